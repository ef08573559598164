// Stands in for the Gservices value loader.
package app.measurement;

public interface ValueLoader {
    Object load();
}
