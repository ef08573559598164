/*
 * Holds one key/value pair of a SmallSortedMap and orders pairs by key alone. Equality and hashing
 * follow the Map.Entry contract, so these entries compare equal to any other Map.Entry with the
 * same key and value. Value changes go through the owner's checkMutable.
 */
package app.measurement;

import java.util.Map;

import text.StringBuilders;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SmallSortedMap owner;
    public Object value;

    /**
     * Compares key and value with null-aware equals against any Map.Entry implementation, not just
     * SortedMapEntry.
     */
    @Override // java.util.Map.Entry
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        Comparable comparable = this.key;
        Object otherKey = other.getKey();
        if (comparable == null ? otherKey == null : comparable.equals(otherKey)) {
            Object obj = this.value;
            Object otherValue = other.getValue();
            return obj == null ? otherValue == null : obj.equals(otherValue);
        }
        return false;
    }

    /**
     * The key hash is XORed with the value hash, and null counts as 0, as Map.Entry requires.
     */
    @Override // java.util.Map.Entry
    public final int hashCode() {
        int i;
        Comparable comparable = this.key;
        if (comparable == null) {
            i = 0;
        } else {
            i = comparable.hashCode();
        }
        Object obj = this.value;
        return i ^ (obj != null ? obj.hashCode() : 0);
    }

    /**
     * The owner's checkMutable runs before the value is replaced. The previous value is returned.
     */
    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        int i = SmallSortedMap.modCount;
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    /**
     * Produces "key=value". For key "a" and value 5, the builder capacity is 1 + 1 + 1 = 3 and the
     * result is "a=5".
     */
    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        int length = valueOf.length();
        int length2 = valueOf2.length();
        return StringBuilders.concat(new StringBuilder(length + 1 + length2), valueOf, "=", valueOf2);
    }

    public SortedMapEntry(SmallSortedMap map, Comparable comparable, Object obj) {
        this.owner = map;
        this.key = comparable;
        this.value = obj;
    }

    /**
     * Orders entries by key only. The cast throws ClassCastException for other entry types, and a
     * null key here throws NullPointerException.
     */
    @Override
    public final int compareTo(Object o) {
        return this.key.compareTo(((SortedMapEntry) o).key);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }
}
