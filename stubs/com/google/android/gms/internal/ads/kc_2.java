// Stands in for the ads SDK's context-taking loader called by CallableTask.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface kc_2 {
    Object b(Context context);
}
