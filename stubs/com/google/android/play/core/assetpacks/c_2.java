// Stands in for Play Core's asset-pack service client.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import app.assetpacks.AssetPackStorage;

public class c_2 {
    public final Context context;
    public final AssetPackStorage storage;

    public c_2(Context context, AssetPackStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
