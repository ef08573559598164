/*
 * Small helpers: recursive file deletion, mapping a category id to a label, and building the
 * offline audio directory path.
 */
package app.net;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * Mutable static shared by all users of the class; it starts at 10.
     */
    public static int limit = 10;

    /**
     * Deletes depth-first: children go before their directory, because File.delete fails on a
     * non-empty directory. An exception in one child is caught in that child's own call, so its
     * siblings are still tried.
     */
    public final void deleteRecursively(File file) {
        try {
            if (file.isDirectory()) {
                // If listFiles returns null, the resulting exception is caught below, and this
                // directory itself is not deleted.
                for (File child : file.listFiles()) {
                    deleteRecursively(child);
                }
            }
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only ids 1–3 have names; any other id returns null, which callers must handle.
     */
    public static String getCategoryName(int categoryId) {
        switch (categoryId) {
            case 1:
                return "Important";
            case 2:
                return "Examination";
            case 3:
                return "Amendment";
        }
        return null;
    }

    public String getAudioOfflineDir(Context activity) {
        // The returned path ends with "/", so a file name can be appended directly. Nothing is
        // created on disk here.
        String path = activity.getFilesDir().getPath();
        return path + "/telsaza/audio/onesided/";
    }

}
