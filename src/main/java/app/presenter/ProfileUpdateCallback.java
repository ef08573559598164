package app.presenter;

import app.profile.ProfileSaveCallback;

/** The save's callback, carrying the presenter whose view shows the result. */
public final class ProfileUpdateCallback implements ProfileSaveCallback {
    public final ProfilePresenter presenter;

    public ProfileUpdateCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}
