// Stands in for Play Core's internal checks (the same as app.common.ErrorLogger).
package helpers;

public final class ErrorLogger extends app.common.ErrorLogger {
    public static <T> T verify(T value) {
        return checkNotNull(value);
    }
}
