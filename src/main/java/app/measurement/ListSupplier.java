package app.measurement;

public interface ListSupplier {
    boolean isMutable();
}
