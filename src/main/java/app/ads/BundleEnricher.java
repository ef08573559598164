/*
 * Adds request signals to the Bundle or JSONObject passed to accept; the constructor chooses the
 * kind of enrichment and what the two stored objects hold. Kind 0 writes app-open and orientation
 * hints. Kind 1 writes quality signals with the sequence number and session id. Kind 2 puts two
 * strings into the JSON object's pii section. The accepted object must match the kind: a Bundle
 * for 0 and 1, a JSONObject for 2.
 */
package app.ads;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

public final class BundleEnricher implements ObjectConsumer {

    /**
     * 0 from the (OrientationInfo, AppOpenInfo) constructor, 1 from (QualitySignals, Bundle), 2
     * from two strings; accept casts first and second according to this value.
     */
    public final int kind;

    public Object first;

    public Object second;

    public BundleEnricher(QualitySignals signals, Bundle bundle) {
        this.kind = 1;
        this.first = signals;
        this.second = bundle;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Bundle bundle = (Bundle) obj;
                Flag<Integer> minVersionFlag = Flags.appOpenMinVersion;
                int minVersion = AdGlobals.instance.flags.get(minVersionFlag).intValue();
                AppOpenInfo appOpenInfo = (AppOpenInfo) this.second;
                // Example: with the flag at 3, a version of 3 or more adds app_open_version "2". A
                // null info or a version of 2 adds nothing.
                if (appOpenInfo != null && appOpenInfo.version >= minVersion) {
                    bundle.putString("app_open_version", "2");
                }
                OrientationInfo orientationInfo = (OrientationInfo) this.first;
                if (orientationInfo != null) {
                    int orientation = orientationInfo.orientation;
                    // Orientation 1 becomes "p" and 2 becomes "l"; any other value leaves avo
                    // unset.
                    if (orientation == 1) {
                        bundle.putString("avo", "p");
                    } else if (orientation == 2) {
                        bundle.putString("avo", "l");
                    }
                }
                return;
            }
            case 1: {
                QualitySignals signals = (QualitySignals) this.first;
                Bundle providedSignals = (Bundle) this.second;
                Bundle bundle = (Bundle) obj;
                Flag<Boolean> usePassedFlag = Flags.usePassedQualitySignals;
                // When this flag is on, the caller's bundle is stored as given and the recorder is
                // not called.
                if (AdGlobals.instance.flags.get(usePassedFlag).booleanValue()) {
                    bundle.putBundle("quality_signals", providedSignals);
                } else {
                    Flag<Boolean> syncFlag = Flags.syncQualitySignals;
                    if (AdGlobals.instance.flags.get(syncFlag).booleanValue()) {
                        // Under the shared lock, the record call and the bundle build happen
                        // together relative to other holders of QualitySignals.LOCK.
                        synchronized (QualitySignals.LOCK) {
                            signals.recorder.record(signals.requestState.sequence);
                            bundle.putBundle("quality_signals", signals.signalSource.toBundle());
                        }
                    } else {
                        signals.recorder.record(signals.requestState.sequence);
                        bundle.putBundle("quality_signals", signals.signalSource.toBundle());
                    }
                }
                bundle.putString("seq_num", signals.sequenceNumber);
                // With limited privacy the session id is sent as an empty string rather than left
                // out.
                bundle.putString("session_id", signals.privacy.isLimited() ? "" : signals.sessionId);
                return;
            }
            default: {
                JSONObject json = (JSONObject) obj;
                try {
                    // The pii object comes from e_2.j. A JSONException in these steps is logged as
                    // a warning, and the JSON keeps whatever was put before the failure.
                    JSONObject pii = com.google.android.gms.ads.internal.util.e_2.j(json, "pii");
                    pii.put("doritos", (String) this.first);
                    pii.put("doritos_v2", (String) this.second);
                } catch (JSONException e) {
                    ErrorLogger.logWarning("Failed putting doritos string.");
                }
                return;
            }
        }
    }

    public BundleEnricher(OrientationInfo orientationInfo, AppOpenInfo appOpenInfo) {
        this.kind = 0;
        this.first = orientationInfo;
        this.second = appOpenInfo;
    }

    public BundleEnricher(String doritos, String doritosV2) {
        this.kind = 2;
        this.first = doritos;
        this.second = doritosV2;
    }
}
