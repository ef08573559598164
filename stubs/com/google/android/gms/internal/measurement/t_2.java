// Stands in for the measurement SDK's upload bundle protobuf message: items, params, entries, codes and named scalar fields.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class t_2 extends GeneratedMessageLite<t_2, Object> {
    public static int zza;
    public Map<String, Object> fields = new HashMap<>();
    public List<p_2> items = new ArrayList<>();
    public List<x_2> params = new ArrayList<>();
    public List<m_2> entries = new ArrayList<>();
    public List<Integer> codes = new ArrayList<>();

    public static t_2 D0() {
        return new t_2();
    }

    @Override
    public t_2 mutableCopy() {
        t_2 copy = (t_2) super.mutableCopy();
        copy.fields = new HashMap<>(fields);
        copy.items = new ArrayList<>(items);
        copy.params = new ArrayList<>(params);
        copy.entries = new ArrayList<>(entries);
        copy.codes = new ArrayList<>(codes);
        return copy;
    }
    public static void Y(t_2 m, String v) { m.fields.put("action", v); }
    public static void Z(t_2 m, int v) { m.fields.put("code", v); }
    public static void X(t_2 m, String v) { m.fields.put("platform", v); }
    public static void f0(t_2 m, String v) { m.fields.put("instanceId", v); }
    public static void O0(t_2 m, long v) { m.fields.put("endTime", v); }
    public static void h0(t_2 m, boolean v) { m.fields.put("limitTracking", v); }
    public static void P0(t_2 m, long v) { m.fields.put("uploadTime", v); }
    public static void Q0(t_2 m, long v) { m.fields.put("previousUploadTime", v); }
    public static void j0(t_2 m, String v) { m.fields.put("appVersion", v); }
    public static void T(t_2 m, long v) { m.fields.put("firstOpenTime", v); }
    public static void l0(t_2 m, long v) { m.fields.put("sequenceNumber", v); }
    public static void m0(t_2 m, int v) { m.fields.put("timeZoneOffset", v); }
    public static void n0(t_2 m, String v) { m.fields.put("installerName", v); }
    public static void p0(t_2 m, String v) { m.fields.put("sessionId", v); }
    public static void q0(t_2 m, boolean v) { m.fields.put("debugEnabled", v); }
    public static void V0(t_2 m, String v) { m.fields.put("trackingId", v); }
    public static void W0(t_2 m, int v) { m.fields.put("priority", v); }
    public static void Y0(t_2 m, long v) { m.fields.put("versionCode", v); }
    public static void Z0(t_2 m, long v) { m.fields.put("sdkVersion", v); }
    public static void b1(t_2 m, int v) { m.fields.put("index", v); }
    public static void c1(t_2 m, String v) { m.fields.put("configVersion", v); }
    public static void e1(t_2 m, long v) { m.fields.put("elapsedTime", v); }
    public static void f1(t_2 m, long v) { m.fields.put("lastActiveTime", v); }
    public static void g1(t_2 m, String v) { m.fields.put("country", v); }
    public static void h1(t_2 m, String v) { m.fields.put("signature", v); }
    public static void W(t_2 m, String v) { m.fields.put("source", v); }
    public static void a0(t_2 m, String v) { m.fields.put("deviceModel", v); }
    public static void b0(t_2 m, String v) { m.fields.put("language", v); }
    public static void c0(t_2 m, String v) { m.fields.put("appId", v); }
    public static void d0(t_2 m, long v) { m.fields.put("timestamp", v); }
    public static void N0(t_2 m, long v) { m.fields.put("startTime", v); }
    public static void g0(t_2 m) { m.fields.remove("instanceId"); }
    public static void i0(t_2 m) { m.fields.remove("limitTracking"); }
    public static void R0(t_2 m) { m.fields.remove("previousUploadTime"); }
    public static void k0(t_2 m) { m.fields.remove("appVersion"); }
    public static void U(t_2 m) { m.fields.remove("firstOpenTime"); }
    public static void o0(t_2 m) { m.fields.remove("installerName"); }
    public static void X0(t_2 m) { m.fields.remove("priority"); }
    public static void e0(t_2 m) { m.fields.remove("timestamp"); }
    public static void a1(t_2 m) { m.fields.remove("metadata"); }
    public static void E0(t_2 m) { m.fields.remove("flags"); }
    public static void G0(t_2 m, p_2 v) { m.items.add(v); }
    public static void F0(t_2 m, int i, p_2 v) { m.items.set(i, v); }
    public static void H0(t_2 m, Iterable<? extends p_2> v) { v.forEach(m.items::add); }
    public static void V(t_2 m) { m.items.clear(); }
    public static void I0(t_2 m) { m.items.clear(); }
    public static void J0(t_2 m, int i) { m.items.remove(i); }
    public static void L0(t_2 m, x_2 v) { m.params.add(v); }
    public static void K0(t_2 m, int i, x_2 v) { m.params.set(i, v); }
    public static void M0(t_2 m, int i) { m.params.remove(i); }
    public static void r0(t_2 m, Iterable<? extends m_2> v) { v.forEach(m.entries::add); }
    public static void s0(t_2 m) { m.entries.clear(); }
    public static void d1(t_2 m, Iterable<? extends Integer> v) { v.forEach(m.codes::add); }

    public p_2 k1(int i) { return items.get(i); }
    public List<p_2> i1() { return items; }
    public int j1() { return items.size(); }
    public x_2 n1(int i) { return params.get(i); }
    public List<x_2> l1() { return params; }
    public int m1() { return params.size(); }
    public String s() { return (String) fields.get("action"); }
    public String z0() { return (String) fields.get("message"); }
    public String H() { return (String) fields.get("name"); }
    public long r1() { return (Long) fields.getOrDefault("timestamp", 0L); }
    public long t1() { return (Long) fields.getOrDefault("duration", 0L); }
}
