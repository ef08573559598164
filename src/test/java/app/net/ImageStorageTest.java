package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A saved post's image goes to the app's files as a PNG that reads back the same size. */
@RunWith(RobolectricTestRunner.class)
public class ImageStorageTest {
    @Test
    public void savedBitmapIsInAppFiles() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);

        ImageStorage.saveBitmap(context, bitmap, "post_1.png");

        File file = new File(context.getFilesDir(), "post_1.png");
        Bitmap read = BitmapFactory.decodeFile(file.getPath());
        assertNotNull(read);
        assertEquals(4, read.getWidth());
        assertEquals(3, read.getHeight());
    }
}
