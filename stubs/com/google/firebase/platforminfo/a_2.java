// Stands in for firebase-common's LibraryVersion: a library name and its version.
package com.google.firebase.platforminfo;

public final class a_2 {
    public final String libraryName, version;

    public a_2(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
