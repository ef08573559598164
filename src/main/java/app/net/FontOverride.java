package app.net;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Puts a font from the app's assets in place of one of Typeface's static faces (DEFAULT,
 * SANS_SERIF, ...), so text without a typeface of its own is drawn in it.
 */
public final class FontOverride {
    public static void overrideFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, font);
        } catch (ReflectiveOperationException e) {
            Log.e("FontOverride", "cannot replace Typeface." + staticTypefaceFieldName, e);
        }
    }
}
