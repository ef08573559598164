// Stands in for the ads SDK's reference to a JavaScript engine, released when no longer needed.
package app.ads;

public final class EngineReference {
    public boolean released;

    public void release() {
        released = true;
    }
}
