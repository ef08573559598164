package logging;

/** The tag an object logs under: its class's simple name, or the full name for an anonymous class. */
public final class LogTag {
    public static String of(Object o) {
        String name = o.getClass().getSimpleName();
        return name.isEmpty() ? o.getClass().getName() : name;
    }

    /** of, as other callers name it. */
    public static String tagOf(Object o) {
        return of(o);
    }

    public static String forObject(Object o) {
        return of(o);
    }

    public static String getTag(Object o) {
        return of(o);
    }
}
