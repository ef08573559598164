package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.i_2;

import credentials.ParceledCredential;
import parcel.ParcelableBase;

public final class CredentialParcel extends ParcelableBase {
    public final ParceledCredential credential;
    public final String providerId;

    public CredentialParcel(ParceledCredential credential, String providerId) {
        this.credential = credential;
        this.providerId = providerId;
    }

    public static final Parcelable.Creator<CredentialParcel> CREATOR = new CredentialParcelCreator();

    /**
     * The credential goes at field id 1 and providerId at id 2. CredentialParcelCreator reads
     * these same ids, so renumbering either side breaks reading.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int v = i_2.v(parcel, 20293);
        i_2.p(parcel, 1, this.credential, i, false);
        i_2.q(parcel, 2, this.providerId, false);
        i_2.H(parcel, v);
    }
}
