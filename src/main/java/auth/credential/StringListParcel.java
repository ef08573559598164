/*
 * Parcelable holding an int version and a list of strings. The no-argument constructor and the
 * list-only constructor set version 1 and copy any entries into a new mutable list. The versioned
 * constructor rewrites each entry of the caller's list through StringUtil.normalize and keeps an
 * unmodifiable view of that same list, or an empty list when given null or empty. writeToParcel
 * writes the version as field 1 and the entries as field 2 through i_2 helpers.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.play.core.assetpacks.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import text.StringUtil;

public final class StringListParcel extends AbstractSafeParcelable {
    public final int version;
    public List<String> entries;

    public StringListParcel() {
        // Delegates with null, which gives version 1 and an empty ArrayList.
        this(null);
    }

    public static final Parcelable.Creator<StringListParcel> CREATOR = new StringListParcelCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int v = i_2.v(parcel, 20293);

        int version = this.version;
        i_2.z(parcel, 1, 4);
        parcel.writeInt(version);

        i_2.s(parcel, 2, this.entries, false);
        i_2.H(parcel, v);
    }

    public StringListParcel(int version, List<String> list) {
        this.version = version;
        // Null and empty input both end up as the shared immutable empty list.
        if (list == null || list.isEmpty()) {
            this.entries = Collections.emptyList();
            return;
        }
        for (int index = 0; index < list.size(); index++) {
            // The caller's list is changed in place, so a list that rejects set throws
            // UnsupportedOperationException here.
            list.set(index, StringUtil.normalize(list.get(index)));
        }
        // The view wraps the caller's list without copying it, so changes the caller makes
        // afterwards show through entries.
        this.entries = Collections.unmodifiableList(list);
    }

    public StringListParcel(List<String> list) {
        this.version = 1;
        // A fresh ArrayList keeps entries mutable and separate from the argument.
        this.entries = new ArrayList();
        if (list != null && !list.isEmpty()) {
            this.entries.addAll(list);
        }
    }
}
