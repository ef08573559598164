// Stands in for Play Core's asset-pack manager.
package app.assetpacks;

public class AssetPackController {
}
