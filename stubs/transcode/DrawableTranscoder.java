// Stands in for Glide's bitmap-to-drawable transcoder interface under the name the registrar implements.
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import options.TranscodeOptions;
import resource.ResourceHandle;

public interface DrawableTranscoder {
    ResourceHandle<BitmapDrawable> toDrawable(ResourceHandle<Bitmap> resource, TranscodeOptions options);
}
