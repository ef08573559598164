// Stands in for Play Core's asset-pack storage.
package app.assetpacks;

import android.content.Context;

public class AssetPackStorage {
    public final Context context;

    public AssetPackStorage(Context context) {
        this.context = context;
    }
}
