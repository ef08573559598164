/*
 * Safe-parcelable pair of a ParceledCredential and a provider id string. writeToParcel emits them
 * as fields 1 and 2, and CredentialParcelCreator reads those same ids back, so both numberings
 * must change together.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import credentials.ParceledCredential;

public final class CredentialParcel extends AbstractSafeParcelable {
    public final ParceledCredential credential;
    public final String providerId;

    public CredentialParcel(ParceledCredential credential, String providerId) {
        this.credential = credential;
        this.providerId = providerId;
    }

    public static final Parcelable.Creator<CredentialParcel> CREATOR = new CredentialParcelCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null credential is left out of the parcel rather than written, so the
        // reader keeps it null.
        SafeParcelWriter.writeParcelable(parcel, 1, this.credential, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.providerId, false);
        // Writes the object's total size into the header begun above; the reader uses it as its
        // end position.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
