// Stands in for the bundled Tink primitive factory a key type manager is given.
package com.google.android.gms.internal.firebase_auth_api;

public interface u_2 {
}
