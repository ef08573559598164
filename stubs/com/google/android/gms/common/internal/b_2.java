// Stands in for play-services-basement's BaseGmsClient under its obfuscated name: x() gives the connected service.
package com.google.android.gms.common.internal;

public abstract class b_2 {
    public abstract Object x();
}
