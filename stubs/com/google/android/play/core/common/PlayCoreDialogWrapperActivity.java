// Stands in for Play Core's dialog wrapper activity (g is read to load the class).
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
    public static int g;
}
