// Stands in for FirebaseApp (firebase-common, not served): the default app and the components it holds.
package platform;

import components.DependencyContainer;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import remoteconfig.RemoteConfigProvider;

public final class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();
    private final Map<Class<?>, Object> registered = Map.of(RemoteConfigProvider.class, new RemoteConfigProvider());
    private boolean deleted;

    public final DependencyContainer components = new DependencyContainer() {
        @Override
        public <T> T get(Class<T> type) {
            return type.cast(registered.get(type));
        }

        @Override
        public <T> Set<T> getAll(Class<T> type) {
            return registered.containsKey(type) ? Collections.singleton(get(type)) : Collections.emptySet();
        }
    };

    public static FirebaseApp getInstance() {
        // Always gives this one app, unlike Firebase, whose getInstance throws when no default app
        // was initialized.
        return instance;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
