// Stands in for the bundled Tink key type manager (an obfuscated name, not part of appcompat): the key class, its
// primitive factories, type URL (e), prefix type (f), key check (h), primitive (i), primitives made (j), key format (k).
package androidx.appcompat.view.menu;

import auth.credential.KeyProto;

import com.google.android.gms.internal.firebase_auth_api.u_2;
import com.google.android.gms.internal.firebase_auth_api.zzaal;
import com.google.android.gms.internal.firebase_auth_api.zzib;
import com.google.android.gms.internal.firebase_auth_api.zzzb;

import java.security.GeneralSecurityException;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class b_2 {
    public final Class keyClass;
    public final u_2[] factories;

    protected b_2(Class keyClass, u_2... factories) {
        this.keyClass = keyClass;
        this.factories = factories;
    }

    public abstract String e();

    public zzib f() {
        return zzib.TINK;
    }

    public abstract void h(KeyProto key) throws GeneralSecurityException;

    public Object i(KeyProto key, Class primitive) throws GeneralSecurityException {
        for (u_2 factory : factories) {
            if (factory.primitiveClass().equals(primitive)) {
                return factory.create(key);
            }
        }
        throw new IllegalArgumentException("Requested primitive class " + primitive.getName() + " not supported.");
    }

    public Set<Class> j() {
        Set<Class> made = new LinkedHashSet<>();
        for (u_2 factory : factories) {
            made.add(factory.primitiveClass());
        }
        return made;
    }

    public abstract KeyFormat k();

    /** Reads a key of this type from its serialized form; a is the key format class. */
    public abstract static class KeyFormat {
        public final Class a;

        protected KeyFormat(Class a) {
            this.a = a;
        }

        public abstract KeyProto parse(zzzb bytes) throws zzaal;
    }
}
