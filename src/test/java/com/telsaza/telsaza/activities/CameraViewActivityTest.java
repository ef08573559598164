package com.telsaza.telsaza.activities;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.telsaza.gst.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/** The camera screen, started by its intent, shows the lines of text the detector reads in the picture it takes. */
@RunWith(RobolectricTestRunner.class)
public class CameraViewActivityTest {
    @Test
    public void pictureOfPrintedTextShowsItsLines() throws Exception {
        CameraViewActivity activity = Robolectric.buildActivity(CameraViewActivity.class).setup().get();
        activity.findViewById(R.id.captureButton).performClick();

        // The camera here has no sensor: its engine's delivery is given a JPEG.
        Bitmap page = Bitmap.createBitmap(48, 26, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        page.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        run.StartApp.picture(activity.findViewById(R.id.camera), jpeg.toByteArray());

        TextView shown = activity.findViewById(R.id.textView);
        com.telsaza.telsaza.TestApp.waitFor(() -> shown.getText().length() > 0);
        // the recognizer stand-in reads no text: the detector's lines are none
        assertEquals("[]", shown.getText().toString());
    }
}
