// Stands in for the ads SDK's ad state holder: the state's latest snapshot.
package app.ads;

public class AdStateHolder {
    public final State state = new State();

    public static class State {
        public Object snapshot;
    }
}
