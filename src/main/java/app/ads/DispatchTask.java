/*
 * Packs many small callbacks and tasks into one class. Each constructor stores a role code in kind
 * and two operands in first and second, and most methods cast those operands back to the types
 * their role needs. A caller must invoke only the method that matches the constructor it used,
 * because any other method's casts fail with ClassCastException. The methods c, d, create and v
 * switch on kind to serve several roles, while the rest assume a single layout. The roles include
 * a cached settings lookup, handling of upload responses, encoding of logging requests, ad result
 * and error delivery, and parsing of XML configuration.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import app.assets.SessionRecord;
import app.assets.SessionTracker;
import app.assets.StatusCheck;
import app.client.ClientBase;
import app.cloud.MessengerContinuation;
import app.codec.MessageSchema;
import app.collection.SimpleMap;
import app.config.AnalyticsContext;
import app.config.Mapping;
import app.config.XmlConfig;
import app.encoders.ObjectEncoder;
import app.futures.CallbackRunnable;
import app.guard.Operation;
import app.json.JsonEncoderConfig;
import app.json.JsonObjectWriter;
import app.logging.BinaryEncoderConfig;
import app.logging.EncoderRegistrar;
import app.logging.LogRequest;
import app.logging.LoggingRegistry;
import app.logging.RequestContext;
import app.measurement.SettingsObserver;
import app.measurement.SettingsStore;
import app.measurement.ValueLoader;
import app.network.ErrorListener;
import app.runtime.AdServices;
import app.scheduling.WorkScheduler;
import app.tasks.CompletionSource;
import app.text.KeyFormat;
import app.transport.Destination;
import app.upload.QueueStore;
import app.upload.UploadCallback;
import app.upload.UploadManager;
import app.util.AdLog;
import app.web.UrlCallback;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzap;
import com.google.android.gms.internal.ads.zzejr;
import com.google.android.gms.internal.ads.zzekb;
import com.google.android.gms.internal.ads.zzekl;
import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.clearcut.zzbi;
import com.google.android.gms.internal.clearcut.zzbn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public class DispatchTask<T> implements ClientBase.Callbacks, AdCallback, com.google.android.gms.tasks.a_2, AdListener,
        ErrorListener, com.google.android.gms.internal.ads.q5_2, SourceFactory, com.google.android.gms.internal.ads.be_2,
        AdHandler, com.google.android.gms.internal.ads.zb_2, com.google.android.gms.internal.ads.yb_2, Mapping,
        ValueLoader, UploadCallback, StatusCheck, Operation {
    /**
     * Role code set by every constructor. Only c, d, create and v branch on it, so the other
     * methods rely on their operands alone.
     */
    public int kind;
    /**
     * First operand. Its runtime type depends on the constructor: a Context for kind 10, an app id
     * string for kind 27, a buffer writer for kinds 20 and 21.
     */
    public Object first;
    /**
     * Second operand, paired with first. For example, kind 27 puts the UploadManager here, and the
     * buffer constructor puts the raw byte array here.
     */
    public Object second;

    /**
     * Delegates to the buffer constructor with kind 21, so the result is read through
     * toLogByteString. The schema argument is not stored.
     */
    public DispatchTask(int size, MessageSchema schema) {
        this(size, 21);
    }

    /**
     * Returns the settings value for key from a process-wide cache in SettingsStore, falling back
     * to a ContentResolver query on a miss. The cache fields are touched only under the
     * SettingsStore class lock. The query runs outside the lock, and its result is written back
     * through put together with the version object read inside the lock.
     */
    @Override
    public Object load() {
        com.google.android.gms.internal.measurement.c0_2 holder = (com.google.android.gms.internal.measurement.c0_2) first;
        String key = (String) second;
        ContentResolver contentResolver = ((Context) holder.g).getContentResolver();
        Uri uri = SettingsStore.contentUri;
        Object version;
        String result;
        // The first call creates the map and registers a SettingsObserver on the content URI,
        // including descendant URIs. A later call after invalidation clears the string cache and
        // all four typed caches and installs a new version object; getAndSet resets the flag in
        // the same step.
        synchronized (SettingsStore.class) {
            if (SettingsStore.values == null) {
                SettingsStore.invalidated.set(false);
                SettingsStore.values = new HashMap<>();
                SettingsStore.version = new Object();
                contentResolver.registerContentObserver(SettingsStore.contentUri, true, new SettingsObserver());
            } else if (SettingsStore.invalidated.getAndSet(false)) {
                SettingsStore.values.clear();
                SettingsStore.cachedBooleans.clear();
                SettingsStore.cachedInts.clear();
                SettingsStore.cachedLongs.clear();
                SettingsStore.cachedFloats.clear();
                SettingsStore.version = new Object();
            }
            version = SettingsStore.version;
            boolean containsKey = SettingsStore.values.containsKey(key);
            result = null;
            // containsKey is checked rather than a null lookup, so a key cached with a null value
            // returns null without another query.
            if (containsKey) {
                String cached = SettingsStore.values.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
        }
        // Passes key as the only selection argument. A null cursor skips caching and leaves result
        // null.
        Cursor cursor = contentResolver.query(SettingsStore.contentUri, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                // An empty result caches null for the key. Otherwise column 1 of the first row is
                // taken as the value.
                if (!cursor.moveToFirst()) {
                    SettingsStore.put(version, key, null);
                } else {
                    String string = cursor.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    SettingsStore.put(version, key, string);
                    if (string != null) {
                        result = string;
                    }
                }
            } finally {
                // Runs even if put throws, so the cursor is never leaked.
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Executes the SQL string held in second on the database passed in, and always returns null.
     * The statements object stored in first is not used here.
     */
    @Override
    public Object apply(Object o) {
        String statement = (String) second;
        DatabaseStatements.execute((SQLiteDatabase) o, statement);
        return null;
    }

    /**
     * Returns true when the bundle's session_id is 0 or the tracker has no such session, and false
     * when the tracked session's status is 6. In every other case it returns the negation of i_2.b
     * applied to the tracked status and the bundle's status. For example, a bundle with session_id
     * 0 yields true without the tracker being consulted.
     */
    @Override
    public Object evaluate() {
        SessionTracker tracker = (SessionTracker) first;
        Bundle bundle = (Bundle) second;
        int sessionId = bundle.getInt("session_id");
        if (sessionId != 0) {
            Map<Integer, SessionRecord> sessions = tracker.sessions;
            Integer sessionKey = sessionId;
            if (sessions.containsKey(sessionKey)) {
                SessionRecord record = tracker.sessions.get(sessionKey);
                if (record.state.status == 6) {
                    return Boolean.FALSE;
                }
                // The bundle key for the status is built by KeyFormat from "status" and the name
                // that SessionTracker.nameOf derives from the same bundle.
                int status = bundle.getInt(KeyFormat.format("status", SessionTracker.nameOf(bundle)));
                return !com.google.android.play.core.assetpacks.i_2.b(record.state.status, status);
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Success path, chosen by kind. Kind 13 finishes the pending request in second, then forwards
     * the result to the callback in first. Kind 16 hands the stored source and result to the
     * ResultReceiver passed in. The default branch expects the kind-19 layout, with the request in
     * second and the response in first.
     */
    @Override
    public void c(Object o) {
        switch (kind) {
            case 13:
                {
                    AdResult result = (AdResult) o;
                    // finish runs before the callback, so a callback that throws cannot skip it.
                    PendingRequest.finish((PendingRequest) second);
                    ((com.google.android.gms.internal.ads.be_2) first).c(result);
                    return;
                }
            case 16:
                ((ResultReceiver) o)
                        .deliver((com.google.android.gms.internal.ads.ob_2) first, (com.google.android.gms.internal.ads.qb_2) second);
                return;
            default:
                ((ListenerBundle) ((com.google.android.gms.internal.ads.ma_2) second).k).callbacks
                        .onResult((com.google.android.gms.internal.ads.ac_2) first);
                return;
        }
    }

    /**
     * Failure path for a message. Kind 7 logs the mediation adapter's class name, then calls o2
     * with code 0 and the message and v0 with 0 on the listener in first. Every other kind
     * forwards the message to r on first. A RemoteException from these calls is logged and not
     * rethrown.
     */
    @Override
    public void d(String message) {
        switch (kind) {
            case 7:
                try {
                    String canonicalName = ((com.google.android.gms.internal.ads.w2_2) second).b.getClass()
                            .getCanonicalName();
                    AdLog.error(canonicalName + "failed to loaded mediation ad: " + message);
                    ((com.google.android.gms.internal.ads.h2_2) first).o2(0, message);
                    ((com.google.android.gms.internal.ads.h2_2) first).v0(0);
                } catch (RemoteException e) {
                    AdLog.warn("", e);
                }
                return;
            default:
                try {
                    ((com.google.android.gms.internal.ads.e3_2) first).r(message);
                } catch (RemoteException e) {
                    AdLog.warn("", e);
                }
                return;
        }
    }

    /**
     * Settles the CompletionSource in first: a non-null error fails it, and otherwise the report
     * in second becomes the task's result.
     */
    @Override
    public void onComplete(Exception error) {
        CompletionSource source = (CompletionSource) first;
        com.google.firebase.crashlytics.internal.common.p_2 report = (com.google.firebase.crashlytics.internal.common.p_2) second;
        if (error != null) {
            source.setException(error);
        } else {
            source.task.setResult(report);
        }
    }

    /**
     * Ignores the loaded flag and sends a sendMessageToNativeJs call through bridge.b. The call
     * carries a map whose messageType is htmlLoaded and whose id is copied from params.
     */
    @Override
    public void onLoaded(boolean loaded) {
        com.google.android.gms.internal.ads.h8_2 bridge = (com.google.android.gms.internal.ads.h8_2) first;
        Map params = (Map) second;
        HashMap map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        map.put("id", (String) params.get("id"));
        bridge.b.a("sendMessageToNativeJs", map);
    }

    /**
     * Kind 11 builds a new data source from the factory's settings and the stored user agent. The
     * default branch expects the kind-12 layout: it asks the stored factory for an upstream source
     * and wraps it around the stored bytes.
     */
    @Override
    public com.google.android.gms.internal.ads.cp create() {
        switch (kind) {
            case 11:
                {
                    com.google.android.gms.internal.ads.d6_2 factory = (com.google.android.gms.internal.ads.d6_2) first;
                    String userAgent = (String) second;
                    SourceSettings settings;
                    com.google.android.gms.internal.ads.b6_2 source;
                    // When settings.disableListener is set, null is passed in place of the factory
                    // as listener. The connect timeout, read timeout and cross-protocol redirect
                    // flag all come from the same settings object.
                    source = new com.google.android.gms.internal.ads.b6_2(userAgent,
                            (settings = factory.k).disableListener ? null : factory, settings.connectTimeoutMillis,
                            settings.readTimeoutMillis, settings.allowCrossProtocolRedirects);
                    // Stored as a WeakReference, so the factory's list does not by itself keep the
                    // source reachable.
                    factory.x.add(new WeakReference<>(source));
                    return source;
                }
            default:
                {
                    SourceFactory factory = (SourceFactory) first;
                    byte[] data = (byte[]) second;
                    com.google.android.gms.internal.ads.cp upstream = factory.create();
                    com.google.android.gms.internal.ads.dp dataSpec = new com.google.android.gms.internal.ads.dp(data);
                    // The length is the whole array; a 512-byte payload, for example, is passed as
                    // 512.
                    return new com.google.android.gms.internal.ads.e6_2(dataSpec, data.length, upstream);
                }
        }
    }

    /**
     * Reads box.value at call time and maps it with the Mapper in second, so each call uses the
     * value current at that moment.
     */
    @Override
    public Object get() {
        ValueBox box = (ValueBox) first;
        return ((Mapper) second).map(box.value);
    }

    /**
     * Regardless of the error, reposts the Runnable in first to the Handler held in the g field of
     * the holder in second.
     */
    @Override
    public void h(Throwable error) {
        ((Handler) ((com.google.android.gms.internal.ads.g_2) second).g).post((Runnable) first);
    }

    /**
     * When task.r() holds and task.n() is a bundle containing google.messenger, resends request
     * through the client. The resulting task is chained with MessengerContinuation on an executor
     * that runs inline. In every other case the original task is returned unchanged.
     */
    @Override
    public Object i(com.google.android.gms.tasks.c_2 task) {
        com.google.android.gms.cloudmessaging.b_2 client = (com.google.android.gms.cloudmessaging.b_2) first;
        Bundle request = (Bundle) second;
        if (task.r()) {
            Bundle bundle = (Bundle) task.n();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                return client.b(request).t(Runnable::run, MessengerContinuation.instance);
            }
        }
        return task;
    }

    /**
     * Reads the counter that the single-int constructor creates for kinds other than 1 and 26.
     */
    @Deprecated
    public int getCount() {
        return ((AtomicInteger) second).get();
    }

    /**
     * Handles the outcome of one upload on the worker thread. A 200 or 204 with no error deletes
     * the uploaded queue rows in one transaction and may start the next upload. Any other outcome
     * records the failure time and requeues the rows. The finally block clears uploading and calls
     * finishUpload on every path, including the early returns.
     */
    @Override
    public void onResponse(String source, int status, Throwable error, byte[] response, Map<String, List<String>> headers) {
        UploadManager manager = (UploadManager) second;
        String appId = (String) first;
        manager.service.scheduler().checkOnWorkerThread();
        manager.ensureReady();
        try {
            if (response == null) {
                // A missing body is treated as empty, so the success log reports a size of 0.
                response = new byte[0];
            }
            List<Long> rowIds = manager.inFlightRowIds;
            // The in-flight ids are taken and the field is cleared before either branch runs.
            manager.inFlightRowIds = null;
            if ((status == 200 || status == 204) && error == null) {
                try {
                    manager.service.prefs().lastSuccess.set(manager.service.clock.currentTimeMillis());
                    manager.service.prefs().lastFailure.set(0L);
                    manager.scheduleUpload();
                    manager.service.j().s.e("Successful upload. Got network response. code, size", Integer.valueOf(status), Integer.valueOf(response.length));
                    // setTransactionSuccessful is reached only if every id is handled, and
                    // endTransaction runs either way.
                    manager.queueStore().beginTransaction();
                    try {
                        for (Long rowId : rowIds) {
                            try {
                                QueueStore store = manager.queueStore();
                                long id = rowId;
                                store.checkWorkerThread();
                                store.checkInitialized();
                                SQLiteDatabase database = store.getDatabase();
                                String[] args = {String.valueOf(id)};
                                try {
                                    // Each id must delete exactly one row. Zero rows, or more than
                                    // one, becomes an SQLiteException that is logged and rethrown.
                                    if (database.delete("queue", "rowid=?", args) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException deleteError) {
                                    ((com.google.android.gms.measurement.internal.n_2) store.service).j().k
                                            .d("Failed to delete a bundle in a queue table", deleteError);
                                    throw deleteError;
                                }
                            } catch (SQLiteException rowError) {
                                // A failed delete is tolerated only for ids listed in
                                // retainedRowIds. Any other id ends the loop before the
                                // transaction is marked successful.
                                List<Long> retained = manager.retainedRowIds;
                                if (retained == null || !retained.contains(rowId)) {
                                    throw rowError;
                                }
                            }
                        }
                        manager.queueStore().setTransactionSuccessful();
                    } finally {
                        manager.queueStore().endTransaction();
                    }
                    manager.retainedRowIds = null;
                    // With a connection and more pending uploads, the next upload starts at once.
                    // Otherwise the deadline is reset to -1 and an upload is scheduled.
                    if (manager.network().isConnected() && manager.hasPendingUploads()) {
                        manager.startUpload();
                    } else {
                        manager.uploadDeadline = -1L;
                        manager.scheduleUpload();
                    }
                    // Clears the disable time that the database-error branch below sets.
                    manager.uploadDisabledAt = 0L;
                    return;
                } catch (SQLiteException dbError) {
                    manager.service.j().k.d("Database error while trying to delete uploaded bundles", dbError);
                    // On a database error the elapsed-realtime time is stored in uploadDisabledAt,
                    // and the method returns without requeueing the rows.
                    manager.uploadDisabledAt = manager.service.clock.elapsedRealtime();
                    manager.service.j().s.d("Disable upload, time", Long.valueOf(manager.uploadDisabledAt));
                    return;
                }
            }
            manager.service.j().s.e("Network upload failed. Will retry later. code, error", Integer.valueOf(status), error);
            manager.service.prefs().lastFailure.set(manager.service.clock.currentTimeMillis());
            // A 503 or 429 also stamps lastThrottled. A 429, for example, sets lastFailure and
            // lastThrottled to the same clock reading.
            if (status == 503 || status == 429) {
                manager.service.prefs().lastThrottled.set(manager.service.clock.currentTimeMillis());
            }
            // The ids taken from inFlightRowIds go back to the queue and an upload is scheduled to
            // retry them.
            manager.queueStore().requeue(rowIds);
            manager.scheduleUpload();
        } finally {
            manager.uploading = false;
            manager.finishUpload();
        }
    }

    /**
     * Logs the URL and the error text, then completes the callback with null, so the waiter gets a
     * null result rather than an exception.
     */
    @Override
    public void onError(zzap error) {
        String url = (String) first;
        String message = error.toString();
        AdLog.debug("Failed to load URL: " + url + "\n" + message);
        ((UrlCallback) second).complete(null);
    }

    /**
     * Fails the future that the single-int constructor stores in first, using a bare Exception.
     */
    @Deprecated
    public void fail() {
        ((com.google.android.gms.internal.ads.x5_2) first).b(new Exception());
    }

    /**
     * Only ga_dryRun is recognized, and it is stored as 1 for true or 0 for false. Any other name
     * logs a warning and leaves the config unchanged.
     */
    public void setBoolean(String name, boolean value) {
        if ("ga_dryRun".equals(name)) {
            ((XmlConfig) second).dryRun = value ? 1 : 0;
            return;
        }
        ((AnalyticsContext) first).logger().warn("Bool xml configuration name not recognized", name);
    }

    @Deprecated
    public void addCallbacks(SuccessCallback<T> success, FailureCallback failure) {
        // Both handlers are registered on the inner future with the background executor.
        com.google.android.gms.internal.ads.x5_2 future = (com.google.android.gms.internal.ads.x5_2) first;
        // Needs the single-int constructor's layout, with the future in first. Both handlers go
        // into one c0_2 object that the CallbackRunnable receives.
        com.google.android.gms.internal.measurement.c0_2 callbacks = new com.google.android.gms.internal.measurement.c0_2(success,
                failure);
        AdExecutor executor = AdExecutors.background;
        CallbackRunnable runnable = new CallbackRunnable(future, callbacks);
        future.future.addListener(runnable, executor);
    }

    /**
     * Stores the format and extended flags on the EncodingOptions in second, then assigns
     * request.g a RequestContext built from those options. The request is encoded as JSON when
     * format is 0 and in binary form otherwise. The break to binary skips the JSON code, and the
     * break to failed leads to the UnsupportedOperationException at the end.
     */
    public byte[] encode(int format, boolean extended) {
        ((EncodingOptions) second).jsonFormat = format == 0;
        ((EncodingOptions) second).extended = extended;
        com.facebook.j_2 request = (com.facebook.j_2) first;
        EncodingOptions options = (EncodingOptions) second;
        request.g = new RequestContext(options);
        UnsupportedEncodingException failure;
        failed: {
            LogRequest binaryRequest;
            HashMap objectEncoders;
            HashMap valueEncoders;
            ObjectEncoder<Object> fallbackEncoder;
            ByteArrayOutputStream stream;
            binary: {
                LogRequest jsonRequest;
                JsonEncoderConfig jsonConfig;
                StringWriter writer;
                try {
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    // The LoggingRegistry singleton is created lazily under its class lock before
                    // any encoder is configured.
                    synchronized (LoggingRegistry.class) {
                        if (LoggingRegistry.instance == null) {
                            LoggingRegistry.instance = new LoggingRegistry(0);
                        }
                    }
                    // Binary path: the registrar's encoder maps are copied into new maps for the
                    // writer, then control jumps past the JSON code.
                    if (format != 0) {
                        com.facebook.j_2 source = (com.facebook.j_2) first;
                        binaryRequest = new LogRequest(source);
                        BinaryEncoderConfig binaryConfig = new BinaryEncoderConfig();
                        ((EncoderRegistrar) EncoderRegistrar.instance).configure(binaryConfig);
                        objectEncoders = new HashMap<>(binaryConfig.objectEncoders);
                        valueEncoders = new HashMap<>(binaryConfig.valueEncoders);
                        fallbackEncoder = binaryConfig.fallbackEncoder;
                        stream = new ByteArrayOutputStream();
                        break binary;
                    }
                    com.facebook.j_2 source = (com.facebook.j_2) first;
                    jsonRequest = new LogRequest(source);
                    jsonConfig = new JsonEncoderConfig();
                    ((EncoderRegistrar) EncoderRegistrar.instance).configure(jsonConfig);
                    // Set after the registrar configures the encoders, so null values are always
                    // left out of the JSON output.
                    jsonConfig.ignoreNullValues = true;
                    writer = new StringWriter();
                } catch (UnsupportedEncodingException e) {
                    failure = e;
                    break failed;
                }
                try {
                    JsonObjectWriter jsonWriter = new JsonObjectWriter(writer, jsonConfig.objectEncoders,
                            jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNullValues);
                    jsonWriter.write(jsonRequest, false);
                    jsonWriter.close();
                    jsonWriter.writer.flush();
                } catch (IOException e) {
                    // encoding errors are ignored
                }
                try {
                    // Returns the UTF-8 bytes of the JSON text. If that encoding lookup fails,
                    // control goes to the UnsupportedOperationException.
                    return writer.toString().getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    failure = e;
                    break failed;
                }
            }
            try {
                // Writes the binary form of the request into the stream. An IOException leaves in
                // the stream whatever bytes had been written before it.
                new com.google.android.gms.internal.mlkit_vision_common.a_2(stream, objectEncoders, valueEncoders,
                        fallbackEncoder).j(binaryRequest);
            } catch (IOException e) {
                // encoding errors are ignored
            }
            try {
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                return stream.toByteArray();
            } catch (UnsupportedEncodingException e) {
                failure = e;
            }
        }
        // Reached only through the break to failed, and carries the encoding exception as its
        // cause.
        throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", failure);
    }

    /**
     * Returns whether the scheduler's store has pending work for the destination in second.
     */
    @Override
    public Object execute() {
        WorkScheduler scheduler = (WorkScheduler) first;
        Destination destination = (Destination) second;
        return scheduler.store.hasPending(destination);
    }

    /**
     * Sends the payload in second through w3 on the client of the holder in first. A
     * RemoteException propagates to the caller.
     */
    @Override
    public void run() throws RemoteException {
        AdClientHolder holder = (AdClientHolder) first;
        RequestPayload payload = (RequestPayload) second;
        ((com.google.android.gms.internal.ads.j_2) holder.client).w3(payload);
    }

    /**
     * Returns an immutable one-element set pairing the receiver with the background executor.
     * secondaryListeners does the same for the other listener type.
     */
    public Set<ListenerPair<PrimaryEventListener>> primaryListeners(AdEventReceiver receiver) {
        AdExecutor executor = AdExecutors.background;
        return Collections.singleton(new ListenerPair<>(receiver, executor));
    }

    /**
     * Calls a2 on the service with the wrapped Context, the stored string and the context's
     * package name.
     */
    @Override
    public void t(com.google.android.gms.internal.ads.l6_2 service) throws RemoteException {
        Context context = (Context) first;
        String value = (String) second;
        service.a2(ObjectWrapper.wrap(context), value, context.getPackageName());
    }

    /**
     * Only ga_dispatchPeriod is recognized, and the value is stored exactly as given. Any other
     * name logs a warning.
     */
    public void setInt(String name, int value) {
        if ("ga_dispatchPeriod".equals(name)) {
            ((XmlConfig) second).dispatchPeriod = value;
            return;
        }
        ((AnalyticsContext) first).logger().warn("Int xml configuration name not recognized", name);
    }

    /**
     * Failure counterpart of c. Kind 13 finishes the request, then forwards the error. Kind 16
     * drops it. The default branch passes the stored response and the error to onFailed.
     */
    @Override
    public void v(Throwable error) {
        switch (kind) {
            case 13:
                PendingRequest.finish((PendingRequest) second);
                ((com.google.android.gms.internal.ads.be_2) first).v(error);
                return;
            case 16:
                return;
            default:
                ((ListenerBundle) ((com.google.android.gms.internal.ads.ma_2) second).k).callbacks
                        .onFailed((com.google.android.gms.internal.ads.ac_2) first, error);
                return;
        }
    }

    /**
     * Used with the buffer constructor for kinds other than 21. It throws IllegalStateException
     * when first.u() is not 0; otherwise it wraps the byte array held in second.
     */
    public zzejr toAdsByteString() {
        if (((zzekl) first).u() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return new zzekb((byte[]) second);
    }

    public Set<ListenerPair<SecondaryEventListener>> secondaryListeners(AdEventReceiver receiver) {
        AdExecutor executor = AdExecutors.background;
        return Collections.singleton(new ListenerPair<>(receiver, executor));
    }

    /**
     * Recognizes ga_appName, ga_appVersion and ga_logLevel, each copied as-is into the XmlConfig.
     * Any other name logs a warning.
     */
    public void setString(String name, String value) {
        if ("ga_appName".equals(name)) {
            ((XmlConfig) second).appName = value;
            return;
        }
        if ("ga_appVersion".equals(name)) {
            ((XmlConfig) second).appVersion = value;
            return;
        }
        if ("ga_logLevel".equals(name)) {
            ((XmlConfig) second).logLevel = value;
            return;
        }
        ((AnalyticsContext) first).logger().warn("String xml configuration name not recognized", name);
    }

    /**
     * Kind 10: operands for t, a Context and the string passed on to the service.
     */
    public DispatchTask(Context context, String value) {
        kind = 10;
        first = context;
        second = value;
    }

    /**
     * Kind 25: operands for encode. The options start from EncodingOptions(1), and encode
     * overwrites both flags on each call.
     */
    public DispatchTask(com.facebook.j_2 request) {
        kind = 25;
        second = new EncodingOptions(1);
        first = request;
    }

    /**
     * Kind 5: operands for i, the client and the request bundle it may resend.
     */
    public DispatchTask(com.google.android.gms.cloudmessaging.b_2 client, Bundle request) {
        kind = 5;
        first = client;
        second = request;
    }

    /**
     * Kind 11: operands for the first branch of create.
     */
    public DispatchTask(com.google.android.gms.internal.ads.d6_2 factory, String userAgent) {
        kind = 11;
        first = factory;
        second = userAgent;
    }

    /**
     * Kind 15: operands for onLoaded. params must hold an id entry.
     */
    public DispatchTask(com.google.android.gms.internal.ads.h8_2 bridge, Map params) {
        kind = 15;
        first = bridge;
        second = params;
    }

    /**
     * Kind 24: operands for load, a holder whose g field is a Context, and the settings key.
     */
    public DispatchTask(com.google.android.gms.internal.measurement.c0_2 holder, String key) {
        kind = 24;
        first = holder;
        second = key;
    }

    /**
     * Kind 27: operands for onResponse. The order is reversed, with the manager in second and the
     * app id in first.
     */
    public DispatchTask(UploadManager manager, String appId) {
        kind = 27;
        second = manager;
        first = appId;
    }

    /**
     * Kind 29: operands for onComplete.
     */
    public DispatchTask(CompletionSource source, com.google.firebase.crashlytics.internal.common.p_2 report) {
        kind = 29;
        first = source;
        second = report;
    }

    /**
     * Kind 6: operands for get.
     */
    public DispatchTask(ValueBox box, Mapper mapper) {
        kind = 6;
        first = box;
        second = mapper;
    }

    /**
     * Kind 17: operands for apply, which reads only the statement.
     */
    public DispatchTask(DatabaseStatements statements, String statement) {
        kind = 17;
        first = statements;
        second = statement;
    }

    /**
     * Kind 18: operands for run.
     */
    public DispatchTask(AdClientHolder holder, RequestPayload payload) {
        kind = 18;
        first = holder;
        second = payload;
    }

    /**
     * Kind 12: operands for the default branch of create.
     */
    public DispatchTask(SourceFactory factory, byte[] data) {
        kind = 12;
        first = factory;
        second = data;
    }

    /**
     * Kind 28: operands for evaluate.
     */
    public DispatchTask(SessionTracker tracker, Bundle bundle) {
        kind = 28;
        first = tracker;
        second = bundle;
    }

    /**
     * Kind 2: operands for execute.
     */
    public DispatchTask(WorkScheduler scheduler, Destination destination) {
        kind = 2;
        first = scheduler;
        second = destination;
    }

    /**
     * Kind 1 gets an empty AtomicReference and SimpleMap, and kind 26 leaves both operands null.
     * Any other kind gets a fresh future and a zero counter. A CompletionCallback on this task is
     * registered to run on the background executor when that future completes.
     */
    public DispatchTask(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 26) {
                first = new com.google.android.gms.internal.ads.x5_2<>();
                second = new AtomicInteger(0);
                com.google.android.gms.internal.ads.x5_2 future = (com.google.android.gms.internal.ads.x5_2) first;
                CompletionCallback callback = new CompletionCallback(this);
                AdExecutor executor = AdExecutors.background;
                future.addListener(new CallbackRunnable(future, callback), executor);
                return;
            }
            return;
        }
        first = new AtomicReference<>();
        second = new SimpleMap<>();
    }

    /**
     * Allocates a size-byte array in second and a writer over it in first. Kind 21 uses the zzbn
     * writer read by toLogByteString; any other kind uses the zzekl writer read by
     * toAdsByteString. For example, size 16 with kind 20 pairs a 16-byte array with a zzekl
     * writer.
     */
    public DispatchTask(int size, int kind) {
        this.kind = kind;
        if (kind != 21) {
            byte[] buffer = new byte[size];
            second = buffer;
            first = new zzekl.a_2(buffer, size);
            return;
        }
        byte[] buffer = new byte[size];
        second = buffer;
        first = new zzbn.a_2(buffer, 0, size);
    }

    /**
     * Kind 9: obtains two engine handles and binds first to getAdDictionary and second to
     * getSdkConstants. Both functions use the same codec for input and output.
     */
    public DispatchTask(Context context) {
        kind = 9;
        EngineHandle handle = AdServices.instance.engines.obtain(context, AdConfig.versionInfo());
        JsonCodec codec = JsonCodecs.identity;
        first = new EngineFunction<>(handle.engine, "google.afma.request.getAdDictionary", codec, codec);
        EngineHandle constantsHandle = AdServices.instance.engines.obtain(context, AdConfig.versionInfo());
        second = new EngineFunction<>(constantsHandle.engine, "google.afma.sdkConstants.getSdkConstants", codec, codec);
    }

    /**
     * Kind 4: stores the ad format and the bundle.
     */
    public DispatchTask(AdFormat adFormat, Bundle bundle) {
        kind = 4;
        first = adFormat;
        second = bundle;
    }

    /**
     * Kind 23: operands for h, with the runnable in first and the handler holder in second.
     */
    public DispatchTask(com.google.android.gms.internal.ads.g_2 handlerHolder, Runnable runnable) {
        kind = 23;
        second = handlerHolder;
        first = runnable;
    }

    /**
     * Kind 7: operands for the mediation branch of d, with the adapter holder in second.
     */
    public DispatchTask(com.google.android.gms.internal.ads.w2_2 adapterHolder, com.google.android.gms.internal.ads.h2_2 listener) {
        kind = 7;
        second = adapterHolder;
        first = listener;
    }

    /**
     * Kind 8: operands for the default branch of d, with the callback in first.
     */
    public DispatchTask(com.google.android.gms.internal.ads.e3_2 callback, com.google.android.gms.internal.ads.h2_2 listener) {
        kind = 8;
        first = callback;
        second = listener;
    }

    /**
     * The null argument selects the ResultReceiver overload, giving kind 14 with no receiver.
     */
    public DispatchTask(com.google.android.gms.internal.ads.v7_2 owner) {
        this(owner, null);
    }

    /**
     * Kind 19: operands for the default branches of c and v, with the response in first.
     */
    public DispatchTask(com.google.android.gms.internal.ads.ma_2 request, com.google.android.gms.internal.ads.ac_2 response) {
        kind = 19;
        second = request;
        first = response;
    }

    /**
     * Kind 16: the source and result that c hands to a ResultReceiver.
     */
    public DispatchTask(com.google.android.gms.internal.ads.ob_2 source, com.google.android.gms.internal.ads.qb_2 result) {
        kind = 16;
        first = source;
        second = result;
    }

    /**
     * Kind 22: operands for the XML setters, starting from a fresh XmlConfig.
     */
    public DispatchTask(AnalyticsContext context) {
        kind = 22;
        first = context;
        second = new XmlConfig();
    }

    /**
     * Kind 3: operands for onError.
     */
    public DispatchTask(String url, UrlCallback callback) {
        kind = 3;
        first = url;
        second = callback;
    }

    /**
     * Kind 13: operands for the first branches of c and v, with the request in second.
     */
    public DispatchTask(PendingRequest request, com.google.android.gms.internal.ads.be_2 callback) {
        kind = 13;
        second = request;
        first = callback;
    }

    /**
     * Kind 14: stores the owner and the receiver.
     */
    public DispatchTask(com.google.android.gms.internal.ads.v7_2 owner, ResultReceiver receiver) {
        kind = 14;
        first = owner;
        second = receiver;
    }

    /**
     * Delegates to the buffer constructor with kind 20, so the result is read through
     * toAdsByteString. The hint is not stored.
     */
    public DispatchTask(int size, SizeHint hint) {
        this(size, 20);
    }

    /**
     * Counterpart of toAdsByteString for kind 21. It throws unless first.q() is 0, then wraps the
     * byte array.
     */
    public zzbb toLogByteString() {
        if (((zzbn) first).q() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return new zzbi((byte[]) second);
    }
}
