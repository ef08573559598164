/*
 * Declares access to the object's current ConfigSnapshot.
 */
package app.measurement;

public interface SnapshotHolder {
    ConfigSnapshot getSnapshot();
}
