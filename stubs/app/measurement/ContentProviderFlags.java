// Stands in for Phenotype's content-provider flag source: reads every key/value row the provider gives for the URI.
package app.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class ContentProviderFlags implements ValueSource {
    private final Map<String, String> values = new HashMap<>();

    /**
     * This stub reads the rows once and never re-reads them, unlike Phenotype's loader, which
     * re-reads after the provider reports a change.
     */
    public static ContentProviderFlags forUri(ContentResolver resolver, Uri uri) {
        ContentProviderFlags flags = new ContentProviderFlags();
        try (Cursor cursor = resolver.query(uri, new String[] {"key", "value"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                flags.values.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return flags;
    }

    @Override
    public Object getValue(String flagName) {
        return values.get(flagName);
    }
}
