/*
 * Holds a Context and serves several consumers from it. As a Supplier, get() looks for a hermetic
 * flag overrides file on eng or userdebug builds signed with dev or test keys. It parses that file
 * into per-package flag maps and returns them wrapped in zzfn, or returns zzfk.b when nothing
 * applies. settingsFile and readCachedSettings find and load a cached Crashlytics settings JSON
 * through the same context. handleUnbind and handleRebind log service lifecycle events through the
 * logger that getMeasurementLogger obtains from the context.
 */
package app.support2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzfk;
import com.google.android.gms.internal.measurement.zzfm;
import com.google.android.gms.internal.measurement.zzfn;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import app.measurement.FlagOverrides;
import app.measurement.PhenotypeFlag;
import app.measurement.PlatformVersion;
import app.measurement.Supplier;
import app.measurement.ThrowableHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONObject;

public class AppEnvironment implements Supplier {
    /**
     * Set once by the constructor; it may be null for kinds 1, 4 and any unlisted kind, since only
     * kinds 2 and 3 reject null.
     */
    public final Context context;

    /**
     * Kind 3 passes context.getApplicationContext() to i_2.h and stores that application context
     * instead of the given one. Kind 2 keeps the given context. Both kinds throw
     * NullPointerException on null, and every other kind stores the argument as is.
     */
    public AppEnvironment(Context context, int i) {
        if (i != 4) {
            if (i != 3) {
                if (i != 2) {
                    if (i != 1) {
                        this.context = context;
                    } else {
                        this.context = context;
                    }
                } else if (context != null) {
                    this.context = context;
                } else {
                    throw new NullPointerException("null reference");
                }
            } else if (context != null) {
                Context applicationContext = context.getApplicationContext();
                com.google.android.gms.common.internal.i_2.h(applicationContext);
                this.context = applicationContext;
            } else {
                throw new NullPointerException("null reference");
            }
        } else {
            this.context = context;
        }
    }

    @Override
    public Object get() {
        Context context = this.context;
        Object obj = PhenotypeFlag.lock;
        // Overrides are honoured only when Build.TYPE is eng or userdebug and Build.TAGS contains
        // dev-keys or test-keys; any other build returns zzfk.b without touching the disk.
        if ((Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug")) && (Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys"))) {
            // When device-protected storage is supported, the file is looked up there, which is
            // readable before the user first unlocks the device.
            if (PlatformVersion.supportsDeviceProtectedStorage() && !context.isDeviceProtectedStorage()) {
                context = context.createDeviceProtectedStorageContext();
            }
            zzfm overridesFile;
            // Disk reads and writes are allowed only while the file is located. The policy
            // captured before both relaxations is restored in finally, so the caller's StrictMode
            // policy comes back.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                StrictMode.allowThreadDiskWrites();
                File file;
                try {
                    file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                } catch (RuntimeException e) {
                    Log.e("HermeticFileOverrides", "no data dir", e);
                    file = null;
                }
                if (file != null && file.exists()) {
                    overridesFile = new zzfn(file);
                } else {
                    overridesFile = zzfk.b;
                }
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
            if (!overridesFile.a()) {
                return zzfk.b;
            }
            File file = (File) overridesFile.b();
            String filePath = String.valueOf(file);
            FlagOverrides overrides;
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                try {
                    HashMap flagsByPackage = new HashMap();
                    HashMap decodedValues = new HashMap();
                    // Each line is "<package> <flag> <value>"; flag and value are URI-encoded.
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        // Limit 3 keeps spaces inside the value: "pkg flag%20a on off" splits into
                        // pkg, flag%20a and "on off", and the flag name decodes to "flag a", while
                        // the package name is never decoded. Lines with fewer than three parts,
                        // blank lines included, are logged and skipped.
                        String[] split = readLine.split(" ", 3);
                        if (split.length != 3) {
                            String tag = "HermeticFileOverrides";
                            String message = "Invalid: ";
                            if (readLine.length() != 0) {
                                message = message.concat(readLine);
                            } else {
                                message = new String(message);
                            }
                            Log.e(tag, message);
                        } else {
                            String packageName = new String(split[0]);
                            String flagName = Uri.decode(new String(split[1]));
                            String rawValue = split[2];
                            // decodedValues caches decoded values by their raw text, so repeated
                            // values decode once. Results of 1024 chars or more are cached only when
                            // decoding returned the very same string object.
                            String value = (String) decodedValues.get(rawValue);
                            if (value == null) {
                                String rawCopy = new String(rawValue);
                                value = Uri.decode(rawCopy);
                                if (value.length() < 1024 || value == rawCopy) {
                                    decodedValues.put(rawCopy, value);
                                }
                            }
                            // A later line for the same package and flag overwrites the earlier
                            // value in that package's map.
                            if (!flagsByPackage.containsKey(packageName)) {
                                flagsByPackage.put(packageName, new HashMap());
                            }
                            ((Map) flagsByPackage.get(packageName)).put(flagName, value);
                        }
                    }
                    String parsedPath = String.valueOf(filePath);
                    Log.i("HermeticFileOverrides", parsedPath.length() != 0 ? "Parsed ".concat(parsedPath) : new String("Parsed "));
                    overrides = new FlagOverrides(flagsByPackage);
                } catch (Throwable error) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable closeError) {
                        ThrowableHelper.instance.addSuppressed(error, closeError);
                    }
                    throw error;
                }
                bufferedReader.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return new zzfn(overrides);
        } else {
            return zzfk.b;
        }
    }

    public File settingsFile() {
        return new File(new com.google.mlkit.common.sdkinternal.a_2(this.context).p(), "com.crashlytics.settings.json");
    }

    /**
     * Returns null when the file is absent or on any exception. An empty file yields "", which
     * JSONObject rejects, so it also gives null. The \A delimiter makes the Scanner return the
     * whole stream as one token.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Reading cached settings...", null);
        }
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        try {
            File settingsFile = settingsFile();
            if (settingsFile.exists()) {
                fileInputStream = new FileInputStream(settingsFile);
                Scanner useDelimiter = new Scanner(fileInputStream).useDelimiter("\\A");
                String next = useDelimiter.hasNext() ? useDelimiter.next() : "";
                jSONObject = new JSONObject(next);
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings found.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when the file was absent and fileInputStream is still
            // null.
            CommonUtils.a(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    /**
     * Always returns true whatever the intent; a null intent is logged apart from one whose action
     * can be logged.
     */
    public boolean handleUnbind(Intent intent) {
        if (intent == null) {
            getMeasurementLogger().k.c("onUnbind called with null intent");
        } else {
            getMeasurementLogger().s.d("onUnbind called for intent. action", intent.getAction());
        }
        return true;
    }

    public void handleRebind(Intent intent) {
        if (intent == null) {
            getMeasurementLogger().k.c("onRebind called with null intent");
        } else {
            getMeasurementLogger().s.d("onRebind called. action", intent.getAction());
        }
    }

    public com.google.android.gms.measurement.internal.i_2 getMeasurementLogger() {
        return com.google.android.gms.measurement.internal.n_2.c(this.context, null, null).j();
    }
}
