// Stands in for play-services-basement's AndroidUtilsLight under its obfuscated name; hands on to the real class.
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class a_2 {
    public static byte[] a(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return AndroidUtilsLight.getPackageCertificateHashBytes(context, packageName);
    }
}
