/*
 * Typed flag whose value is resolved on demand and cached per generation. get compares
 * cachedGeneration with the shared generation counter and resolves again only when the counter has
 * moved past it. Resolution tries a content provider or ConfigStore source, then a value from
 * c0_2, then defaultValue. After that, a ConfigMap from globalContext, when present, replaces the
 * result. globalContext must be set before any get, and subclasses turn raw values into T through
 * parseValue.
 */
package app.measurement;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.zzfm;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PhenotypeFlag<T> {
    /**
     * get throws IllegalStateException whenever a resolution is needed while this is still null.
     */
    public static volatile PhenotypeConfig globalContext;
    /**
     * Each increase makes every flag resolve again on its next get.
     */
    public static final AtomicInteger generation;
    public static final Object lock = new Object();
    public final FlagFactory store;
    public final String flagName;
    public final T defaultValue;
    /**
     * Starts at -1 so the first get resolves even at generation 0.
     */
    public volatile int cachedGeneration;
    /**
     * This is volatile so the unlocked fast path sees values published under the lock.
     */
    public volatile T cachedValue;

    static {
        new AtomicReference<>();
        new y2.b_2(6);
        generation = new AtomicInteger();
    }

    public final T get() {
        // The counter is read once, so the generation stored at the end matches the one that was
        // checked, even if the counter moves during resolution.
        int currentGeneration = generation.get();
        // This is the fast path: there is no lock when the cached generation is current.
        if (this.cachedGeneration < currentGeneration) {
            synchronized (this) {
                // A second check under the lock means that, when callers race, the first one
                // resolves and the rest reuse its result.
                if (this.cachedGeneration < currentGeneration) {
                    PhenotypeConfig globalConfig = globalContext;
                    if (globalConfig == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    this.store.getClass();
                    String bypassPhenotypeFlag = c0_2.l(globalConfig.getContext()).d("gms:phenotype:phenotype_flag:debug_bypass_phenotype");
                    Object flagValue = null;
                    // A bypass setting that matches Patterns.bypassPattern skips the provider and
                    // ConfigStore lookup. It still falls through to the c0_2 and default fallbacks
                    // below.
                    if (bypassPhenotypeFlag != null && Patterns.bypassPattern.matcher(bypassPhenotypeFlag).matches()) {
                        if (Log.isLoggable("PhenotypeFlag", 3)) {
                            String flagName = String.valueOf(this.getFlagName());
                            StringBuilder stringBuilder = new StringBuilder(flagName.length() + 47);
                            stringBuilder.append("Bypass reading Phenotype values for flag: ");
                            stringBuilder.append(flagName);
                            Log.d("PhenotypeFlag", stringBuilder.toString());
                        }
                    } else {
                        FlagFactory store = this.store;
                        ValueSource valueSource = null;
                        if (store.uri != null) {
                            // The provider is used only if ProviderChecks accepts it for this
                            // context; otherwise valueSource stays null and the fallbacks apply.
                            if (ProviderChecks.isAvailable(globalConfig.getContext(), this.store.uri)) {
                                this.store.getClass();
                                valueSource = ContentProviderFlags.forUri(globalConfig.getContext().getContentResolver(), this.store.uri);
                            }
                        } else {
                            Context context = globalConfig.getContext();
                            this.store.getClass();
                            valueSource = ConfigStore.getInstance(context, null);
                        }
                        if (valueSource != null) {
                            Object obj = valueSource.getValue(this.getFlagName());
                            // A missing value, or a null returned by parseValue, leads to the
                            // fallbacks below.
                            if (obj != null) {
                                flagValue = this.parseValue(obj);
                            }
                        }
                    }
                    if (flagValue == null) {
                        this.store.getClass();
                        c0_2 prefs = c0_2.l(globalConfig.getContext());
                        this.store.getClass();
                        // The bare flagName is the key for this fallback.
                        String string = prefs.d(this.flagName);
                        if (string != null) {
                            flagValue = this.parseValue(string);
                        }
                        if (flagValue == null) {
                            flagValue = this.defaultValue;
                        }
                    }
                    zzfm<ConfigMap> configs = globalConfig.getConfigs().get();
                    // When the ConfigMap is present, it decides the result. An entry under this
                    // flag's URI and name is parsed, and a missing entry resets the value to
                    // defaultValue, which discards anything read above.
                    if (configs.a()) {
                        ConfigMap reg = configs.b();
                        Uri uri = this.store.uri;
                        String name = this.flagName;
                        reg.getClass();
                        String value = null;
                        if (uri != null) {
                            String uriString = uri.toString();
                            Map<String, String> map = reg.overridesByUri.get(uriString);
                            if (map != null) {
                                String flagValue2 = String.valueOf(name);
                                String valueName;
                                if (flagValue2.length() != 0) {
                                    valueName = "".concat(flagValue2);
                                }
                                else {
                                    valueName = new String("");
                                }
                                value = (String)map.get(valueName);
                            }
                        }
                        if (value == null) {
                            flagValue = this.defaultValue;
                        }
                        else {
                            flagValue = this.parseValue(value);
                        }
                    }
                    // The value is written before the generation, so a reader that sees the new
                    // generation on the fast path also sees the new value.
                    this.cachedValue = (T)flagValue;
                    this.cachedGeneration = currentGeneration;
                }
            }
        }
        return this.cachedValue;
    }

    public abstract T parseValue(Object value);

    public final String getFlagName() {
        this.store.getClass();
        return this.flagName;
    }

    public PhenotypeFlag(FlagFactory store, String flagName, T defaultValue) {
        this.cachedGeneration = -1;
        // A FlagFactory without a URI is refused here, before any field is set.
        if (store.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.store = store;
        this.flagName = flagName;
        this.defaultValue = defaultValue;
    }
}
