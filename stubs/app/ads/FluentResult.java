// Stands in for the shaded Guava FluentFuture.
package app.ads;

import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.td_2;
import com.google.android.gms.internal.ads.zc_2;
import com.google.android.gms.internal.ads.zzdyk;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class FluentResult {
    public final ListenableFuture future;

    public FluentResult(ListenableFuture future) {
        this.future = future;
    }

    public static FluentResult from(ListenableFuture future) {
        return new FluentResult(future);
    }

    public zzdyk transform(zc_2 function, Executor executor) {
        return ae_2.r(future, function, executor);
    }

    public zzdyk transformAsync(td_2 function, Executor executor) {
        return ae_2.s(future, function, executor);
    }
}
