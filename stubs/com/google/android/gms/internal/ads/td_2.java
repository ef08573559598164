// Stands in for the shaded Guava AsyncFunction.
package com.google.android.gms.internal.ads;

import app.ads.AsyncResult;

public interface td_2 {
    AsyncResult a(Object obj) throws Exception;
}
