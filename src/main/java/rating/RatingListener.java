package rating;

/** Told when the rate prompt has been shown; callers name the moment onShown or onRatingDone. */
public interface RatingListener {
    default void onRatingDone() {
    }

    default void onShown() {
        onRatingDone();
    }
}
