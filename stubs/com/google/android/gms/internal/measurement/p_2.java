// Stands in for one of the measurement SDK's upload protobuf messages.
package com.google.android.gms.internal.measurement;

public final class p_2 extends GeneratedMessageLite<p_2, Object> {
}
