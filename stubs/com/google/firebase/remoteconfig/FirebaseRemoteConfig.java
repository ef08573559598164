// Stands in for FirebaseRemoteConfig (Google's servers are not reachable here): one namespace's remote config.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig extends a_2 {
}
