package logging;

/** The tag an object logs under: its class's simple name, or the full name for an anonymous class. */
public final class LogTag {
    public static String of(Object o) {
        String name = o.getClass().getSimpleName();
        return name.isEmpty() ? o.getClass().getName() : name;
    }
}
