// Stands in for Play Core's asset pack session record: its state's status.
package app.assets;

public class SessionRecord {
    public final State state = new State();

    public static class State {
        public int status;
    }
}
