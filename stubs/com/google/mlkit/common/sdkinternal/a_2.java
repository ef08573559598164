// Stands in for Crashlytics' file store (an obfuscated merged name): p() is its files folder.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import java.io.File;

public final class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public File p() {
        File dir = new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
        dir.mkdirs();
        return dir;
    }
}
