// Stands in for Kotlin's DefaultConstructorMarker under its renamed name.
package app.util;

public final class ConstructorMarker {
}
