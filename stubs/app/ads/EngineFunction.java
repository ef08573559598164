// Stands in for the ads SDK's named JS engine function with its codecs.
package app.ads;

public class EngineFunction<A, B> {
    public final Object engine;
    public final String name;
    public final JsonCodec argsCodec;
    public final JsonCodec resultCodec;

    public EngineFunction(Object engine, String name, JsonCodec argsCodec, JsonCodec resultCodec) {
        this.engine = engine;
        this.name = name;
        this.argsCodec = argsCodec;
        this.resultCodec = resultCodec;
    }
}
