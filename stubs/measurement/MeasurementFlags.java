// Stands in for Analytics' measurement flags (with their defaults).
package measurement;

public final class MeasurementFlags {
    public static final Flag RESET_ON_STOP = new Flag(false);

    public static final class Flag {
        public final boolean defaultValue;

        Flag(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
