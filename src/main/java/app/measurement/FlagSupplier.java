package app.measurement;

public interface FlagSupplier {
    boolean isMutable();
}
