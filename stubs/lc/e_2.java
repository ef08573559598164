// Stands in for cameraview's CameraUtils (2.7.2) under its obfuscated name: a = its package-private
// decodeBitmap(data, maxWidth, maxHeight, options, rotation, callback), reached by reflection.
package lc;

import android.graphics.BitmapFactory;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraUtils;

import java.lang.reflect.Method;

public final class e_2 {
    public static void a(byte[] data, int maxWidth, int maxHeight, BitmapFactory.Options options, int rotation, BitmapCallback callback) {
        try {
            Method decode = CameraUtils.class.getDeclaredMethod("decodeBitmap", byte[].class, int.class, int.class,
                    BitmapFactory.Options.class, int.class, BitmapCallback.class);
            decode.setAccessible(true);
            decode.invoke(null, data, maxWidth, maxHeight, options, rotation, callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
