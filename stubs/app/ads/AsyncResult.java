// Stands in for the ads SDK's listenable future type; hands on to Guava's ListenableFuture.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncResult<V> extends ListenableFuture<V> {
}
