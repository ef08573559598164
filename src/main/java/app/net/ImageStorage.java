/*
 * Writes a Bitmap as a PNG file into the app's private internal storage under the given name. Any
 * existing file with that name is replaced. I/O errors are logged and swallowed.
 */
package app.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageStorage {

    public static void saveBitmap(Context context, Bitmap bitmap, String imageName) {
        FileOutputStream fos;
        try {
            // MODE_PRIVATE truncates any existing file of this name, so each save replaces the
            // previous image.
            fos = context.openFileOutput(imageName, Context.MODE_PRIVATE);
            // PNG is lossless, so the quality argument of 100 is ignored by the compressor.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

        } catch (FileNotFoundException e) {
            Log.d("error", "file not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("error", "io exception");
            e.printStackTrace();
        }
    }

    /** saveBitmap as PostActivity names it. */
    public static void saveImage(Context context, Bitmap bitmap, String name) {
        saveBitmap(context, bitmap, name);
    }
}
