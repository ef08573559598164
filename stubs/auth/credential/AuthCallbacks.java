// Stands in for Firebase Auth's callbacks an operation hands the auth service.
package auth.credential;

import com.google.android.gms.common.api.Status;

public interface AuthCallbacks {
    void reportFailure(Status status);
}
