// Stands in for the ads SDK's empty future callback: nothing waits on the result.
package com.google.android.gms.internal.ads;

public class hb_2 implements be_2<Void> {
    public void onSuccess(Void result) {
    }

    public void onFailure(Throwable error) {
    }
}
