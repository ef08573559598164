// Stands in for Phenotype's content URI builder: the flag provider URI of a config package.
package app.measurement;

import android.net.Uri;

public final class UriFactory {
    public static Uri forAuthority(String configPackage) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(configPackage));
    }

    public static Uri fromAuthority(String configPackage) {
        return forAuthority(configPackage);
    }
}
