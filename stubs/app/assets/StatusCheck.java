// Stands in for Play Core's asset pack status check.
package app.assets;

public interface StatusCheck {
    Object evaluate();
}
