// Stands in for the ads SDK's cache result mapping: a result passes on as the load step's input.
package app.ads;

import com.google.common.base.Function;

public class CacheResultMapper implements Function {
    public static final CacheResultMapper instance = new CacheResultMapper();

    public Object apply(Object result) {
        return (CacheResult) result;
    }
}
