// Stands in for a Crashlytics internal callback type.
package com.google.firebase.crashlytics.internal.common;

public final class n_2 {
}
