/*
 * Minimal optional container with a nullable value. of(null) gives an empty instance, and get
 * throws NoSuchElementException when the value is absent.
 */
package util;

import java.util.NoSuchElementException;

public final class Optional<T> {
    public final T value;

    /**
     * Rejects null with a NullPointerException. Use of or the no-argument constructor for an empty
     * instance.
     */
    public Optional(T value) {
        if (value != null) {
            this.value = value;
        } else {
            throw new NullPointerException("value for optional is empty.");
        }
    }

    public static <T> Optional<T> of(T value) {
        if (value == null) {
            return new Optional<>();
        }
        return new Optional<>(value);
    }

    public T get() {
        T t = this.value;
        if (t != null) {
            return t;
        }
        throw new NoSuchElementException("No value present");
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public Optional() {
        this.value = null;
    }
}
