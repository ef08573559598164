// Stands in for androidx ActionBar (appcompat 1.3.1) under its obfuscated name: n = setBackgroundDrawable, q = setDisplayHomeAsUpEnabled.
package g;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;

public final class a_2 {
    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void n(Drawable drawable) {
        if (actionBar != null) actionBar.setBackgroundDrawable(drawable);
    }

    public void q(boolean showHomeAsUp) {
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
