// Stands in for ML Kit's recognizer output-mode type in its telemetry options.
package com.google.android.gms.internal.mlkit_vision_text;

public final class zzio {
}
