// Stands in for Play Core's internal binder class whose field is read to load it.
package app.playcore;

public final class BinderSupport {
    public static int value;
}
