// Stands in for the bundled Tink key type manager (an obfuscated name, not part of appcompat): the key class and its primitive factories.
package androidx.appcompat.view.menu;

import com.google.android.gms.internal.firebase_auth_api.u_2;

public abstract class b_2 {
    public final Class keyClass;
    public final u_2[] factories;

    protected b_2(Class keyClass, u_2... factories) {
        this.keyClass = keyClass;
        this.factories = factories;
    }
}
