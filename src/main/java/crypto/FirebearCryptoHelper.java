/*
 * Bundles many unrelated helpers into one class: each constructor records a variant code and
 * stores two collaborators in primary and secondary, and each interface method casts those fields
 * back to the types its own constructor stored, so calling a method on an instance built by
 * another constructor fails at a cast or a null dereference. The keyset path builds a keyset
 * manager protected by an Android keystore master key, caches the last helper built in the static
 * instance, and later decrypts URL-safe Base64 text or writes the keyset out as Base64. Other
 * paths wrap a key manager to parse keys, build KeyData and create primitives, turn XML attributes
 * into ad sizes or animations, and forward results and failures to the objects stored at
 * construction.
 */
package crypto;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import androidx.appcompat.view.menu.b_2;

import auth.credential.KeyTemplates;
import auth.credential.FailureCallback;
import auth.credential.ResultCallback;
import auth.credential.CredentialServiceClient;
import auth.credential.KeyProto;

import com.facebook.j_2;
import com.google.android.datatransport.Priority;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.h6_2;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.x5_2;
import com.google.android.gms.internal.ads.zzaly;
import com.google.android.gms.internal.ads.zzdrk;
import com.google.android.gms.internal.firebase_auth_api.e1_2;
import com.google.android.gms.internal.firebase_auth_api.GeneratedMessageLite;
import com.google.android.gms.internal.firebase_auth_api.i1_2;
import com.google.android.gms.internal.firebase_auth_api.KeyData;
import com.google.android.gms.internal.firebase_auth_api.p5_2;
import com.google.android.gms.internal.firebase_auth_api.s4_2;
import com.google.android.gms.internal.firebase_auth_api.u4_2;
import com.google.android.gms.internal.firebase_auth_api.zzaal;
import com.google.android.gms.internal.firebase_auth_api.zzib;
import com.google.android.gms.internal.firebase_auth_api.zzzb;
import com.google.android.gms.measurement.internal.n_2;
import com.google.android.gms.tasks.c_2;

import anim.Animations;
import anim.DirectionOffset;
import anim.GravityOffset;
import anim.PointOffset;
import anim.Dimension;
import anim.BounceAnimation;
import anim.DefaultAnimation;
import anim.ViewAnimation;

import adview.BannerSize;
import adview.AdViewStyleable;

import transport.LoggingOptions;
import transport.LoggerCache;
import transport.TransportRegistry;
import transport.EventLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import measurement.SessionTimeout;
import measurement.SessionTracker;
import measurement.MeasurementFlags;

import requests.PendingRequests;

import ui.LoadingDialog;

import app.ads.EngineReference;
import app.ads.ByteBlock;
import app.ads.AdTask;
import app.ads.DelegateFactory;
import app.ads.FailureReporter;
import app.ads.ErrorListener;
import app.ads.AdWebView;
import app.ads.LoadTimer;
import app.ads.MultiAdapter;

import runtime.TimedContext;
import runtime.TimeSource;

import config.ModuleOptions;

import inject.InstanceProvider;

import observers.ObserverHost;

public class FirebearCryptoHelper implements InstanceProvider, AdTask, DelegateFactory, FailureReporter, be_2, o7_2, ResultCallback, com.google.android.gms.tasks.a_2 {
    /**
     * Cache used by getInstance; it holds one helper at a time and is replaced whenever a
     * different keyset name is requested.
     */
    public static FirebearCryptoHelper instance;
    // Selects which of the merged behaviours this instance performs.
    public final int variant;
    /**
     * Meaning depends on variant: for the keyset variant it is the keyset name String, for
     * variants 14 and 15 it is the failure callback, and elsewhere it is whatever the matching
     * constructor stored.
     */
    public Object primary;
    /**
     * For the keyset variant this is the manager returned by the builder's o(), which decrypt and
     * getPublicKey cast to i1_2; it stays null if setup threw.
     */
    public Object secondary;

