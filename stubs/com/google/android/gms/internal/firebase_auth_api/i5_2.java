// Stands in for Firebase Auth's eight-field credential parcel; ProviderCredentialCreator reads what this writes.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import auth.credential.ProviderCredentialCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class i5_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<i5_2> CREATOR = new ProviderCredentialCreator();
    public final String a, d, e, f, h;
    public final long b;
    public final boolean c, g;

    public i5_2(String a, long b, boolean c, String d, String e, String f, boolean g, String h) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, a, false);
        SafeParcelWriter.writeLong(parcel, 2, b);
        SafeParcelWriter.writeBoolean(parcel, 3, c);
        SafeParcelWriter.writeString(parcel, 4, d, false);
        SafeParcelWriter.writeString(parcel, 5, e, false);
        SafeParcelWriter.writeString(parcel, 6, f, false);
        SafeParcelWriter.writeBoolean(parcel, 7, g);
        SafeParcelWriter.writeString(parcel, 8, h, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
