// Stands in for Kotlin's DefaultConstructorMarker (final in kotlin-stdlib) under its renamed name.
package common;

public final class ConstructorMarker {
}
