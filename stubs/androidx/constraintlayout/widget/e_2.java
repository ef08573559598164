// Stands in for Crashlytics' settings owner under an obfuscated name (not part of constraintlayout).
package androidx.constraintlayout.widget;

public final class e_2 {
}
