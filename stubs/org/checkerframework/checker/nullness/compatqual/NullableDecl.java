// Stands in for the Checker Framework's NullableDecl annotation (checker-compat-qual, not on the class path).
package org.checkerframework.checker.nullness.compatqual;

public @interface NullableDecl {
}
