package app.measurement;

import com.google.android.gms.internal.measurement.zzdn;

public final class EnumVerifierImpl implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifierImpl();

    /**
     * Every other number, including 0 and negatives, gives false.
     */
    @Override
    public final boolean isKnownCode(int number) {
        // Only codes 1 and 2 map to a known value.
        return (number != 1 ? number != 2 ? null : zzdn.PROVISIONING : zzdn.RADS) != null;
    }
}
