/*
 * Creates typed flags bound to one content Uri; each flag receives this factory, so all flags it
 * makes share the same uri field.
 */
package app.measurement;

import android.net.Uri;

public final class FlagFactory {
    public final Uri uri;

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }

    public final PhenotypeFlag<Long> newLongFlag(String name, long defaultValue) {
        return new LongFlagImpl(this, name, Long.valueOf(defaultValue));
    }

    public final PhenotypeFlag<Boolean> newBooleanFlag(String name, boolean defaultValue) {
        return new BooleanFlagImpl(this, name, Boolean.valueOf(defaultValue));
    }
}
