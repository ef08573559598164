// Stands in for two pieces merged under this obfuscated name: the ads SDK's settings source passed with AdSettings'
// builder, and Firebase Auth's mapping of a backend error code to a Status.
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class ng {
    public static Status i(String code) {
        return new Status(CommonStatusCodes.ERROR, code);
    }
}
