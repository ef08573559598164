// Stands in for a Firebase Auth internal task type.
package com.google.android.gms.internal.firebase_auth_api;

public final class y2_2 {
}
