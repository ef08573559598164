/*
 * Saves the profile form: a click builds a UserProfile from the stored picture link and name plus
 * the trimmed email and phone fields, validates them, and then either asks to confirm a changed
 * email or saves at once. Saving goes through the activity's presenter listener with a
 * ProfileUpdateCallback bound to that presenter; when the confirmation dialog is shown, the save
 * is left to EmailChangeCallback instead. Validation errors are reported through the presenter's
 * view.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.net.AppSharedPrefs;
import app.net.DialogUtils;
import app.presenter.ProfilePresenter;
import app.presenter.ProfileUpdateCallback;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.ProfileActivity;
import com.telsaza.telsaza.models.UserProfile;

final public class ProfileSaveClickListener implements View.OnClickListener {
  public final ProfileActivity activity;

  @Override
  final public void onClick(View view) {
    ProfileActivity profileActivity = this.activity;
    UserProfile profile = new UserProfile();
    AppSharedPrefs sharedPrefs = AppSharedPrefs.getInstance(profileActivity);
    String url = sharedPrefs.getPersonProfilePicLink();
    profile.withUserImageUrl(url);
    String name = sharedPrefs.getPersonName();
    profile.withName(name);
    EditText emailEditText = profileActivity.emailEditText;
    // A missing field reads as the four-character text "null" rather than failing.
    String str = String.valueOf(emailEditText != null ? emailEditText.getText() : null);
    // trim leading and trailing whitespace
    int end = str.length() - 1;
    int offset = 0;
    boolean trimStarted = false;
    while (offset <= end) {
      boolean isSpace = str.charAt(!trimStarted ? offset : end) <= ' ';
      if (!trimStarted) {
        if (!isSpace) {
          trimStarted = true;
        } else {
          offset++;
        }
      } else if (!isSpace) {
        break;
      } else {
        end--;
      }
    }
    String email = str.subSequence(offset, end + 1).toString();
    profile.withEmail(email);
    EditText phoneEditText = profileActivity.phoneEditText;
    str = String.valueOf(phoneEditText != null ? phoneEditText.getText() : null);
    end = str.length() - 1;
    offset = 0;
    trimStarted = false;
    while (offset <= end) {
      boolean isSpace = str.charAt(!trimStarted ? offset : end) <= ' ';
      if (!trimStarted) {
        if (!isSpace) {
          trimStarted = true;
        } else {
          offset++;
        }
      } else if (!isSpace) {
        break;
      } else {
        end--;
      }
    }
    String phone = str.subSequence(offset, end + 1).toString();
    profile.withMobileNumber(phone);
    ProfilePresenter presenter = profileActivity.presenter;
    if (presenter != null) {
      String enteredEmail = profile.getEmail();
      String enteredPhone = profile.getMobileNumber();
      boolean valid = false;
      // Checks run in a fixed order and only the first failure is reported: email present without
      // '+', then phone length 10 to 15 characters, then the email pattern. With email "x" and
      // phone "123", the phone error is shown and the pattern is never tried.
      if (enteredEmail != null && enteredEmail.trim().length() >= 1 &&
        !enteredEmail.contains("+")) {
        // Only length is checked, so any characters in that range pass.
        if (enteredPhone != null && enteredPhone.length() >= 10 && enteredPhone.length() <= 15) {
          if (android.util.Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()) {
            valid = true;
          } else {
            presenter.view.showEmailError(enteredEmail);
          }
        } else {
          presenter.view.showPhoneError(enteredPhone);
        }
      } else {
        presenter.view.showEmailError(enteredEmail);
      }
      if (valid) {
        // ask for confirmation when the entered email differs from the stored one
        if (!TextUtils.isEmpty(profileActivity.email)) {
          EditText currentEmailEditText = profileActivity.emailEditText;
          String strEmail = String.valueOf(currentEmailEditText != null ? currentEmailEditText.getText() : null);
          int emailEnd = strEmail.length() - 1;
          int emailStart = 0;
          boolean startFound = false;
          while (emailStart <= emailEnd) {
            boolean isSpace = strEmail.charAt(!startFound ? emailStart : emailEnd) <= ' ';
            if (!startFound) {
              if (!isSpace) {
                startFound = true;
              } else {
                ++emailStart;
              }
            } else {
              if (!isSpace) break;
              --emailEnd;
            }
          }
          strEmail = strEmail.subSequence(emailStart, emailEnd + 1).toString();
          // A blank field skips the comparison and saves directly.
          if (!TextUtils.isEmpty(strEmail)) {
            EditText newEmailEditText = profileActivity.emailEditText;
            strEmail = String.valueOf(newEmailEditText != null ? newEmailEditText.getText() : null);
            emailEnd = strEmail.length() - 1;
            emailStart = 0;
            startFound = false;
            while (emailStart <= emailEnd) {
              boolean isSpace = strEmail.charAt(!startFound ? emailStart : emailEnd) <= ' ';
              if (!startFound) {
                if (!isSpace) {
                  startFound = true;
                } else {
                  ++emailStart;
                }
              } else {
                if (!isSpace) break;
                --emailEnd;
              }
            }
            strEmail = strEmail.subSequence(emailStart, emailEnd + 1).toString();
            if (!strEmail.equalsIgnoreCase(profileActivity.email)) {
              DialogUtils.showCustomAlert(profileActivity,
									profileActivity.getString(R.string.email_change), 
									profileActivity.getString(R.string.change_email_msg), 
									profileActivity.getString(R.string.yes), 
									profileActivity.getString(R.string.no), 
									false, 
									new EmailChangeCallback(profileActivity));
              // Returning here leaves the save to the dialog's callback, so it is not run twice.
              return;
            }
          }
        }

        // Reached when validation passes and no confirmation was needed.
        ProfilePresenter currentPresenter = profileActivity.presenter;
        if (currentPresenter != null) {
          currentPresenter.listener.onSave(new ProfileUpdateCallback(currentPresenter));
        }
      }
    }
  }

  public ProfileSaveClickListener(ProfileActivity activity) {
    this.activity = activity;
  }
}
