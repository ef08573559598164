/*
 * Reports an EditText as blank when its text is empty or only whitespace, so "  " counts as blank.
 */
package app.listeners;

import android.text.TextUtils;
import android.widget.EditText;

public final class EditTextUtils 
{
  public static boolean isBlank(EditText text) {
  return TextUtils.isEmpty(text.getText().toString().trim());
  }
}
