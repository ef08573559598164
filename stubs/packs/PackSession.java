// Stands in for Play Core's asset-pack session.
package packs;

public class PackSession {
    public final com.google.android.play.core.assetpacks.c_2 service;

    public PackSession(com.google.android.play.core.assetpacks.c_2 service) {
        this.service = service;
    }
}
