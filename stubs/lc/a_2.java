// Stands in for cameraview's BitmapCallback (2.7.2) under its obfuscated name: a = onBitmapReady.
package lc;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;

public interface a_2 extends BitmapCallback {
    void a(Bitmap bitmap);

    @Override
    default void onBitmapReady(Bitmap bitmap) {
        a(bitmap);
    }
}
