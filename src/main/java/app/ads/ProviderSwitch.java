/*
 * Supplies a value on demand from a dependency provider, using a type code fixed by whichever
 * constructor ran. Each constructor takes a module of a distinct class, stores it as the owner and
 * sets the code. get() then reads the dependency and does one of three things by that code: it
 * pairs a listener with AdExecutors.defaultExecutor, returns an AdService after a null check, or
 * pulls an AdClient out of a holder.
 */
package app.ads;

import client.AdClient;
import listeners.ListenerModule;
import modules.ClientModule;

// Provides one of several bindings; the constructor used picks which one get() returns.
public final class ProviderSwitch implements InstanceProvider {

    /**
     * Branch selector for get(): 0, 1 and 3 wrap a listener, and 2 returns an AdService. Any other
     * value unwraps a client; only the ClientModule constructor sets such a value, namely 4.
     */
    public final int type;

    /**
     * Module passed to the constructor; get() does not read it.
     */
    public final Object owner;

    public final DependencyProvider<PrimaryAdListener> dependency;

    public ProviderSwitch(ClientModule module, DependencyProvider dependency) {
        this.type = 4;
        this.owner = module;
        this.dependency = dependency;
    }

    public ProviderSwitch(com.google.android.gms.internal.ads.v1_2 module, DependencyProvider dependency) {
        this.type = 0;
        this.owner = module;
        this.dependency = dependency;
    }

    public ProviderSwitch(ListenerModule module, DependencyProvider dependency) {
        this.type = 1;
        this.owner = module;
        this.dependency = dependency;
    }

    public ProviderSwitch(com.google.android.gms.internal.measurement.c0_2 module, DependencyProvider dependency) {
        this.type = 2;
        this.owner = module;
        this.dependency = dependency;
    }

    public ProviderSwitch(com.google.android.gms.internal.ads.z6_2 module, DependencyProvider dependency) {
        this.type = 3;
        this.owner = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Example: an instance built from a ListenerModule has type 1, so get() returns the
        // SecondaryAdListener paired with the default executor.
        switch (this.type) {
            case 0:
                PrimaryAdListener primaryListener = this.dependency.get();
                return new ValueWithExecutor<>(primaryListener, AdExecutors.defaultExecutor);
            case 1:
                return new ValueWithExecutor<>((SecondaryAdListener) this.dependency.get(), AdExecutors.defaultExecutor);
            case 2:
                AdService service = (AdService) this.dependency.get();
                NullChecks.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            case 3:
                ExtraAdListener extraListener = (ExtraAdListener) this.dependency.get();
                return new ValueWithExecutor<>(extraListener, AdExecutors.defaultExecutor);
            default:
                return provideNonNull((AdClientHolder) this.dependency.get());
        }
    }

    /**
     * Static, so it works without a ProviderSwitch. It reads the client from the holder, passes it
     * and the message to NullChecks.checkNotNull, and returns it.
     */
    public static AdClient provideNonNull(AdClientHolder holder) {
        AdClient client = holder.getClient();
        NullChecks.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
