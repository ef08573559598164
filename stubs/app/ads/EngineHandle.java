// Stands in for the ads SDK's handle on a JS engine.
package app.ads;

public class EngineHandle {
    public final Object engine;

    public EngineHandle(Object engine) {
        this.engine = engine;
    }
}
