// Stands in for one of the measurement SDK's upload protobuf messages.
package com.google.android.gms.internal.measurement;

public final class m_2 extends GeneratedMessageLite<m_2, Object> {
}
