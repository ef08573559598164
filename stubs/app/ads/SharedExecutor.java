// Stands in for the ads SDK's shared executor; joined to BoundedExecutor (a pool of the given number of threads).
package app.ads;

public class SharedExecutor extends BoundedExecutor {
    public SharedExecutor(int threads) {
        super(threads);
    }
}
