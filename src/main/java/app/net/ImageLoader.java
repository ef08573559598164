package app.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.telsaza.gst.R;
import com.telsaza.telsaza.models.RemConfigModel;

/**
 * Loads a URL into an ImageView with fixed request options plus optional placeholder and error
 * drawables.
 */
public final class ImageLoader {
    public final void loadImageWithPlaceholders(Activity activity, String imageUrl, int placeholderId, int errorId, ImageView imageView) {
        com.bumptech.glide.request.a_2<b3.c_2> baseOptions = new b3.c_2();
        s2.h_2 fitCenterStrategy = s2.h_2.a;
        // Fit-center scaling, marked as a scale-only transformation
        com.bumptech.glide.request.a_2 fitCenterOptions = baseOptions.u(fitCenterStrategy, new s2.k_2());
        fitCenterOptions.D = true;
        com.bumptech.glide.request.a_2 cachedOptions = ((b3.c_2) fitCenterOptions).e(l2.d_2.a);
        com.bumptech.glide.request.a_2 options = (b3.c_2) cachedOptions;
        // -1 means no placeholder drawable. errorId follows the same rule below.
        if (placeholderId != -1) {
            com.bumptech.glide.request.a_2 placeholderOptions = options.k(placeholderId);
            options = (b3.c_2) placeholderOptions;
        }
        if (errorId != -1) {
            com.bumptech.glide.request.a_2 errorOptions = options.f(errorId);
            options = (b3.c_2) errorOptions;
        }
        // The cache version read from remote config for this activity goes into the options along
        // with HIGH priority.
        Long cacheVersion = RemConfigModel.Companion.getInstance().getCacheVersion(activity);
        com.bumptech.glide.request.a_2 signedOptions = ((b3.c_2) options.o(new e3.b_2(cacheVersion))).l(Priority.HIGH);
        b3.c_2 fullOptions = (b3.c_2) signedOptions;
        g2.f_2 requestManager = g2.b_2.d(activity.getApplicationContext());
        g2.b_2 glide = requestManager.b;
        Class resourceClass = Drawable.class;
        Context context = requestManager.g;
        com.bumptech.glide.a_2 requestBuilder = new com.bumptech.glide.a_2<>(glide, requestManager, resourceClass, context).D(imageUrl).C(new b3.b_2() {
            // Leaves both outcomes to Glide's default handling
            @Override
            public boolean e(Object resource, Object model, c3.h_2 target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean i(GlideException e, Object model, c3.h_2 target, boolean isFirstResource) {
                return false;
            }
        }).a(fullOptions);
        f3.j_2.a();
        // Use the view's scale type unless a transformation was already set
        com.bumptech.glide.request.a_2 viewOptions;
        if (!com.bumptech.glide.request.a_2.g(requestBuilder.b_4, 2048) && requestBuilder.s && imageView.getScaleType() != null) {
            // Each case works on a clone, so requestBuilder's own options stay unchanged.
            // FIT_START and FIT_END reuse the fit-center options, and FIT_XY gets the same options
            // as CENTER_INSIDE. Other scale types add nothing.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    viewOptions = requestBuilder.clone().i(s2.h_2.c, new s2.f_2());
                    break;
                case CENTER_INSIDE:
                    viewOptions = requestBuilder.clone().i(s2.h_2.b, new s2.g_2());
                    viewOptions.D = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    viewOptions = requestBuilder.clone().i(fitCenterStrategy, new s2.k_2());
                    viewOptions.D = true;
                    break;
                case FIT_XY:
                    viewOptions = requestBuilder.clone().i(s2.h_2.b, new s2.g_2());
                    viewOptions.D = true;
                    break;
                default:
                    viewOptions = requestBuilder;
                    break;
            }
        } else {
            viewOptions = requestBuilder;
        }
        Class transcodeClass = requestBuilder.H;
        c3.f_2 target;
        // Bitmap gets one target type and any Drawable subtype gets the other. Any other class
        // throws IllegalArgumentException before loading starts.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new c3.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                String message = "Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)";
                throw new IllegalArgumentException(message);
            }
            target = new c3.e_2(imageView);
        }
        requestBuilder.B(target, null, viewOptions, f3.e_2.a);
    }

    /**
     * Passes the app's loading and error drawables instead of the -1 "none" values.
     */
    public final void loadImage(Activity activity, String imagePath, ImageView imageView) {
        loadImageWithPlaceholders(activity, imagePath, R.drawable.image_loading, R.drawable.image_error, imageView);
    }
}
