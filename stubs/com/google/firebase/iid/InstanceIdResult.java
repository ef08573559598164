// Stand-in for Firebase Instance ID's InstanceIdResult: the id and its registration token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
