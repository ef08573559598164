/*
 * Robolectric tests of the ad-request pieces. BundleEnricher writes app-open and orientation
 * values into a Bundle, and signal strings into a JSON "pii" object. ValueParcelCreator reads a
 * safe-parcel object and skips field ids it does not know. AdRequestParcel survives a write
 * followed by a read. MapEntrySet works over a SortedArrayMap. Each parcel is built by hand with
 * SafeParcelWriter, so the tests fix the field ids that the readers expect.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestSignalsTest {
    @Test
    public void appOpenSignalsFollowVersionAndOrientation() {
        // The threshold is read from the configured flags, so the test follows whatever minimum is
        // set there.
        int minVersion = AdGlobals.instance.flags.get(Flags.appOpenMinVersion);
        OrientationInfo orientation = new OrientationInfo();
        AppOpenInfo appOpen = new AppOpenInfo();
        orientation.orientation = 2;
        // At exactly the minimum version the "app_open_version" key is written, and orientation 2
        // (landscape) gives "l".
        appOpen.version = minVersion;
        Bundle bundle = new Bundle();
        new BundleEnricher(orientation, appOpen).accept(bundle);
        assertEquals("2", bundle.getString("app_open_version"));
        assertEquals("l", bundle.getString("avo"));

        orientation.orientation = 1;
        // One below the minimum leaves the key out, and orientation 1 (portrait) gives "p".
        appOpen.version = minVersion - 1;
        bundle = new Bundle();
        new BundleEnricher(orientation, appOpen).accept(bundle);
        assertNull(bundle.getString("app_open_version"));
        assertEquals("p", bundle.getString("avo"));
    }

    @Test
    public void signalStringsGoUnderPii() throws Exception {
        JSONObject json = new JSONObject();
        new BundleEnricher("a", "b").accept(json);
        // Only the second string is checked; it ends up under pii.doritos_v2.
        assertEquals("b", json.getJSONObject("pii").getString("doritos_v2"));
    }

    @Test
    public void valueParcelReadSkipsUnknownFields() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader reserves the header and returns its position; finishObjectHeader fills
        // in the size, so a reader knows where the object ends.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        // Field 9 is not one the reader knows, so it has to be skipped using its stored size.
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeLong(parcel, 4, 1500L);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // An int written after the object proves that the reader stops exactly at the object's
        // end.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        ValueParcel value = (ValueParcel) new ValueParcelCreator().createFromParcel(parcel);
        assertEquals(3, value.first);
        // Field ids 2 and 3 were never written, so they keep their defaults, 0 and null.
        assertEquals(0, value.second);
        assertNull(value.text);
        assertEquals(1500L, value.longValue);
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void adRequestParcelSurvivesWriteAndRead() {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 8);
        SafeParcelWriter.writeString(parcel, 5, "com.telsaza.gst", false);
        SafeParcelWriter.writeLong(parcel, 25, 1234L);
        SafeParcelWriter.writeIntegerList(parcel, 53, Arrays.asList(3, 0), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        AdRequestParcel request = AdRequestParcel.CREATOR.createFromParcel(parcel);
        // Keywords were not written, yet they read back as an empty list, not null.
        assertEquals(Collections.emptyList(), request.keywords);

        parcel = Parcel.obtain();
        // Writing the read object back and reading it again checks that writeToParcel uses the
        // same field ids as the creator.
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdRequestParcel copy = AdRequestParcel.CREATOR.createFromParcel(parcel);
        assertEquals(8, copy.versionCode);
        assertEquals("com.telsaza.gst", copy.packageName);
        assertEquals(1234L, copy.timestamp);
        assertEquals(Arrays.asList(3, 0), copy.errorCodes);
        assertEquals(Collections.emptyList(), copy.keywords);
    }

    @Test
    public void entrySetAddsOnlyNewEntriesInKeyOrder() {
        SortedArrayMap map = new SortedArrayMap(2);
        MapEntrySet entries = new MapEntrySet(map, null);
        entries.add(new SimpleEntry<>(3, "c"));
        entries.add(new SimpleEntry<>(1, "a"));
        entries.add(new SimpleEntry<>(2, "b"));
        // Adding an equal entry returns false and leaves the size at 3.
        assertFalse(entries.add(new SimpleEntry<>(2, "b")));
        assertEquals(3, entries.size());
        // Iteration starts at the smallest key, 1, even though 3 was added first.
        assertEquals(1, ((java.util.Map.Entry) entries.iterator().next()).getKey());
        entries.remove(new SimpleEntry<>(1, "a"));
        // Removing through the entry set also removes the key from the backing map.
        assertEquals(Arrays.asList(2, 3), new java.util.ArrayList<>(map.keySet()));
    }
}
