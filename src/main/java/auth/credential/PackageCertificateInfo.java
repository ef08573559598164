/*
 * Pairs a package name with the uppercase hex of that package's certificate hash, which is looked
 * up when the object is constructed. If the package is not found, or no hash bytes come back, the
 * constructor logs under FBA-PackageInfo and leaves certHash null, so callers must handle a null
 * hash.
 */
package auth.credential;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.AndroidUtilsLight;
import com.google.android.gms.common.util.Hex;

public final class PackageCertificateInfo {
    public final String certHash;
    public final String packageName;

    public PackageCertificateInfo(Context context, String packageName) {
        // A null or empty name throws here, before any lookup takes place.
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        byte[] certBytes = null;
        try {
            certBytes = AndroidUtilsLight.getPackageCertificateHashBytes(context, packageName);
        } catch (PackageManager.NameNotFoundException unused) {
            String name = String.valueOf(packageName);
            Log.e("FBA-PackageInfo", name.length() != 0 ? "no pkg: ".concat(name) : new String("no pkg: "));
            this.certHash = null;
            // Returning early leaves the final certHash assigned exactly once on this path.
            return;
        }
        // A null result, as opposed to a missing package, is logged as needing a single
        // certificate.
        if (certBytes == null) {
            String name = String.valueOf(packageName);
            Log.e("FBA-PackageInfo", name.length() != 0 ? "single cert required: ".concat(name) : new String("single cert required: "));
            this.certHash = null;
            return;
        }
        // Example: bytes {0x0a, 0xff} become "0AFF".
        this.certHash = Hex.bytesToStringUppercase(certBytes, false);
    }
}
