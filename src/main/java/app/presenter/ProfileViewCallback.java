package app.presenter;

import app.profile.ProfileLoader;

/** The load's callback, carrying the presenter whose view shows the profile. */
public final class ProfileViewCallback implements ProfileLoader {
    public final ProfilePresenter presenter;

    public ProfileViewCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}
