package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** A saved post's image goes to the app's files as a PNG that reads back the same size; a scaled copy that fails leaves the original. */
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

    @Test
    public void aScaledCopyThatCantBeWrittenLeavesTheOriginal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getFilesDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(2000, 1000, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // the copies' folder can't be made: a file stands in its place
        File folder = new File(Environment.getExternalStorageDirectory(), "Quillora");
        folder.getParentFile().mkdirs();
        folder.createNewFile();

        assertEquals(photo.getPath(), ImageScaler.scaleImageFile(photo.getPath(), 1000, 1000));
    }
}
