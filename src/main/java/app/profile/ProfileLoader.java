package app.profile;

/** Handed to {@link ProfileListener#onLoad}; shows the fetched profile on the presenter's view. */
public interface ProfileLoader {
}
