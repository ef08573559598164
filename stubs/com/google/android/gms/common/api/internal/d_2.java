// Stands in for play-services-base's RemoteCall under its obfuscated name: the work run against a connected client.
package com.google.android.gms.common.api.internal;

public interface d_2 {
    void b(Object client, Object completion);
}
