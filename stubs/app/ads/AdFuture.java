// Stands in for the ads SDK's listenable future under its second name; joined to AsyncResult.
package app.ads;

public interface AdFuture<V> extends AsyncResult<V> {
}
