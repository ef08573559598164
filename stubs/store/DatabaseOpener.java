// Stands in for datatransport's database opener.
package store;

public interface DatabaseOpener {
    Object openDatabase();
}
