package app.listeners;

import android.widget.Toast;

import com.telsaza.telsaza.activities.MathsRegisterActivity;

public final class ToastHelper 
{
  /**
   * The string is resolved through instance, but the toast is shown on context.
   */
  public static void showToast(MathsRegisterActivity instance, int stringRes, MathsRegisterActivity context, int duration) {
  Toast.makeText(context, instance.getString(stringRes), duration).show();
  }
}
