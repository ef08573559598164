/*
 * Growable list of primitive floats that serves as a mutable proto list, storing values in a float
 * array with a separate element count. Each mutator first calls ensureIsMutable, then changes
 * array and size and increments the inherited modCount when the list's structure changes. Single
 * appends and inserts grow capacity by about half plus one. Bulk appends from another
 * FloatArrayList copy its raw array in one step, and other collections go through the base class.
 */
package app.measurement;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractProtoList implements RandomAccess, MutableProtoList {
    /**
     * Only the first size slots hold elements; the rest of the array is spare capacity.
     */
    public float[] array;
    public int size;

    static {
        // Empty instance, marked immutable.
        new FloatArrayList(new float[0], 0).isMutable = false;
    }

    /**
     * Stores the given array as is, so size must not exceed array.length.
     */
    public FloatArrayList(float[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /**
     * Starts with capacity 10 and no elements.
     */
    public FloatArrayList() {
        this(new float[10], 0);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureIsMutable();
        // Elements from toIndex onward slide down to fromIndex. For example, with size 5, removing
        // [1, 3) copies indices 3 and 4 to 1 and 2 and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] current = this.array;
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        super.modCount += 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {return true;}
        // Other list types fall back to the base class's equality check.
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        } else {
            FloatArrayList other = (FloatArrayList)obj;
            if (this.size != other.size) {return false;}

            float[] otherArray = other.array;

            for (int i = 0; i < this.size; i++) {
                // Compares float bits, so NaN equals NaN and 0.0f differs from -0.0f, which
                // matches hashCode.
                if (Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(otherArray[i])) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public final boolean add(Object obj) {
        // The unboxing cast throws ClassCastException for a non-Float and NullPointerException for
        // null.
        this.addFloat((Float)obj);
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode 31-multiplier scheme over float bits. For example, [1.0f] gives
        // 31 + 1065353216 = 1065353247.
        int i = 1;

        for (int j = 0; j < this.size; j++) {
            i = i * 31 + Float.floatToIntBits(this.array[j]);
        }

        return i;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureIsMutable();
        Charset charset = Internal.CHARSET;
        // Throws NullPointerException for a null collection before any work is done.
        collection.getClass();
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList other = (FloatArrayList)collection;
        int i = other.size;
        // Returns false when nothing is added, as Collection.addAll requires for an unchanged
        // list.
        if (i == 0) {
            return false;
        }
        int j = this.size;
        // Stops int overflow of the new size before any array is allocated.
        if (0x7FFFFFFF - j < i) {
            throw new OutOfMemoryError();
        }
        int k = j + i;
        float[] current = this.array;
        // Grows to exactly the needed length and leaves no spare room.
        if (k > current.length) {
            this.array = Arrays.copyOf(current, k);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = k;
        super.modCount += 1;
        return true;
    }

    @Override
    public final boolean contains(Object o) {
        return this.indexOf(o) != -1;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        // Uses float ==, unlike equals, so NaN is never found and 0.0f matches -0.0f.
        float v = (Float)obj;
        int size = this.size;

        for (int i = 0; i < size; i++) {
            if (this.array[i] == v) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        // The check is against size, not array length, so spare capacity cannot be read.
        this.ensureIndexInRange(i);
        return this.array[i];
    }

    @Override
    public final void add(int i, Object obj) {
        float floatValue = (Float)obj;
        this.ensureIsMutable();
        // i == size is allowed and appends.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(i));
        }

        int size = this.size;
        float[] current = this.array;
        if (size < current.length) {
            // When there is room, the tail shifts right by one in place to open slot i.
            System.arraycopy(current, i, current, i + 1, size - i);
        } else {
            // When the array is full, it grows by about half plus one, for example 10 to 16 slots,
            // and the head and tail are copied around a gap at i.
            float[] grown = new float[size * 3 / 2 + 1];
            System.arraycopy(current, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = grown;
        }

        this.array[i] = floatValue;
        this.size += 1;
        super.modCount += 1;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // A capacity below size would drop elements, so it is refused; the copy keeps the current
        // size.
        if (i < this.size) {
            throw new IllegalArgumentException();
        } else {
            return new FloatArrayList(Arrays.copyOf(this.array, i), this.size);
        }
    }

    @Override
    public final Object remove(int i) {
        this.ensureIsMutable();
        this.ensureIndexInRange(i);
        float[] current = this.array;
        float f = current[i];
        int size = this.size;
        // Removing the last element needs no shift.
        if (i < size - 1) {
            System.arraycopy(current, i + 1, current, i, size - i - 1);
        }

        this.size -= 1;
        super.modCount += 1;
        return f;
    }

    @Override
    public final Object set(int i, Object obj) {
        float floatValue = (Float)obj;
        // modCount is not touched, because replacing an element does not change the list's
        // structure.
        this.ensureIsMutable();
        this.ensureIndexInRange(i);
        float[] current = this.array;
        float f = current[i];
        current[i] = floatValue;
        return f;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(i));
        }
    }

    /**
     * Builds a message of the form "Index:i, Size:n".
     */
    public final String outOfBoundsMessage(int i) {
        int size = this.size;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(size);
        return sb.toString();
    }

    public final void addFloat(float value) {
        this.ensureIsMutable();
        int size = this.size;
        float[] current = this.array;
        // Grows only when full. For example, from the default capacity of 10, the 11th add moves
        // the list to a 16-slot array.
        if (size == current.length) {
            float[] grown = new float[size * 3 / 2 + 1];
            System.arraycopy(current, 0, grown, 0, size);
            this.array = grown;
        }

        this.array[this.size++] = value;
    }
}
