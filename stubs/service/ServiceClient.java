// Stands in for a Play-services client whose service is reached through x().
package service;

public abstract class ServiceClient extends com.google.android.gms.common.internal.b_2 {
}
