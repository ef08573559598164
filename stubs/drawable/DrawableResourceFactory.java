// Stands in for Glide's lazy BitmapDrawable resource: wraps a bitmap handle as a drawable made on demand.
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.ResourceHandle;

public final class DrawableResourceFactory {
    public static ResourceHandle<BitmapDrawable> wrap(Resources resources, ResourceHandle<Bitmap> bitmap) {
        return bitmap == null ? null : () -> new BitmapDrawable(resources, bitmap.get());
    }
}
