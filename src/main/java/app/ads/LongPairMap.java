/*
 * Holds two Long values and converts them to and from a string with StringMapCodec, using map keys
 * 0 and 1 for first and second. When decoding returns null, both fields keep their previous
 * values.
 */
package app.ads;

import java.util.HashMap;

public final class LongPairMap extends StringMapCodec<Integer, Long> {
    public Long first;
    public Long second;

    public LongPairMap(String str) {
        parse(str);
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, this.first);
        map.put(1, this.second);
        return map;
    }

    public final void parse(String str) {
        HashMap map = StringMapCodec.decode(str);
        if (map != null) {
            this.first = (Long) map.get(0);
            this.second = (Long) map.get(1);
        }
    }
}
