/*
 * Holds one ad request as public final fields and serializes it in SafeParcel form for CREATOR to
 * read back. The constructor only stores its arguments. The one exception is the keyword and
 * neighboring-URL lists, which are normalized so they are never null. writeToParcel writes each
 * field under a fixed numeric id inside one object header, so a reader depends on the ids and
 * value types, not on field or constructor order. Reference fields go through SafeParcelWriter.
 * Primitives are written by hand after a call to i_2.z, and the error-code list is written between
 * calls to i_2.v and i_2.H.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.play.core.assetpacks.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is public and final, so no field can be reassigned after construction. Bundles and
 * most lists are stored as passed, though, so their contents can still change through the caller's
 * references.
 */
public final class AdRequestParcel extends parcel.BaseParcelable {
    /**
     * Parcel uses this creator to rebuild instances, so whatever it reads must match the ids and
     * types written in writeToParcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final Bundle extraBundle;
    public final ArrayList<String> extraStrings;
    public final String extraString;
    public final ExtraInfoParcel extraInfo;
    public final String extraValue;
    public final int versionCode;
    public final Bundle extras;
    public final AdSizeParcel adSize;
    public final AdInfoParcel adInfo;
    public final String packageName;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String contentUrl;
    public final String nonce;
    public final String encodedSignal;
    public final AdConfigParcel adConfig;
    public final Bundle serviceBundle;
    public final int requestFlags;
    public final List<String> testDevices;
    public final Bundle mediationExtras;
    public final boolean testMode;
    public final int viewWidth;
    public final int viewHeight;
    public final float density;
    public final String userAgent;
    public final long timestamp;
    public final String contentId;
    public final List<String> keywords;
    public final String signals;
    public final LocationInfoParcel locationInfo;
    public final List<String> neighboringContentUrls;
    public final long lastUpdated;
    public final String sessionToken;
    public final float scale;
    public final int width;
    public final int height;
    public final boolean isUnderage;
    public final String mediationTag;
    public final boolean isDebug;
    public final String appVersion;
    public final boolean isSecure;
    public final int retryCount;
    public final Bundle adRequestExtras;
    public final String sessionInfo;
    public final TrackingInfoParcel trackingInfo;
    public final boolean isEnabled;
    public final Bundle pluginExtras;
    public final String contentVersion;
    public final String trackingId;
    public final String payload;
    public final boolean isPreload;
    public final List<Integer> errorCodes;
    public final String mediationId;
    public final List<String> blockedCategories;
    public final int timeout;
    public final boolean isGdprApplicable;
    public final boolean restrictedLoad;
    public final boolean isWebView;

    /**
     * Each argument maps onto the field of the same name, but parameter order matches neither
     * field order nor id order. For example, isDebug comes before width and height here but is
     * written after them, under id 40, so callers passing by position must follow this signature
     * exactly.
     */
    public AdRequestParcel(int versionCode, Bundle extras, AdSizeParcel adSize, AdInfoParcel adInfo, String packageName, ApplicationInfo applicationInfo, PackageInfo packageInfo, String contentUrl, String nonce, String encodedSignal, AdConfigParcel adConfig, Bundle serviceBundle, int requestFlags, List<String> testDevices, Bundle mediationExtras, boolean testMode, int viewWidth, int viewHeight, float density, String userAgent, long timestamp, String contentId, List<String> keywords, String signals, LocationInfoParcel locationInfo, List<String> neighboringContentUrls, long lastUpdated, String sessionToken, float scale, boolean isDebug, int width, int height, boolean isUnderage, String mediationTag, String appVersion, boolean isSecure, int retryCount, Bundle adRequestExtras, String sessionInfo, TrackingInfoParcel trackingInfo, boolean isEnabled, Bundle pluginExtras, String contentVersion, String trackingId, String payload, boolean isPreload, List<Integer> errorCodes, String mediationId, List<String> blockedCategories, int timeout, boolean isGdprApplicable, boolean restrictedLoad, boolean isWebView, ArrayList<String> extraStrings, String extraString, ExtraInfoParcel extraInfo, String extraValue, Bundle extraBundle) {
        this.versionCode = versionCode;
        this.extras = extras;
        this.adSize = adSize;
        this.adInfo = adInfo;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.contentUrl = contentUrl;
        this.nonce = nonce;
        this.encodedSignal = encodedSignal;
        this.adConfig = adConfig;
        this.serviceBundle = serviceBundle;
        this.requestFlags = requestFlags;
        this.testDevices = testDevices;
        this.mediationExtras = mediationExtras;
        this.testMode = testMode;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.density = density;
        this.userAgent = userAgent;
        this.timestamp = timestamp;
        this.contentId = contentId;
        // A null keyword list becomes an empty list and a non-null one is wrapped read-only, so
        // keywords is never null. The wrapper is a view, so later changes to the caller's list
        // still show through.
        this.keywords = keywords == null ? Collections.emptyList() : Collections.unmodifiableList(keywords);
        this.signals = signals;
        this.locationInfo = locationInfo;
        // Same normalization as keywords: neighboringContentUrls is never null and cannot be
        // modified through this field.
        this.neighboringContentUrls = neighboringContentUrls == null ? Collections.emptyList() : Collections.unmodifiableList(neighboringContentUrls);
        this.lastUpdated = lastUpdated;
        this.sessionToken = sessionToken;
        this.scale = scale;
        this.isDebug = isDebug;
        this.width = width;
        this.height = height;
        this.isUnderage = isUnderage;
        this.mediationTag = mediationTag;
        this.appVersion = appVersion;
        this.isSecure = isSecure;
        this.retryCount = retryCount;
        this.adRequestExtras = adRequestExtras;
        this.sessionInfo = sessionInfo;
        this.trackingInfo = trackingInfo;
        this.isEnabled = isEnabled;
        this.pluginExtras = pluginExtras;
        this.contentVersion = contentVersion;
        this.trackingId = trackingId;
        this.payload = payload;
        this.isPreload = isPreload;
        // Unlike keywords, errorCodes is kept exactly as passed and may be null; writeToParcel
        // then leaves id 53 out.
        this.errorCodes = errorCodes;
        this.mediationId = mediationId;
        // testDevices, blockedCategories and extraStrings are also stored without null handling; a
        // null one is simply absent from the parcel.
        this.blockedCategories = blockedCategories;
        this.timeout = timeout;
        this.isGdprApplicable = isGdprApplicable;
        this.restrictedLoad = restrictedLoad;
        this.isWebView = isWebView;
        this.extraStrings = extraStrings;
        this.extraString = extraString;
        this.extraInfo = extraInfo;
        this.extraValue = extraValue;
        this.extraBundle = extraBundle;
    }

