/*
 * Loads an ad in two async stages. First it resolves a CacheResult for the request. Then it chains
 * a LoadStep on this handler's executor and guards the whole chain with an Exception handler. The
 * cache result comes from the lookup when it already holds one, from a fresh entry when caching is
 * off, or from a cache-key task whose zzcoc failures fall back to a second CacheStep.
 */
package app.ads;

import com.google.android.gms.internal.ads.CatchingFuture;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.android.gms.internal.ads.zzcoc;
import com.google.android.gms.internal.ads.zzdrk;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import concurrent.CallbackRunnable;

public final class AdRequestHandler<R extends AdComponent<AdT>, AdT extends Ad> implements AdRequestStrategy {

    public com.google.android.gms.internal.ads.be_2<Void> pending = new com.google.android.gms.internal.ads.hb_2();

    public final AdLoader loader;

    public final Executor executor;

    public AdRequestHandler(AdLoader loader, Executor executor) {
        this.loader = loader;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture load(com.google.android.gms.internal.ads.g_2 request, ComponentBuilderFactory builderFactory) {
        // Whether the lookup already holds a result for these params decides if any async key work
        // runs.
        CacheLookup lookup = new CacheLookup(loader, (RequestParams) request.h, builderFactory, this.executor);
        CacheResult cached = lookup.result;
        ListenableFuture cacheResult;
        if (cached != null) {
            cacheResult = Futures.immediateFuture(cached);
        } else {
            ListenableFuture lookupResult;
            // The flag is read on every load, so a change applies to the next request.
            if (!CacheFlags.enabled.get()) {
                // Caching disabled: store an entry without looking up a cache key.
                lookupResult = Futures.immediateFuture(
                        lookup.result = new CacheResult(null, lookup.createEntry(), null));
            } else {
                ComponentBuilderFactory factory = lookup.builderFactory;
                RequestParams params = lookup.params;
                // Builds a request component from the params plus a CacheKeyModule seeded with the
                // loader's b.l, then takes its cache task.
                CacheKeyTask keyTask = ((AdComponent) ((com.google.android.gms.internal.ads.f9_2) factory).s(params)
                        .d(new CacheKeyModule(((com.google.android.gms.internal.ads.tb_2) lookup.loader).b.l))
                        .c()).getCacheTask();
                com.google.android.gms.internal.ads.ub_2 loaderState =
                        ((com.google.android.gms.internal.ads.tb_2) lookup.loader).b;
                com.google.android.gms.internal.ads.ma_2 keyStage =
                        keyTask.taskGraph.begin(zzdrk.GET_CACHE_KEY, keyTask.keySource.getKey());
                com.google.android.gms.internal.ads.ac_2 keyFuture = keyStage
                        .j(new CacheKeyFunction(keyTask, loaderState), ((TaskExecutorHolder) keyStage.k).executor).l();
                // CacheKeyCallback is attached to keyFuture on the key task's executor, separately
                // from the CacheStep chain built next.
                CacheKeyCallback keyCallback = new CacheKeyCallback(keyTask, 0);
                keyFuture.addListener(new CallbackRunnable(keyFuture, keyCallback), keyTask.executor);
                FluentFuture cacheFuture = FluentFuture.from(keyFuture)
                        .transform(new CacheStep(lookup, 0), lookup.executor);
                CacheStep fallbackStep = new CacheStep(lookup, 1);
                // Falls back to fallbackStep when the cache lookup fails with zzcoc.
                CatchingFuture withFallback = new CatchingFuture<>(cacheFuture, zzcoc.class, fallbackStep);
                // withFallback is attached to cacheFuture before it is assigned, so callers only
                // ever receive it already linked.
                cacheFuture.addListener(withFallback, com.google.android.play.core.assetpacks.i_2.y(lookup.executor, withFallback));
                lookupResult = withFallback;
            }
            // Both lookup paths go through CacheResultMapper on the lookup executor, so LoadStep
            // gets the same kind of result either way.
            cacheResult = Futures.transform(lookupResult, CacheResultMapper.instance, lookup.executor);
        }
        FluentFuture loadFuture = FluentFuture.from(cacheResult)
                .transformAsync(new LoadStep(this, request, builderFactory), this.executor);
        com.google.android.gms.internal.ads.gb_2 errorHandler = new com.google.android.gms.internal.ads.gb_2();
        // Any Exception in the chain, from the cache or the load, is routed to gb_2; this guarded
        // future is what the caller receives.
        CatchingFuture guarded = new CatchingFuture<>(loadFuture, Exception.class, errorHandler);
        loadFuture.addListener(guarded, com.google.android.play.core.assetpacks.i_2.y(this.executor, guarded));
        return guarded;
    }

    @Override
    public final Object getPending() {
        return null;
    }
}
