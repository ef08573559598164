/*
 * Loads an image URL into an ImageView with Glide, using fit-center scaling, full disk caching,
 * high priority and optional placeholder and error drawables. The cache key includes a cache
 * version read from remote config, so changing that version makes Glide treat each URL as a new
 * entry and fetch it again.
 */
package app.net;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.telsaza.gst.R;
import com.telsaza.telsaza.models.RemConfigModel;

public final class ImageLoader {
    public final void loadImageWithPlaceholders(Activity activity, String imageUrl, int placeholderId, int errorId, ImageView imageView) {
        // Fit-center scaling, every decoded size kept in the disk cache
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL);
        // -1 means "no drawable" for both the placeholder and the error image.
        if (placeholderId != -1) {
            options = options.placeholder(placeholderId);
        }
        if (errorId != -1) {
            options = options.error(errorId);
        }
        // The version becomes part of Glide's cache key, so one URL cached under version 3 is not
        // reused once the version reads 4.
        Long cacheVersion = RemConfigModel.Companion.getInstance().getCacheVersion(activity);
        options = options.signature(new ObjectKey(cacheVersion)).priority(Priority.HIGH);
        // Glide then applies the view's scale type, unless a transformation was already set.
        Glide.with(activity.getApplicationContext()).load(imageUrl).listener(new RequestListener<Drawable>() {
            // Leaves both outcomes to Glide's default handling
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false from both callbacks lets Glide show the loaded image, or the
                // error drawable, itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).apply(options).into(imageView);
    }

    public final void loadImage(Activity activity, String imagePath, ImageView imageView) {
        // Uses the app's default loading and error drawables for both slots.
        loadImageWithPlaceholders(activity, imagePath, R.drawable.image_loading, R.drawable.image_error, imageView);
    }
}
