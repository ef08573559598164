// Stands in for Firebase Auth's client of the Play-services auth service; with no Play services here every call fails.
package com.google.android.gms.internal.firebase_auth_api;

import auth.credential.AuthCallbacks;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class e4_2 {
    private final Service service = new Service();

    public Service f() {
        return service;
    }

    public static final class Service {
        /**
         * Each call below ignores its request and fails at once with API_NOT_CONNECTED; the real
         * client sends requests on.
         */
        private static void unavailable(AuthCallbacks callbacks) {
            callbacks.reportFailure(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Play services auth is not available"));
        }

        public void l3(Object request, AuthCallbacks callbacks) { unavailable(callbacks); }
        public void s5(Object request, AuthCallbacks callbacks) { unavailable(callbacks); }
        public void u2(Object request, AuthCallbacks callbacks) { unavailable(callbacks); }
        public void c6(Object request, AuthCallbacks callbacks) { unavailable(callbacks); }
        public void R5(Object request, AuthCallbacks callbacks) { unavailable(callbacks); }
    }
}
