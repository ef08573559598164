// Stands in for the ads SDK's list element filtered by NonNullListFilter.
package com.google.android.gms.internal.ads;

public class m_2 {
}
