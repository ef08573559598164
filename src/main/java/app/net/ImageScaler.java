/*
 * Shrinks photos and redraws them into new bitmaps. scaleImageFile subsamples the file while
 * decoding and returns small results unchanged. Larger ones go through resizeBitmap in fit-in
 * mode, which works out source and destination rectangles and draws through a filtering Paint onto
 * a fresh ARGB_8888 canvas. The result is written as a JPEG under external storage, and the caller
 * gets back either the new path or the original one.
 */
package app.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Used to scale (downsize/upsize) photos.
 */
public class ImageScaler {


    /**
     * method picks the mode: 1 crops the centre to the target aspect ratio and stretches it to
     * newWidth x newHeight, 2 fits the whole image inside the box keeping its ratio, and any other
     * value stretches the whole image to fill the box.
     */
    public static Bitmap resizeBitmap(Bitmap backgroundBmp, int newWidth, int newHeight,
                                       int method) {

        int fgWidth, fgHeight;

        // A null source rectangle makes drawBitmap use the whole image, which is what every mode
        // except crop relies on.
        Rect src = null;

        if (method == 1) {
            // Crop
            int originalWidth = backgroundBmp.getWidth();
            int originalheight = backgroundBmp.getHeight();
            int cropWidth, cropheight;
            float originalRatio = originalWidth / (float) originalheight;
            float outputRatio = newWidth / (float) newHeight;

            // A source that is relatively taller keeps its full width and is trimmed equally top
            // and bottom; otherwise it keeps its height and loses its sides. Example: 400x300 into
            // 200x200 gives 1.33 > 1.0, so the height stays 300, the width becomes 300 and the
            // crop starts at x 50.
            if (originalRatio <= outputRatio) {
                cropWidth = originalWidth;
                cropheight = (int) (cropWidth / outputRatio);
                int cropPoint = (originalheight - cropheight) / 2;
                src = new Rect(0, cropPoint, cropWidth, cropPoint + cropheight);
            } else {
                cropheight = originalheight;
                cropWidth = (int) (cropheight * outputRatio);
                int cropPoint = (originalWidth - cropWidth) / 2;
                src = new Rect(cropPoint, 0, cropPoint + cropWidth, cropheight);
            }
        }

        Rect dst;
        if (method == 2) {
            // Fitin

            final float imageRatioYX = (float) backgroundBmp.getWidth()
                    / (float) backgroundBmp.getHeight();
            final float boxRatioYX = (float) newWidth / newHeight;

            // Example: 4000x3000 into a 1000x1000 box gives 1.33 > 1.0, so the result is 1000x750;
            // the bitmap takes dst's size, so there is no padding to the full box.
            if (imageRatioYX > boxRatioYX) {
                fgWidth = newWidth;
                fgHeight = (int) (fgWidth / imageRatioYX);
            } else {
                fgHeight = newHeight;
                fgWidth = (int) (fgHeight * imageRatioYX);
            }

            dst = new Rect(0, 0, fgWidth, fgHeight);
        } else {
            // Fitx
            dst = new Rect(0, 0, newWidth, newHeight);
        }

        Bitmap b = Bitmap.createBitmap(dst.width(), dst.height(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        c.drawBitmap(backgroundBmp, src, dst, paint);

        return b;
    }


    /**
     * Returns the path of a scaled copy. Returns filePath unchanged if the image is at most 800 px
     * on both sides, or if any step fails before the copy is written.
     */
    public static String scaleImageFile(String filePath, int maxWidth, int maxHeight)
    {

        String newFilepath = null;
        try {
            // This first pass with inJustDecodeBounds fills only outWidth and outHeight, without
            // allocating pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            // Calculate inSampleSize
            options.inJustDecodeBounds = false;

            // Example: 4000x3000 with maxWidth 1000 and maxHeight 1000 gives ratio 1.33 > 1.0, so
            // the sample size is 4000 / 1000 = 4.
            options.inSampleSize = (float) options.outWidth / (float) options.outHeight
                    > (float) maxWidth / (float) maxHeight ? options.outWidth / maxWidth : options.outHeight / maxHeight;


            // Integer division gives 0 when the image is smaller than the box, and the decoder
            // treats values below 1 as no subsampling.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            // The check applies to the subsampled bitmap, not the file. A 4000x3000 photo with a
            // 500x500 box is sampled by 8 to 500x375 and returned unchanged.
            if (bitmap.getWidth() <= 800 && bitmap.getHeight() <= 800) {
                bitmap.recycle();
                return filePath;
            }

            Bitmap sb = resizeBitmap(bitmap, maxWidth, maxHeight, 2);

            String absFolderPath = Environment.getExternalStorageDirectory()
                    .toString()
                    + File.separator
                    + "Quillora"
                    + File.separator
                    + "ScaledImages";

            File outputDir = new File(absFolderPath);
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }

            // The file name is the current time in milliseconds plus .jpg, inside a shared folder
            // created on demand.
            String filename = String.valueOf(System.currentTimeMillis()) + ".jpg";
            File file = new File(outputDir.getAbsolutePath(), filename);
            // The path is set before writing so the catch blocks can reset it to null, which makes
            // the method fall back to filePath.
            newFilepath = file.getAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(file)) {
                sb.compress(Bitmap.CompressFormat.JPEG, 70, out);
                out.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                newFilepath = null;
            } catch (Exception e) {
                e.printStackTrace();
                newFilepath = null;
            }
            sb.recycle();
        
        } catch (Throwable e) {
            // Any Throwable ends up here, such as a null bitmap from a failed decode or running
            // out of memory, and newFilepath keeps its last value.
            e.printStackTrace();
        }

        // Null if a failure happened before the output path was chosen, or writing it failed.
        if(newFilepath==null)
            return filePath;
        
        return newFilepath;

    }
}
