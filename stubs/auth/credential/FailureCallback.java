// Stands in for Firebase Auth's callback told of a failed request.
package auth.credential;

import com.google.android.gms.common.api.Status;

public interface FailureCallback {
    void onFailure(Status status);
}
