/*
 * Runs a b(Context) call on one of two kc_2 objects held by a v6_2 and returns the result,
 * choosing the object by kind and always passing the v6_2's b field as the Context.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable<Object> {

    public final int kind;
    public final com.google.android.gms.internal.ads.v6_2 owner;
    public CallableTask(com.google.android.gms.internal.ads.v6_2 config, int kind) {
        this.kind = kind;
        // Both arms store config unchanged, so kind has an effect only in call().
        switch (kind != 1 ? 0 : 1) {
            case 0:
                this.owner = config;
                break;

            default:
                this.owner = config;
                break;
        }
    }

    @Override
    public final Object call() throws Exception {
        // Kind 0 casts the owner's j field to kc_2, and any other kind uses k instead.
        return switch (this.kind) {
            case 0 -> {
                yield ((com.google.android.gms.internal.ads.kc_2) this.owner.j).b((Context) this.owner.b);
            }
            default -> {
                yield ((com.google.android.gms.internal.ads.kc_2) this.owner.k).b((Context) this.owner.b);
            }
        };
    }

}
