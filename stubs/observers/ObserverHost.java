// Stands in for an object observers are kept for.
package observers;

public final class ObserverHost {
}
