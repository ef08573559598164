// Stands in for cameraview's CameraListener (2.7.2) under its obfuscated name: a = onPictureTaken.
package lc;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.f_2;

public abstract class b_2 extends CameraListener {
    public void a(f_2 result) {
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        a(new f_2(result));
    }
}
