package app.profile;

import com.telsaza.telsaza.models.UserProfile;

/** What the profile presenter asks of its screen. */
public interface ProfileView {
    void showPhoneError(String phone);

    void showEmailError(String email);

    void showGeneralError();

    void showProfile(UserProfile userProfile);

    void onProfileSaved();

    void onProfileUnchanged();
}
