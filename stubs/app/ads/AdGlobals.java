// Stands in for the ads SDK's process-wide client singleton holding the flag store.
package app.ads;

public class AdGlobals {
    public static final AdGlobals instance = new AdGlobals();
    public final FlagStore flags = new FlagStore();
}
