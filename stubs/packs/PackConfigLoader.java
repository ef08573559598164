// Stands in for Play Core's asset-pack local-testing config: the folder, if the app ships one.
package packs;

import android.content.Context;
import java.io.File;

public final class PackConfigLoader {
    public static File load(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "local_testing");
        return dir.isDirectory() ? dir : null;
    }
}