    public FirebearCryptoHelper(Context context, String keysetName, boolean masterKey) {
        variant = 17;
        primary = keysetName;
        try {
            e1_2.a();
            ma_2 keysetManagerBuilder = new ma_2(2, null);
            keysetManagerBuilder.g(context, "GenericIdpKeyset", String.format("com.google.firebase.auth.api.crypto.%s", new Object[]{keysetName}));
            keysetManagerBuilder.n(KeyTemplates.DEFAULT_TEMPLATE);
            String format = String.format("%s%s.%s", "android-keystore://", "firebear_master_key_id", keysetName);
            // The URI is built from the same prefix, so this check holds here; an
            // IllegalArgumentException from the else branch would not be caught, because the catch
            // only takes GeneralSecurityException and IOException.
            if (format.startsWith("android-keystore://")) {
                // The URI must be set on the builder before o() builds the manager, or the keyset
                // would be built without the keystore master key.
                keysetManagerBuilder.g = format;
                this.secondary = keysetManagerBuilder.o();
            } else {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
        } catch (GeneralSecurityException | IOException e) {
            // String.valueOf turns a null message into "null", so only an empty message takes the
            // bare-prefix branch of the log call.
            String valueOf = String.valueOf(e.getMessage());
            Log.e("FirebearCryptoHelper", valueOf.length() != 0 ? "Exception encountered during crypto setup:\n".concat(valueOf) : new String("Exception encountered during crypto setup:\n"));
        }
    }

    /**
     * Returns the cached helper when its name matches, else builds and caches a new one. Calling
     * with "a", "a", "b", "a" builds three helpers, because asking for "b" evicts "a".
     */
    public static FirebearCryptoHelper getInstance(Context context, String keysetName) {
        FirebearCryptoHelper firebearCryptoHelper = instance;
        // The reference check is a fast path; the equals test below still catches an equal name
        // held in a different String object.
        if (firebearCryptoHelper == null || firebearCryptoHelper.primary != keysetName) {
            if (instance != null) {
                String obj = (String) instance.primary;
                if (obj != null) {
                    if (obj.equals(keysetName)) {
                        return instance;
                    }
                }
            }
            instance = new FirebearCryptoHelper(context, keysetName, true);
        }
        return instance;
    }

    /**
     * Variant 3 starts with an empty concurrent map in primary and a counter at zero in secondary.
     */
    public FirebearCryptoHelper() {
        this.variant = 3;
        this.primary = new ConcurrentHashMap();
        this.secondary = new AtomicInteger(0);
    }

    /**
     * Must run on the tracker's worker thread, which checkOnWorkerThread asserts first. The
     * tracker constructor leaves primary null, so an instance built that way skips the callback
     * removal.
     */
    public void stop() {
        ((SessionTracker) this.secondary).checkOnWorkerThread();
        SessionTimeout timeout = (SessionTimeout) this.primary;
        if (timeout != null) {
            ((SessionTracker) this.secondary).handler.removeCallbacks(timeout);
        }
        // When the reset-on-stop flag is on, a boolean held by q().A is set to false.
        if (((n_2) ((SessionTracker) this.secondary).service).l.n0(null, MeasurementFlags.RESET_ON_STOP)) {
            ((n_2) ((SessionTracker) this.secondary).service).q().A.b(false);
        }
    }

    @Override
    public void c(Object obj) {
        ((AdWebView) obj).dispatchEvent((String) this.primary, (Map) this.secondary);
    }

    public FirebearCryptoHelper(i8_2 validator, Map map) {
        this.variant = 7;
        this.primary = validator;
        this.secondary = map;
    }

    @Override
    public void f(boolean z) {
        switch (variant) {
            case 7: {
                i8_2 validator = (i8_2) this.primary;
                Map map = (Map) this.secondary;
                HashMap message = new HashMap<>();
                message.put("messageType", "validatorHtmlLoaded");
                message.put("id", (String) map.get("id"));
                validator.b.a("sendMessageToNativeJs", message);
                return;
            }
            default: {
                LoadTimer loadTimer = (LoadTimer) this.primary;
                AdWebView webView = (AdWebView) this.secondary;
                // The timer is stopped before the view is marked loaded and its client's B() is
                // called.
                loadTimer.stop();
                webView.markLoaded();
                ((h6_2) webView.getClient()).B();
                return;
            }
        }
    }

    public FirebearCryptoHelper(LoadTimer loadTimer, AdWebView webView) {
        this.variant = 9;
        this.primary = loadTimer;
        this.secondary = webView;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (variant) {
            case 14: {
                p5_2 response = (p5_2) obj;
                j_2 pending = (j_2) this.secondary;
                LoadingDialog.handleResult((LoadingDialog) pending.i, response, (FailureCallback) pending.h, this);
                return;
            }
            default: {
                String str = ((com.google.android.gms.internal.firebase_auth_api.e5_2) obj).g;
                s4_2 request = new s4_2(str, 1);
                ((CredentialServiceClient) ((LoadingDialog) this.secondary).client).sendSignOut(request, new u4_2<>(this, this));
                return;
            }
        }
    }

    public FirebearCryptoHelper(ac_2 failure, Throwable th) {
        this.variant = 10;
        this.primary = failure;
        this.secondary = th;
    }

    @Override
    public void reportFailure(Object obj) {
        ac_2 failure = (ac_2) this.primary;
        ((ErrorListener) obj).onError((zzdrk) failure.b, failure.g, (Throwable) this.secondary);
    }

    public FirebearCryptoHelper(String str, Map map) {
        this.variant = 8;
        this.primary = str;
        this.secondary = map;
    }

    public FirebearCryptoHelper(d6_2 adapter, DelegateFactory factory) {
        this.variant = 5;
        this.primary = adapter;
        this.secondary = factory;
    }

    @Override
    public cp createDelegate() {
        d6_2 adapter = (d6_2) this.primary;
        DelegateFactory factory = (DelegateFactory) this.secondary;
        return new c6_2(adapter.b, factory.createDelegate(), adapter.t, adapter.u, adapter, new MultiAdapter(adapter));
    }

    public FirebearCryptoHelper(x5_2 engineFuture, EngineReference engineReference) {
        this.variant = 4;
        this.primary = engineFuture;
        this.secondary = engineReference;
    }

    @Override
    public void run() {
        ((x5_2) this.primary).b(new zzaly("Unable to obtain a JavascriptEngine."));
        ((EngineReference) this.secondary).release();
    }

    public FirebearCryptoHelper(a1_2 owner, Runnable runnable) {
        this.variant = 6;
        this.primary = owner;
        this.secondary = runnable;
    }

    @Override
    public void onFailure(Throwable th) {
    }

    /**
     * Only secondary is set; primary stays null, which stop() relies on in its null check.
     */
    public FirebearCryptoHelper(SessionTracker tracker) {
        this.variant = 16;
        this.secondary = tracker;
    }

    /**
     * Variant 0: obtains the "common" EventLogger from the shared cache while holding the
     * TransportRegistry lock. Clearcut is enabled only if "common" is in clearcutEnabledNames;
     * Firelog is on, priority is VERY_LOW and the event type is 0.
     */
    public FirebearCryptoHelper(ModuleOptions options) {
        this.variant = 0;
        LoggerCache cached = TransportRegistry.loggerCache;
        EventLogger logger;
        synchronized (TransportRegistry.class) {
            Integer valueOf = Integer.valueOf(0);
            Priority priority = Priority.VERY_LOW;
            Boolean bool = Boolean.TRUE;
            String str = "";
            Boolean valueOf2 = Boolean.valueOf(TransportRegistry.clearcutEnabledNames.contains("common"));
            // All three values here are non-null (Boolean.valueOf never returns null), so str
            // stays empty and the missing-properties exception is not reached.
            if (valueOf2 == null) {
                str = "".concat(" enableClearcut");
            }
            if (bool == null) {
                str = String.valueOf(str).concat(" enableFirelog");
            }
            if (valueOf == null) {
                str = String.valueOf(str).concat(" firelogEventType");
            }
            if (str.isEmpty()) {
                LoggingOptions loggingOptions = new LoggingOptions("common", valueOf2.booleanValue(), true, priority, valueOf.intValue());
                // Locking TransportRegistry.class again is allowed because Java monitors are
                // reentrant; the cache is created lazily under that lock.
                synchronized (TransportRegistry.class) {
                    if (TransportRegistry.loggerCache == null) {
                        TransportRegistry.loggerCache = new LoggerCache(0);
                    }
                    logger = (EventLogger) TransportRegistry.loggerCache.get(loggingOptions);
                }
            } else {
                throw new IllegalStateException(str.length() != 0 ? "Missing required properties:".concat(str) : new String("Missing required properties:"));
            }
        }
        this.primary = options;
        this.secondary = logger;
    }

    /**
     * Variant 11: each array is wrapped with its full length; a null array throws
     * NullPointerException when its length is read.
     */
    public FirebearCryptoHelper(byte[] bArr, byte[] bArr2) {
        this.variant = 11;
        this.primary = new ByteBlock(bArr, bArr.length);
        this.secondary = new ByteBlock(bArr2, bArr2.length);
    }

    public FirebearCryptoHelper(InstanceProvider contextProvider, InstanceProvider sourceProvider) {
        this.variant = 2;
        this.primary = contextProvider;
        this.secondary = sourceProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) ((InstanceProvider) this.primary).get();
        Object source = ((InstanceProvider) this.secondary).get();
        return new TimedContext(context, (TimeSource) source);
    }

