// Stands in for datatransport's destination.
package app.transport;

public class Destination {
}
