// Stands in for the ads SDK's background executor.
package app.ads;

public class AdExecutor extends SharedExecutor {
    public AdExecutor() {
        super(2);
    }
}