    /**
     * Returns the written keyset as URL-safe Base64. Without NO_WRAP,
     * Android inserts line breaks in long output. Returns null if the keyset cannot be read or
     * written.
     */
    public String getPublicKey() {
        // The writer puts the keyset bytes into this in-memory buffer, which is encoded once
        // writing has succeeded.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        com.google.mlkit.common.sdkinternal.a_2 writer = new com.google.mlkit.common.sdkinternal.a_2(byteArrayOutputStream);
        try {
            i1_2 keysetManager = (i1_2) this.secondary;
            com.google.mlkit.common.sdkinternal.a_2 keysetHandle;
            // The handle is read under the manager's monitor, the same lock decrypt takes.
            synchronized (keysetManager) {
                keysetHandle = keysetManager.b.A();
            }
            keysetHandle.B().A(writer);
        } catch (GeneralSecurityException | IOException e) {
            String valueOf = String.valueOf(e.getMessage());
            Log.e("FirebearCryptoHelper", valueOf.length() != 0 ? "Exception encountered when attempting to get Public Key:\n".concat(valueOf) : new String("Exception encountered when attempting to get Public Key:\n"));
            return null;
        }
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.URL_SAFE);
    }

    @Override
    public Object i(c_2 task) {
        PendingRequests pendingRequests = (PendingRequests) this.primary;
        Pair pair = (Pair) this.secondary;
        synchronized (pendingRequests) {
            pendingRequests.requests.remove(pair);
        }
        return task;
    }

    /**
     * Variant 13: accepts cls when the key manager's j() lists it, or when it is Void. A Void
     * helper can still parse keys and build KeyData, but createPrimitive rejects it.
     */
    public FirebearCryptoHelper(b_2 keyManager, Class cls) {
        this.variant = 13;
        if (keyManager.j().contains(cls) || Void.class.equals(cls)) {
            this.primary = keyManager;
            this.secondary = cls;
            return;
        }
        throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", new Object[]{keyManager.toString(), cls.getName()}));
    }

    /**
     * Fields are stored the other way round from most constructors so that primary holds the
     * failure callback here as in variant 14, which lets onFailure read primary in both cases.
     */
    public FirebearCryptoHelper(LoadingDialog loadingDialog, FailureCallback failureCallback) {
        this.variant = 15;
        this.secondary = loadingDialog;
        this.primary = failureCallback;
    }

    @Override
    public void onFailure(String str) {
        switch (variant) {
            case 14:
                ((ResultCallback) this.primary).onFailure(str);
                return;
            default: {
                Status status = ng.i(str);
                ((FailureCallback) this.primary).onFailure(status);
                return;
            }
        }
    }

    /**
     * Decodes URL-safe Base64, decrypts with null associated data and reads the plaintext as
     * UTF-8. Returns null on a crypto or encoding failure; Android's Base64.decode throws
     * IllegalArgumentException on malformed input, which this catch does not take.
     */
    public String decrypt(String str) {
        try {
            i1_2 keysetManager = (i1_2) this.secondary;
            com.google.mlkit.common.sdkinternal.a_2 keysetHandle;
            synchronized (keysetManager) {
                keysetHandle = keysetManager.b.A();
            }
            com.google.android.gms.internal.firebase_auth_api.t_2 primitive = keysetHandle.C(com.google.android.gms.internal.firebase_auth_api.t_2.class);
            return new String(primitive.a(Base64.decode(str, Base64.URL_SAFE), null), "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            String valueOf = String.valueOf(e.getMessage());
            Log.e("FirebearCryptoHelper", valueOf.length() != 0 ? "Exception encountered while decrypting bytes:\n".concat(valueOf) : new String("Exception encountered while decrypting bytes:\n"));
            return null;
        }
    }

    public KeyProto parseKey(zzzb zzzb) throws GeneralSecurityException {
        // Parse failures (zzaal) become GeneralSecurityException whose message names the key class
        // from k().a, e.g. "Failures parsing proto of type " followed by that class name.
        try {
            return wrapKeyManager().parse(zzzb);
        } catch (zzaal e) {
            String name = ((Class) ((b_2) this.primary).k().a).getName();
            String str = "Failures parsing proto of type ";
            throw new GeneralSecurityException(name.length() != 0 ? str.concat(name) : new String(str), e);
        }
    }

    public LoadingDialog wrapKeyManager() {
        // A new wrapper around k() is built on every call; nothing is cached.
        return new LoadingDialog(((b_2) this.primary).k());
    }

    public Object createPrimitive(KeyProto keyProto) throws GeneralSecurityException {
        // h is invoked on the key before i builds the primitive for the stored class.
        if (!Void.class.equals((Class) this.secondary)) {
            ((b_2) this.primary).h(keyProto);
            return ((b_2) this.primary).i(keyProto, (Class) this.secondary);
        }
        throw new GeneralSecurityException("Cannot create a primitive for Void");
    }

    /**
     * The guard that calls builder.a() when builder.h is set runs before every setter on
     * builder.instance. Any setter added here needs the same guard first.
     */
    public KeyData newKeyData(zzzb zzzb) throws GeneralSecurityException {
        try {
            // Parsing runs before the builder is created, so a bad proto throws "Unexpected proto"
            // without a partly built KeyData.
            KeyProto keyProto = wrapKeyManager().parse(zzzb);
            GeneratedMessageLite.Builder<KeyData, Object> builder = KeyData.newBuilder();
            String typeUrl = ((b_2) this.primary).e();
            if (builder.h) {
                builder.a();
                builder.h = false;
            }
            KeyData.setTypeUrl(builder.instance, typeUrl);
            // The value stored in KeyData is the parsed key's getKeyFormat(), set next to the
            // manager's type URL and output prefix type.
            zzzb keyFormat = keyProto.getKeyFormat();
            if (builder.h) {
                builder.a();
                builder.h = false;
            }
            KeyData.setValue(builder.instance, keyFormat);
            zzib prefix = ((b_2) this.primary).f();
            if (builder.h) {
                builder.a();
                builder.h = false;
            }
            KeyData.setOutputPrefixType(builder.instance, prefix);
            // buildPartial returns the message without the protobuf check that required fields are
            // set.
            return builder.buildPartial();
        } catch (zzaal e2) {
            throw new GeneralSecurityException("Unexpected proto", e2);
        }
    }

    public FirebearCryptoHelper(PendingRequests pendingRequests, Pair pair) {
        this.variant = 18;
        this.primary = pendingRequests;
        this.secondary = pair;
    }

    /**
     * Splits on commas with surrounding whitespace and maps each token to a size, so "320x50,
     * BANNER" gives [BannerSize(320,50), BANNER] and "FULL_WIDTH x AUTO_HEIGHT" gives (-1,-2). Any
     * unknown token throws IllegalArgumentException naming it.
     */
    public static BannerSize[] parseAdSizes(String str) {
        String[] split = str.split("\\s*,\\s*");
        BannerSize[] sizes = new BannerSize[split.length];
        for (int i = 0; i < split.length; i++) {
            String trim = split[i].trim();
            // The pattern admits only digits or the two keywords on each side of a single x or X,
            // so parseInt fails only on overflow, e.g. "99999999999x50".
            if (trim.matches("^(\\d+|FULL_WIDTH)\\s*[xX]\\s*(\\d+|AUTO_HEIGHT)$")) {
                // Neither keyword contains an x, so this split always yields exactly two parts for
                // a token that passed the pattern.
                String[] split2 = trim.split("[xX]");
                split2[0] = split2[0].trim();
                split2[1] = split2[1].trim();
                try {
                    int i2;
                    int i3 = "FULL_WIDTH".equals(split2[0]) ? -1 : Integer.parseInt(split2[0]);
                    if ("AUTO_HEIGHT".equals(split2[1])) {
                        i2 = -2;
                    } else {
                        i2 = Integer.parseInt(split2[1]);
                    }
                    sizes[i] = new BannerSize(i3, i2);
                } catch (NumberFormatException unused) {
                    String str2 = "Could not parse XML attribute \"adSize\": ";
                    throw new IllegalArgumentException(trim.length() != 0 ? str2.concat(trim) : new String(str2));
                }
            } else if ("BANNER".equals(trim)) {
                sizes[i] = BannerSize.BANNER;
            } else if ("LARGE_BANNER".equals(trim)) {
                sizes[i] = BannerSize.LARGE_BANNER;
            } else if ("FULL_BANNER".equals(trim)) {
                sizes[i] = BannerSize.FULL_BANNER;
            } else if ("LEADERBOARD".equals(trim)) {
                sizes[i] = BannerSize.LEADERBOARD;
            } else if ("MEDIUM_RECTANGLE".equals(trim)) {
                sizes[i] = BannerSize.MEDIUM_RECTANGLE;
            } else if ("SMART_BANNER".equals(trim)) {
                sizes[i] = BannerSize.SMART_BANNER;
            } else if ("WIDE_SKYSCRAPER".equals(trim)) {
                sizes[i] = BannerSize.WIDE_SKYSCRAPER;
            } else if ("FLUID".equals(trim)) {
                sizes[i] = BannerSize.FLUID;
            } else if ("ICON".equals(trim)) {
                sizes[i] = BannerSize.ICON;
            } else {
                String str3 = "Could not parse XML attribute \"adSize\": ";
                throw new IllegalArgumentException(trim.length() != 0 ? str3.concat(trim) : new String(str3));
            }
        }
        // An empty string splits to one empty token and fails in the loop above; only input with
        // nothing but commas, e.g. ",", splits to zero tokens and reaches this check, whose
        // message quotes the whole input.
        if (sizes.length != 0) {
            return sizes;
        }
        String str4 = "Could not parse XML attribute \"adSize\": ";
        throw new IllegalArgumentException(str.length() != 0 ? str4.concat(str) : new String(str4));
    }

    public FirebearCryptoHelper(ObserverHost host) {
        this.variant = 1;
        // Variant 1: membership in this set is by reference, not equals, so two equal but distinct
        // objects are both kept.
        this.primary = Collections.newSetFromMap(new IdentityHashMap());
        this.secondary = host;
    }

    public FirebearCryptoHelper(j_2 pending, ResultCallback resultCallback) {
        // Variant 14: onSuccess reads the j_2's i field as the dialog and its h field as the
        // failure callback.
        this.variant = 14;
        this.secondary = pending;
        this.primary = resultCallback;
    }

    /**
     * Variant 19: builds one animation into primary from attributes 26 to 34 and another into
     * secondary from 48 to 56. Present attributes are added in a fixed order (fade, scale, rotate,
     * flip, gravity, direction and point translation, bounce, default) and then combined.
     */
    public FirebearCryptoHelper(TypedArray typedArray) {
        this.variant = 19;
        Object animation;
        ArrayList arrayList = new ArrayList(3);
        if (typedArray.hasValue(33)) {
            arrayList.add(Animations.fade(typedArray.getInteger(33, 0)));
        }
        if (typedArray.hasValue(30)) {
            arrayList.add(Animations.scale(typedArray.getInteger(30, 0)));
        }
        if (typedArray.hasValue(32)) {
            arrayList.add(Animations.rotate(typedArray.getInteger(32, 0)));
        }
        if (typedArray.hasValue(29)) {
            arrayList.add(Animations.flip(typedArray.getInteger(29, 0)));
        }
        if (typedArray.hasValue(31)) {
            arrayList.add(Animations.translate(new GravityOffset(typedArray.getInteger(31, 0))));
        }
        if (typedArray.hasValue(28)) {
            arrayList.add(Animations.translate(new DirectionOffset(typedArray.getInteger(28, 0))));
        }
        if (typedArray.hasValue(26)) {
            // The parsed dimension becomes only the x offset; y is fixed at 0.
            arrayList.add(Animations.translate(new PointOffset(Dimension.parse(typedArray.getString(26)).value(), 0.0f)));
        }
        // The two boolean flags default to false, so an absent attribute adds nothing.
        if (typedArray.getBoolean(34, false)) {
            arrayList.add(new BounceAnimation());
        }
        if (typedArray.getBoolean(27, false)) {
            arrayList.add(new DefaultAnimation());
        }
        // With no attributes set, a lone DefaultAnimation is used; if only the default flag is
        // set, the result is a combination holding one DefaultAnimation.
        if (!arrayList.isEmpty()) {
            animation = Animations.combine((ViewAnimation[]) arrayList.toArray(new ViewAnimation[0]));
        } else {
            animation = new DefaultAnimation();
        }
        this.primary = animation;
        ArrayList arrayList2 = new ArrayList(3);
        if (typedArray.hasValue(55)) {
            arrayList2.add(Animations.fade(typedArray.getInteger(55, 0)));
        }
        if (typedArray.hasValue(52)) {
            arrayList2.add(Animations.scale(typedArray.getInteger(52, 0)));
        }
        if (typedArray.hasValue(54)) {
            arrayList2.add(Animations.rotate(typedArray.getInteger(54, 0)));
        }
        if (typedArray.hasValue(51)) {
            arrayList2.add(Animations.flip(typedArray.getInteger(51, 0)));
        }
        if (typedArray.hasValue(53)) {
            arrayList2.add(Animations.translate(new GravityOffset(typedArray.getInteger(53, 0))));
        }
        if (typedArray.hasValue(50)) {
            arrayList2.add(Animations.translate(new DirectionOffset(typedArray.getInteger(50, 0))));
        }
        if (typedArray.hasValue(48)) {
            arrayList2.add(Animations.translate(new PointOffset(Dimension.parse(typedArray.getString(48)).value(), 0.0f)));
        }
        if (typedArray.getBoolean(56, false)) {
            arrayList2.add(new BounceAnimation());
        }
        if (typedArray.getBoolean(49, false)) {
            arrayList2.add(new DefaultAnimation());
        }
        if (!arrayList2.isEmpty()) {
            animation = Animations.combine((ViewAnimation[]) arrayList2.toArray(new ViewAnimation[0]));
        } else {
            animation = new DefaultAnimation();
        }
        this.secondary = animation;
    }

    /**
     * Variant 12: reads the attribute at index 0 as one ad-size list, the one at index 1 as the
     * other, and index 2 as the ad unit id, which must be non-empty.
     */
    public FirebearCryptoHelper(Context context, AttributeSet attributeSet) {
        this.variant = 12;
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, AdViewStyleable.ATTRS);
        String string = obtainAttributes.getString(0);
        String string2 = obtainAttributes.getString(1);
        boolean hasAdSize = !TextUtils.isEmpty(string);
        boolean hasSupportedAdSizes = !TextUtils.isEmpty(string2);
        if (hasAdSize && !hasSupportedAdSizes) {
            this.primary = parseAdSizes(string);
        } else {
            // Reached when the size at index 1 is empty or both are set: if both are set the "not
            // both" error is thrown, and if neither is set the "adSize" error is thrown.
            if (hasAdSize || !hasSupportedAdSizes) {
                if (hasAdSize) {
                    throw new IllegalArgumentException("Either XML attribute \"adSize\" or XML attribute \"supportedAdSizes\" should be specified, but not both.");
                }
                throw new IllegalArgumentException("Required XML attribute \"adSize\" was missing.");
            }
            this.primary = parseAdSizes(string2);
        }
        this.secondary = obtainAttributes.getString(2);
        if (TextUtils.isEmpty((String) this.secondary)) {
            throw new IllegalArgumentException("Required XML attribute \"adUnitId\" was missing.");
        }
    }
}
