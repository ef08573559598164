package app.listeners;

import com.telsaza.telsaza.activities.RegisterActivity;

/** RegisterActivity's name for ToastHelper's message: the string shown on the screen. */
public final class SnackbarHelper {
    public static void show(RegisterActivity instance, int stringRes, RegisterActivity context, int duration) {
        ToastHelper.showToast(instance, stringRes, context, duration);
    }
}
