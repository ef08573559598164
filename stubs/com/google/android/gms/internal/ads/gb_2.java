// Stands in for the ads SDK's load error handler: a failed load gives no ad (null) after logging.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;

public class gb_2 implements Function {
    public Object apply(Object error) {
        logging.ErrorLogger.warn("Ad load failed", (Throwable) error);
        return null;
    }
}
