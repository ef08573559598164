package com.telsaza.telsaza.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.telsaza.gst.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The camera screen, started by its intent, shows the lines of text read in the picture it takes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraViewActivityTest {
    @Test
    public void pictureOfPrintedTextShowsItsLines() throws Exception {
        CameraViewActivity activity = Robolectric.buildActivity(CameraViewActivity.class).setup().get();
        activity.findViewById(R.id.captureButton).performClick();

        // The camera here has no sensor: its engine's delivery is given a JPEG of two printed lines.
        Bitmap page = Bitmap.createBitmap(480, 260, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        canvas.drawText("Total", 40, 100, paint);
        canvas.drawText("42", 40, 200, paint);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        page.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Constructor<PictureResult.Stub> stubs = PictureResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        PictureResult.Stub picture = stubs.newInstance();
        picture.data = jpeg.toByteArray();
        picture.format = PictureFormat.JPEG;
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Object engineCallbacks = callbacks.get(activity.findViewById(R.id.camera));
        Method dispatch = engineCallbacks.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        dispatch.setAccessible(true);
        dispatch.invoke(engineCallbacks, picture);

        TextView shown = activity.findViewById(R.id.textView);
        for (int i = 0; i < 100 && shown.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("[Total, 42]", shown.getText().toString());
    }
}
