/*
 * Exposes one shared SharedExecutor, built with argument 1 at class load.
 */
package app.ads;

public final class SharedExecutors {

    public static final SharedExecutor primary = new SharedExecutor(1);
}
