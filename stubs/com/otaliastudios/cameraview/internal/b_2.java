// Stands in for a Firebase Auth helper under an obfuscated name that happens to sit in cameraview's package (cameraview has no such class).
package com.otaliastudios.cameraview.internal;

public final class b_2 {
}
