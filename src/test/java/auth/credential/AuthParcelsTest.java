/*
 * Writes Parcelable values into a Parcel, rewinds it and reads them back through each creator,
 * checking which fields survive and how different readers take the same bytes. It also installs a
 * signed package in Robolectric's package manager to check PackageCertificateInfo's certificate
 * hash.
 */
package auth.credential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.firebase_auth_api.h5_2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthParcelsTest {
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position at the end, and the creator
        // would start reading there.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void tripleStringParcelReadsBackThroughEachReader() {
        TripleStringParcel sent = new TripleStringParcel("a", null, "c");
        TripleStringParcel back = TripleStringParcel.CREATOR.createFromParcel(written(sent));
        assertEquals(Arrays.asList("a", null, "c"), Arrays.asList(back.valueOne, back.valueTwo, back.valueThree));

        // A second reader of the same bytes, TripleStringCreator, yields a TripleString with the
        // same three values, including the null in the middle.
        TripleString triple = (TripleString) new TripleStringCreator().createFromParcel(written(sent));
        assertEquals(Arrays.asList("a", null, "c"), Arrays.asList(triple.first, triple.second, triple.third));

        // The provider reader skips id 1 and takes ids 2 and 3 as its first two strings.
        h5_2 provider = (h5_2) new CredentialWithProviderCreator().createFromParcel(written(new TripleStringParcel("x", "y", "z")));
        assertEquals(Arrays.asList("y", "z", null), Arrays.asList(provider.a, provider.b, provider.c));
    }

    @Test
    public void credentialParcelKeepsProviderId() {
        CredentialParcel back = CredentialParcel.CREATOR.createFromParcel(written(new CredentialParcel(null, "phone")));
        assertNull(back.credential);
        assertEquals("phone", back.providerId);
        // StringPairCreator reads the CredentialParcel's bytes as a pair whose second string is
        // the provider id.
        StringPair pair = (StringPair) new StringPairCreator().createFromParcel(written(new CredentialParcel(null, "phone")));
        assertEquals("phone", pair.second);
    }

    @Test
    public void stringListParcelNormalizesEmptyEntries() {
        // The empty middle entry comes back as null and version 3 survives the round trip; the
        // no-argument constructor starts at version 1.
        StringListParcel sent = new StringListParcel(3, new ArrayList<>(Arrays.asList("a", "", "b")));
        StringListParcel back = StringListParcel.CREATOR.createFromParcel(written(sent));
        assertEquals(3, back.version);
        assertEquals(Arrays.asList("a", null, "b"), back.entries);
        assertEquals(1, new StringListParcel().version);
    }

    @Test
    public void packageCertificateInfoHashesTheSingleSignature() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.signed";
        Signature signature = new Signature(new byte[] {1, 2, 3});
        info.signatures = new Signature[] {signature};
        shadowOf(context.getPackageManager()).installPackage(info);

        // The expected value is the SHA-1 of the one signature's bytes as uppercase hex, two
        // digits per byte, so byte 10 becomes "0A".
        byte[] sha1 = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
        StringBuilder hex = new StringBuilder();
        for (byte b : sha1) {
            hex.append(String.format("%02X", b));
        }
        assertEquals(hex.toString(), new PackageCertificateInfo(context, "com.example.signed").certHash);

        // A package that is not installed still keeps its name but leaves certHash null.
        PackageCertificateInfo missing = new PackageCertificateInfo(context, "com.example.absent");
        assertEquals("com.example.absent", missing.packageName);
        assertNull(missing.certHash);
    }
}
