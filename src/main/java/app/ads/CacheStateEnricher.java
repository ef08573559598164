/*
 * Adds the stored cache state to a JSONObject under "cache_state". A JSONException is logged as a
 * warning and not rethrown, so the consumer never fails its caller for it.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

public final class CacheStateEnricher implements ObjectConsumer {

    public JSONObject cacheState;

    public CacheStateEnricher(JSONObject cacheState) {
        this.cacheState = cacheState;
    }

    @Override
    public final void accept(Object obj) {
        try {
            ((JSONObject) obj).put("cache_state", this.cacheState);
        } catch (JSONException e) {
            ErrorLogger.logWarning("Unable to get cache_state");
        }
    }
}
