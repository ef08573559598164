/*
 * Shows a toast whose text is resolved from one activity's resources but displayed through another
 * activity given as context.
 */
package app.listeners;

import android.widget.Toast;

import com.telsaza.telsaza.activities.MathsRegisterActivity;

public final class ToastHelper 
{
  public static void showToast(android.app.Activity instance, int stringRes, android.app.Activity context, int duration) {
  Toast.makeText(context, instance.getString(stringRes), duration).show();
  }
}
