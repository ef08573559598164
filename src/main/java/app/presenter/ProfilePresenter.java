package app.presenter;

import app.profile.ProfileListener;
import app.profile.ProfileView;

/** Joins the profile screen (view) with its server side (listener). */
public final class ProfilePresenter {
    public final ProfileView view;
    public final ProfileListener listener;

    public ProfilePresenter(ProfileView view, ProfileListener listener) {
        this.view = view;
        this.listener = listener;
    }
}
