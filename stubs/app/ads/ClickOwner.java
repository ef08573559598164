// Stands in for the ads SDK's click owner: a click state and an optional callback.
package app.ads;

public class ClickOwner {
    public final State clickState = new State();
    public ClickCallback callback;

    public static class State {
        public boolean clicked;
    }
}
