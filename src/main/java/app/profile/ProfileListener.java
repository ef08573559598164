package app.profile;

/** The screen's server side of the profile: send the change, fetch the stored profile. */
public interface ProfileListener {
    void onSave(ProfileSaveCallback callback);

    void onLoad(ProfileLoader loader);
}
