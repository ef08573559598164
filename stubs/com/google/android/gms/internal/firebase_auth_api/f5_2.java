// Stands in for Firebase Auth's provider-details parcel; it carries no fields here, only its object header.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class f5_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<f5_2> CREATOR = new Parcelable.Creator<f5_2>() {
        @Override
        public f5_2 createFromParcel(Parcel parcel) {
            // validateObjectHeader gives the object's end, so written fields are skipped unread;
            // the real creator reads them.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new f5_2();
        }

        @Override
        public f5_2[] newArray(int size) {
            return new f5_2[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
