// Stands in for the measurement SDK's upload bundle protobuf message: items, params, entries, codes and named scalar fields.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventData extends GeneratedMessageLite<EventData, Object> {
    public static int zza;
    public Map<String, Object> fields = new HashMap<>();
    public List<p_2> items = new ArrayList<>();
    public List<x_2> params = new ArrayList<>();
    public List<m_2> entries = new ArrayList<>();
    public List<Integer> codes = new ArrayList<>();

    /**
     * Each call builds a new empty message, unlike protobuf-lite, where getDefaultInstance returns
     * one shared immutable instance.
     */
    public static EventData getDefaultInstance() {
        return new EventData();
    }

    @Override
    public EventData mutableCopy() {
        EventData copy = (EventData) super.mutableCopy();
        copy.fields = new HashMap<>(fields);
        copy.items = new ArrayList<>(items);
        copy.params = new ArrayList<>(params);
        copy.entries = new ArrayList<>(entries);
        copy.codes = new ArrayList<>(codes);
        return copy;
    }
    public static void setAction(EventData m, String v) { m.fields.put("action", v); }
    public static void setCode(EventData m, int v) { m.fields.put("code", v); }
    public static void setPlatform(EventData m, String v) { m.fields.put("platform", v); }
    public static void setInstanceId(EventData m, String v) { m.fields.put("instanceId", v); }
    public static void setEndTime(EventData m, long v) { m.fields.put("endTime", v); }
    public static void setLimitTracking(EventData m, boolean v) { m.fields.put("limitTracking", v); }
    public static void setUploadTime(EventData m, long v) { m.fields.put("uploadTime", v); }
    public static void setPreviousUploadTime(EventData m, long v) { m.fields.put("previousUploadTime", v); }
    public static void setAppVersion(EventData m, String v) { m.fields.put("appVersion", v); }
    public static void setFirstOpenTime(EventData m, long v) { m.fields.put("firstOpenTime", v); }
    public static void setSequenceNumber(EventData m, long v) { m.fields.put("sequenceNumber", v); }
    public static void setTimeZoneOffset(EventData m, int v) { m.fields.put("timeZoneOffset", v); }
    public static void setInstallerName(EventData m, String v) { m.fields.put("installerName", v); }
    public static void setSessionId(EventData m, String v) { m.fields.put("sessionId", v); }
    public static void setDebugEnabled(EventData m, boolean v) { m.fields.put("debugEnabled", v); }
    public static void setTrackingId(EventData m, String v) { m.fields.put("trackingId", v); }
    public static void setPriority(EventData m, int v) { m.fields.put("priority", v); }
    public static void setVersionCode(EventData m, long v) { m.fields.put("versionCode", v); }
    public static void setSdkVersion(EventData m, long v) { m.fields.put("sdkVersion", v); }
    public static void setIndex(EventData m, int v) { m.fields.put("index", v); }
    public static void setConfigVersion(EventData m, String v) { m.fields.put("configVersion", v); }
    public static void setElapsedTime(EventData m, long v) { m.fields.put("elapsedTime", v); }
    public static void setLastActiveTime(EventData m, long v) { m.fields.put("lastActiveTime", v); }
    public static void setCountry(EventData m, String v) { m.fields.put("country", v); }
    public static void setSignature(EventData m, String v) { m.fields.put("signature", v); }
    public static void setSource(EventData m, String v) { m.fields.put("source", v); }
    public static void setDeviceModel(EventData m, String v) { m.fields.put("deviceModel", v); }
    public static void setLanguage(EventData m, String v) { m.fields.put("language", v); }
    public static void setAppId(EventData m, String v) { m.fields.put("appId", v); }
    public static void setTimestamp(EventData m, long v) { m.fields.put("timestamp", v); }
    public static void setStartTime(EventData m, long v) { m.fields.put("startTime", v); }
    /**
     * Clearing removes the key, so a later string getter gives null and a numeric getter its 0
     * default, where protobuf-lite resets the field to its default value.
     */
    public static void clearInstanceId(EventData m) { m.fields.remove("instanceId"); }
    public static void clearLimitTracking(EventData m) { m.fields.remove("limitTracking"); }
    public static void clearPreviousUploadTime(EventData m) { m.fields.remove("previousUploadTime"); }
    public static void clearAppVersion(EventData m) { m.fields.remove("appVersion"); }
    public static void clearFirstOpenTime(EventData m) { m.fields.remove("firstOpenTime"); }
    public static void clearInstallerName(EventData m) { m.fields.remove("installerName"); }
    public static void clearPriority(EventData m) { m.fields.remove("priority"); }
    public static void clearTimestamp(EventData m) { m.fields.remove("timestamp"); }
    public static void clearMetadata(EventData m) { m.fields.remove("metadata"); }
    public static void clearFlags(EventData m) { m.fields.remove("flags"); }
    public static void addItem(EventData m, p_2 v) { m.items.add(v); }
    public static void addItems(EventData m, int i, p_2 v) { m.items.set(i, v); }
    public static void addAllItems(EventData m, Iterable<? extends p_2> v) { v.forEach(m.items::add); }
    public static void clearItems(EventData m) { m.items.clear(); }
    public static void removeAllItems(EventData m) { m.items.clear(); }
    public static void removeItem(EventData m, int i) { m.items.remove(i); }
    public static void addParam(EventData m, x_2 v) { m.params.add(v); }
    public static void setParam(EventData m, int i, x_2 v) { m.params.set(i, v); }
    public static void clearParam(EventData m, int i) { m.params.remove(i); }
    public static void addAllEntries(EventData m, Iterable<? extends m_2> v) { v.forEach(m.entries::add); }
    public static void clearEntries(EventData m) { m.entries.clear(); }
    public static void addAllCodes(EventData m, Iterable<? extends Integer> v) { v.forEach(m.codes::add); }

    public p_2 getItem(int i) { return items.get(i); }
    public List<p_2> getItemsList() { return items; }
    public int getItemsCount() { return items.size(); }
    public x_2 getParam(int i) { return params.get(i); }
    public List<x_2> getParamsList() { return params; }
    public int getParamsCount() { return params.size(); }
    /**
     * An unset string field gives null here, where a protobuf-lite getter gives the empty string;
     * getMessage and getName have no setter, so they stay null unless fields is filled directly.
     */
    public String getAction() { return (String) fields.get("action"); }
    public String getMessage() { return (String) fields.get("message"); }
    public String getName() { return (String) fields.get("name"); }
    public long getTimestamp() { return (Long) fields.getOrDefault("timestamp", 0L); }
    public long getDuration() { return (Long) fields.getOrDefault("duration", 0L); }
}