    /**
     * Ids run in ascending order from 1 to 65, and ids 17, 22 to 24, 32, 38 and 62 are never
     * written. The flags argument is passed on only to nested Parcelable fields.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field is written between this opening call and the closing finishObjectHeader
        // call that receives its result, in ascending id order.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Each primitive is copied to a local. Then i_2.z is called with its id and its byte width
        // (4 for int, float and boolean, 8 for long) before the raw value is written.
        int versionCode = this.versionCode;
        i_2.z(parcel, 1, 4);
        parcel.writeInt(versionCode);
        // With the trailing false, a SafeParcelWriter call given a null value writes nothing for
        // that id, so the id is absent rather than encoded as null.
        SafeParcelWriter.writeBundle(parcel, 2, this.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.adSize, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.adInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 5, this.packageName, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.applicationInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.packageInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 8, this.contentUrl, false);
        SafeParcelWriter.writeString(parcel, 9, this.nonce, false);
        SafeParcelWriter.writeString(parcel, 10, this.encodedSignal, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.adConfig, flags, false);
        SafeParcelWriter.writeBundle(parcel, 12, this.serviceBundle, false);
        int requestFlags = this.requestFlags;
        i_2.z(parcel, 13, 4);
        parcel.writeInt(requestFlags);
        SafeParcelWriter.writeStringList(parcel, 14, this.testDevices, false);
        SafeParcelWriter.writeBundle(parcel, 15, this.mediationExtras, false);
        // Booleans travel as ints, true as 1 and false as 0; testMode true therefore appears as
        // the int 1 under id 16.
        boolean testMode = this.testMode;
        i_2.z(parcel, 16, 4);
        parcel.writeInt(testMode ? 1 : 0);
        int viewWidth = this.viewWidth;
        i_2.z(parcel, 18, 4);
        parcel.writeInt(viewWidth);
        int viewHeight = this.viewHeight;
        i_2.z(parcel, 19, 4);
        parcel.writeInt(viewHeight);
        // A float uses the same 4-byte width as an int but is written with writeFloat, so id 20
        // must be read back as a float.
        float density = this.density;
        i_2.z(parcel, 20, 4);
        parcel.writeFloat(density);
        SafeParcelWriter.writeString(parcel, 21, this.userAgent, false);
        // Longs are the only 8-byte values here; timestamp and lastUpdated, under id 31, use this
        // form.
        long timestamp = this.timestamp;
        i_2.z(parcel, 25, 8);
        parcel.writeLong(timestamp);
        SafeParcelWriter.writeString(parcel, 26, this.contentId, false);
        SafeParcelWriter.writeStringList(parcel, 27, this.keywords, false);
        SafeParcelWriter.writeString(parcel, 28, this.signals, false);
        SafeParcelWriter.writeParcelable(parcel, 29, this.locationInfo, flags, false);
        SafeParcelWriter.writeStringList(parcel, 30, this.neighboringContentUrls, false);
        long lastUpdated = this.lastUpdated;
        i_2.z(parcel, 31, 8);
        parcel.writeLong(lastUpdated);
        SafeParcelWriter.writeString(parcel, 33, this.sessionToken, false);
        float scale = this.scale;
        i_2.z(parcel, 34, 4);
        parcel.writeFloat(scale);
        int width = this.width;
        i_2.z(parcel, 35, 4);
        parcel.writeInt(width);
        int height = this.height;
        i_2.z(parcel, 36, 4);
        parcel.writeInt(height);
        boolean isUnderage = this.isUnderage;
        i_2.z(parcel, 37, 4);
        parcel.writeInt(isUnderage ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 39, this.mediationTag, false);
        // isDebug goes under id 40, after width, height, isUnderage and mediationTag, although the
        // constructor takes it before width and height.
        boolean isDebug = this.isDebug;
        i_2.z(parcel, 40, 4);
        parcel.writeInt(isDebug ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 41, this.appVersion, false);
        boolean isSecure = this.isSecure;
        i_2.z(parcel, 42, 4);
        parcel.writeInt(isSecure ? 1 : 0);
        int retryCount = this.retryCount;
        i_2.z(parcel, 43, 4);
        parcel.writeInt(retryCount);
        SafeParcelWriter.writeBundle(parcel, 44, this.adRequestExtras, false);
        SafeParcelWriter.writeString(parcel, 45, this.sessionInfo, false);
        SafeParcelWriter.writeParcelable(parcel, 46, this.trackingInfo, flags, false);
        boolean isEnabled = this.isEnabled;
        i_2.z(parcel, 47, 4);
        parcel.writeInt(isEnabled ? 1 : 0);
        SafeParcelWriter.writeBundle(parcel, 48, this.pluginExtras, false);
        SafeParcelWriter.writeString(parcel, 49, this.contentVersion, false);
        SafeParcelWriter.writeString(parcel, 50, this.trackingId, false);
        SafeParcelWriter.writeString(parcel, 51, this.payload, false);
        boolean isPreload = this.isPreload;
        i_2.z(parcel, 52, 4);
        parcel.writeInt(isPreload ? 1 : 0);
        // errorCodes gets no SafeParcelWriter call; it is written by hand and only when non-null,
        // so a null list omits id 53 just as the writers omit other nulls.
        List<Integer> list = this.errorCodes;
        if (list != null) {
            // The returned position is kept and handed to i_2.H once all elements are written.
            int listHeader = i_2.v(parcel, 53);
            int size = list.size();
            // The element count comes first, then one int per element; for errorCodes [3, 7] this
            // writes 2, 3, 7 under id 53.
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                // Each Integer is unboxed, so a null element throws NullPointerException and the
                // write stops part way.
                parcel.writeInt(list.get(index).intValue());
            }
            i_2.H(parcel, listHeader);
        }
        SafeParcelWriter.writeString(parcel, 54, this.mediationId, false);
        SafeParcelWriter.writeStringList(parcel, 55, this.blockedCategories, false);
        int timeout = this.timeout;
        i_2.z(parcel, 56, 4);
        parcel.writeInt(timeout);
        boolean isGdprApplicable = this.isGdprApplicable;
        i_2.z(parcel, 57, 4);
        parcel.writeInt(isGdprApplicable ? 1 : 0);
        boolean restrictedLoad = this.restrictedLoad;
        i_2.z(parcel, 58, 4);
        parcel.writeInt(restrictedLoad ? 1 : 0);
        boolean isWebView = this.isWebView;
        i_2.z(parcel, 59, 4);
        parcel.writeInt(isWebView ? 1 : 0);
        SafeParcelWriter.writeStringList(parcel, 60, this.extraStrings, false);
        SafeParcelWriter.writeString(parcel, 61, this.extraString, false);
        // No field uses id 62; extraInfo goes under 63 and the final field, extraBundle, under 65.
        SafeParcelWriter.writeParcelable(parcel, 63, this.extraInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 64, this.extraValue, false);
        SafeParcelWriter.writeBundle(parcel, 65, this.extraBundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
