// Stands in for Play Core's asset-pack update handler.
package packs;

public class PackUpdateHandler {
    public final PackStateStore store;
    public final com.google.android.play.core.assetpacks.c_2 service;
    public final PackExtractor extractor;

    public PackUpdateHandler(PackStateStore store, com.google.android.play.core.assetpacks.c_2 service, PackExtractor extractor) {
        this.store = store;
        this.service = service;
        this.extractor = extractor;
    }
}
