/*
 * Saves the admin settings form: it trims the API key, user name and next-click counter fields,
 * stops at the first empty one with an inline error and focus, otherwise stores the user name and
 * key in shared preferences, sets the shared FileUtils.limit from the counter and closes the
 * activity with a "Saved" toast.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.net.AppSharedPrefs;
import app.net.FileUtils;

import com.telsaza.telsaza.activities.AdminActivity;

final public class SaveSettingsClickListener implements View.OnClickListener {
  public final AdminActivity activity;

  @Override
  final public void onClick(View view) {
    EditText apiKeyInput = this.activity.apiKeyInput;
    // A missing input reads as the text "null", which is not empty and so passes the checks below.
    String str = String.valueOf(apiKeyInput != null ? apiKeyInput.getText() : null);
    // trim leading and trailing whitespace
    int end = str.length() - 1;
    int start = 0;
    boolean toggle = false;
    // Drops characters up to ' ' at both ends, the same trim used for the other two fields; "  key
    // " becomes "key" and an all-space entry becomes empty.
    while (start <= end) {
      boolean isSpace = str.charAt(!toggle ? start : end) <= ' ';
      if (!toggle) {
        if (!isSpace) {
          toggle = true;
        } else {
          start++;
        }
      } else if (!isSpace) {
        break;
      } else {
        end--;
      }
    }
    final String apiKey = str.subSequence(start, end + 1).toString();
    EditText userNameInput = this.activity.userNameInput;
    str = String.valueOf(userNameInput != null ? userNameInput.getText() : null);
    end = str.length() - 1;
    start = 0;
    toggle = false;
    while (start <= end) {
      boolean isSpace = str.charAt(!toggle ? start : end) <= ' ';
      if (!toggle) {
        if (!isSpace) {
          toggle = true;
        } else {
          start++;
        }
      } else if (!isSpace) {
        break;
      } else {
        end--;
      }
    }
    final String userName = str.subSequence(start, end + 1).toString();
    EditText nextClickCounterInput = this.activity.nextClickCounterInput;
    str = String.valueOf(nextClickCounterInput != null ? nextClickCounterInput.getText() : null);
    end = str.length() - 1;
    start = 0;
    toggle = false;
    while (start <= end) {
      boolean isSpace = str.charAt(!toggle ? start : end) <= ' ';
      if (!toggle) {
        if (!isSpace) {
          toggle = true;
        } else {
          start++;
        }
      } else if (!isSpace) {
        break;
      } else {
        end--;
      }
    }
    final String nextClickStr = str.subSequence(start, end + 1).toString();
    // Checked in the order API key, user name, counter; only the first empty field gets an error
    // and focus per click.
    if (TextUtils.isEmpty(apiKey)) {
      EditText apiKeyInputErr = this.activity.apiKeyInput;
      if (apiKeyInputErr != null) {
        apiKeyInputErr.setError("Api key can't be empty");
      }
      EditText apiKeyFocus = this.activity.apiKeyInput;
      if (apiKeyFocus != null) {
        apiKeyFocus.requestFocus();
      }
      return;
    }
    if (TextUtils.isEmpty(userName)) {
      EditText userNameInputErr = this.activity.userNameInput;
      if (userNameInputErr != null) {
        userNameInputErr.setError("User name can't be empty");
      }
      EditText userNameFocus = this.activity.userNameInput;
      if (userNameFocus != null) {
        userNameFocus.requestFocus();
      }
      return;
    }
    if (TextUtils.isEmpty(nextClickStr)) {
      EditText nextClickInputErr = this.activity.nextClickCounterInput;
      if (nextClickInputErr != null) {
        nextClickInputErr.setError("Field can't be empty");
      }
      EditText nextClickFocus = this.activity.nextClickCounterInput;
      if (nextClickFocus != null) {
        nextClickFocus.requestFocus();
      }
      return;
    }
    AppSharedPrefs prefs = this.activity.prefs;
    if (prefs != null) {
      // Each write is applied separately; a null prefs object skips the write but not the rest of
      // the save.
      SharedPreferences.Editor editor = prefs.prefs.edit();
      editor.putString("SOCIAL_LOGIN_USERNAME", userName);
      editor.apply();
    }
    prefs = this.activity.prefs;
    if (prefs != null) {
      SharedPreferences.Editor editor = prefs.prefs.edit();
      editor.putString("SOCIAL_LOGIN_API_KEY", apiKey);
      editor.apply();
    }
    // Text that is not an int, such as "abc" or "9999999999" which overflows, leaves the counter
    // at 0 instead of failing.
    int counter = 0;
    try {
      counter = Integer.parseInt(nextClickStr);
    } catch (NumberFormatException ignore) {
    }
    // A static field, so the new limit applies to every user of FileUtils at once; this method
    // does not persist it.
    FileUtils.limit = counter;
    // The toast uses the application context so it still shows after finish() closes this
    // activity.
    Toast.makeText(this.activity.getApplicationContext(), "Saved", Toast.LENGTH_LONG).show();
    this.activity.finish();
  }

  public SaveSettingsClickListener(AdminActivity activity) {
    this.activity = activity;
  }
}
