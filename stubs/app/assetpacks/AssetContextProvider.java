// Stands in for Play Core's asset-pack context provider.
package app.assetpacks;

import android.content.Context;

public interface AssetContextProvider extends app.playcore.Provider<Context> {
}
