// Stands in for Play Core's lazily made asset-pack service holder.
package app.assetpacks;

public class LazyServiceHolder {
    public final app.playcore.Lazy service;

    public LazyServiceHolder(app.playcore.Lazy service) {
        this.service = service;
    }
}
