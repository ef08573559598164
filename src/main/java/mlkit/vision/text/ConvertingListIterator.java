/*
 * List iterator wrapper that passes each value given to transform to zzb.a of its zzbr or zzbt
 * owner and returns the result.
 */
package mlkit.vision.text;

import com.google.android.gms.internal.mlkit_vision_text.zzbr;
import com.google.android.gms.internal.mlkit_vision_text.zzbt;

import java.util.ListIterator;

public final class ConvertingListIterator extends ListIteratorWrapper {

    /**
     * Set to 0 when built from a zzbr and 1 when built from a zzbt; transform uses it to choose
     * the cast of delegate, so the two must always agree.
     */
    public final int kind;

    @Override
    public final Object transform(Object object) {
        switch (kind) {
            case 0:
                return ((zzbr) this.delegate).zzb.a(object);
            default:
                return ((zzbt) this.delegate).zzb.a(object);
        }
    }

    public ConvertingListIterator(zzbr owner, ListIterator listIterator) {
        super(listIterator);
        kind = 0;
        this.delegate = owner;
    }

    public ConvertingListIterator(zzbt owner, ListIterator listIterator) {
        super(listIterator);
        kind = 1;
        this.delegate = owner;
    }

    public final Object delegate;
}
