// Stands in for the ads SDK's AdRequestParcel creator: reads each SafeParcel field by id and rebuilds the parcel.
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        Object[] v = new Object[66];
        while (p.dataPosition() < end) {
            int h = SafeParcelReader.readHeader(p);
            int id = SafeParcelReader.getFieldId(h);
            switch (id) {
                case 1: case 13: case 18: case 19: case 35: case 36: case 43: case 56:
                    v[id] = SafeParcelReader.readInt(p, h);
                    break;
                case 2: case 12: case 15: case 44: case 48: case 65:
                    v[id] = SafeParcelReader.createBundle(p, h);
                    break;
                case 3:
                    v[id] = SafeParcelReader.createParcelable(p, h, AdSizeParcel.CREATOR);
                    break;
                case 4:
                    v[id] = SafeParcelReader.createParcelable(p, h, AdInfoParcel.CREATOR);
                    break;
                case 5: case 8: case 9: case 10: case 21: case 26: case 28: case 33: case 39: case 41: case 45: case 49: case 50: case 51: case 54: case 61: case 64:
                    v[id] = SafeParcelReader.createString(p, h);
                    break;
                case 6:
                    v[id] = SafeParcelReader.createParcelable(p, h, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    v[id] = SafeParcelReader.createParcelable(p, h, PackageInfo.CREATOR);
                    break;
                case 11:
                    v[id] = SafeParcelReader.createParcelable(p, h, AdConfigParcel.CREATOR);
                    break;
                case 14: case 27: case 30: case 55: case 60:
                    v[id] = SafeParcelReader.createStringList(p, h);
                    break;
                case 16: case 37: case 40: case 42: case 47: case 52: case 57: case 58: case 59:
                    v[id] = SafeParcelReader.readBoolean(p, h);
                    break;
                case 20: case 34:
                    v[id] = SafeParcelReader.readFloat(p, h);
                    break;
                case 25: case 31:
                    v[id] = SafeParcelReader.readLong(p, h);
                    break;
                case 29:
                    v[id] = SafeParcelReader.createParcelable(p, h, LocationInfoParcel.CREATOR);
                    break;
                case 46:
                    v[id] = SafeParcelReader.createParcelable(p, h, TrackingInfoParcel.CREATOR);
                    break;
                case 53:
                    v[id] = SafeParcelReader.createIntegerList(p, h);
                    break;
                case 63:
                    v[id] = SafeParcelReader.createParcelable(p, h, ExtraInfoParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, h);
            }
        }
        SafeParcelReader.ensureAtEnd(p, end);
        return new AdRequestParcel((int) get(v, 1, 0), (Bundle) v[2],
                (AdSizeParcel) v[3], (AdInfoParcel) v[4], (String) v[5], (ApplicationInfo) v[6],
                (PackageInfo) v[7], (String) v[8], (String) v[9], (String) v[10],
                (AdConfigParcel) v[11], (Bundle) v[12], (int) get(v, 13,
                0), (List<String>) v[14], (Bundle) v[15], (boolean) get(v,
                16, false), (int) get(v, 18,
                0), (int) get(v, 19, 0),
                (float) get(v, 20, 0f), (String) v[21],
                (long) get(v, 25, 0L), (String) v[26],
                (List<String>) v[27], (String) v[28], (LocationInfoParcel) v[29], (List<String>) v[30],
                (long) get(v, 31, 0L), (String) v[33],
                (float) get(v, 34, 0f), (boolean) get(v,
                40, false), (int) get(v, 35,
                0), (int) get(v, 36, 0),
                (boolean) get(v, 37, false), (String) v[39],
                (String) v[41], (boolean) get(v, 42, false),
                (int) get(v, 43, 0), (Bundle) v[44],
                (String) v[45], (TrackingInfoParcel) v[46], (boolean) get(v, 47,
                false), (Bundle) v[48], (String) v[49], (String) v[50],
                (String) v[51], (boolean) get(v, 52, false),
                (List<Integer>) v[53], (String) v[54], (List<String>) v[55], (int) get(v,
                56, 0), (boolean) get(v, 57,
                false), (boolean) get(v, 58, false),
                (boolean) get(v, 59, false), (ArrayList<String>) v[60],
                (String) v[61], (ExtraInfoParcel) v[63], (String) v[64], (Bundle) v[65]);
    }

    private static Object get(Object[] v, int id, Object absent) {
        return v[id] != null ? v[id] : absent;
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
