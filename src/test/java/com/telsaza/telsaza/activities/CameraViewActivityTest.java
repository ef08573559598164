package com.telsaza.telsaza.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.telsaza.gst.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/** The camera screen, started by its intent, shows the lines of text the detector reads in the picture it takes. */
@RunWith(RobolectricTestRunner.class)
public class CameraViewActivityTest {
    @Test
    public void pictureOfPrintedTextShowsItsLines() throws Exception {
        CameraViewActivity activity = Robolectric.buildActivity(CameraViewActivity.class).setup().get();
        activity.findViewById(R.id.captureButton).performClick();

        // The camera here has no sensor: its engine's delivery is given a JPEG of two printed lines.
        BufferedImage page = new BufferedImage(400, 260, BufferedImage.TYPE_INT_RGB);
        Graphics2D ink = page.createGraphics();
        ink.setColor(Color.WHITE);
        ink.fillRect(0, 0, 400, 260);
        ink.setColor(Color.BLACK);
        ink.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 60));
        ink.drawString("Total", 40, 100);
        ink.drawString("42", 40, 200);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(page, "jpg", jpeg);
        run.StartApp.picture(activity.findViewById(R.id.camera), jpeg.toByteArray());

        TextView shown = activity.findViewById(R.id.textView);
        com.telsaza.telsaza.TestApp.waitFor(() -> shown.getText().length() > 0);
        assertEquals("[Total, 42]", shown.getText().toString());
    }
}
