// Stands in for Phenotype's provider check: a flag provider is read only when one is installed for the URI.
package app.measurement;

import android.content.Context;
import android.net.Uri;

public final class ProviderChecks {
    public static boolean isAvailable(Context context, Uri uri) {
        return context.getPackageManager().resolveContentProvider(uri.getAuthority(), 0) != null;
    }
}
