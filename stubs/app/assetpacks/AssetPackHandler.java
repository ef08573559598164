// Stands in for Play Core's asset-pack request handler.
package app.assetpacks;

public class AssetPackHandler {
    public final com.google.android.play.core.assetpacks.c_2 service;

    public AssetPackHandler(com.google.android.play.core.assetpacks.c_2 service) {
        this.service = service;
    }
}
