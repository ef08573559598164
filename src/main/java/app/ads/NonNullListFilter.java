/*
 * Function that takes a List and returns a new ArrayList holding its non-null m_2 elements in
 * their original order, leaving the input list unchanged. The shared instance keeps no state.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements com.google.common.base.Function {
    public static final com.google.common.base.Function instance = new NonNullListFilter();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList<>();
        for (com.google.android.gms.internal.ads.m_2 item : (List<com.google.android.gms.internal.ads.m_2>) list) {
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
