/*
 * Holds a Context and sums file sizes recursively in sizeOf.
 */
package app.support2;

import android.content.Context;

import java.io.File;

public final class StorageUsage {
    public final Context context;

    public StorageUsage(Context context) {
        this.context = context;
    }

    /**
     * A directory adds only its contents: a folder holding a 100-byte file and a subfolder with a
     * 50-byte file gives 150. A directory that cannot be listed counts as 0.
     */
    public static long sizeOf(File file) {
        long total = 0;
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File child : listFiles) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
