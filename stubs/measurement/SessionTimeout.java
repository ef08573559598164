// Stands in for Analytics' session timeout task.
package measurement;

public interface SessionTimeout extends Runnable {
}
