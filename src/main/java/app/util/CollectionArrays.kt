/*
 * Copies a collection into an array, sizing it from collection.size but trusting the iterator for
 * the real count, so a collection that changes size during the copy still yields exactly the
 * elements iterated. Both methods fill one slot per step, grow the array by about half when it
 * fills while elements remain, and trim or null-terminate when the iterator ends early.
 */
package app.util

/**
 * Utility methods that copy the elements of a collection into arrays.
 */
object CollectionArrays {

    /**
     * Shared zero-length result returned for any empty input.
     */
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val it = collection.iterator()
            if (it.hasNext()) {
                var r = arrayOfNulls<Any>(size)
                var i = 0
                while (true) {
                    val next = i + 1
                    r[i] = it.next()
                    if (next >= r.size) {
                        if (!it.hasNext()) {
                            return r
                        }
                        // grow by roughly 1.5x, capped near the maximum array size
                        var newSize = (next * 3 + 1) ushr 1
                        // With next = 10 the growth gives 31 ushr 1 = 15, so this check is
                        // skipped. It only fires when next * 3 + 1 exceeds 32 bits, where the
                        // wrapped result is at most next; the size is then capped, and an array
                        // already at the cap throws.
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        r = r.copyOf(newSize)
                    } else if (!it.hasNext()) {
                        // The iterator ended before size slots were filled, so only the filled
                        // prefix is returned.
                        return r.copyOf(next)
                    }
                    i = next
                }
            }
        }
        return EMPTY_ARRAY
    }

    fun toTypedArray(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
        val size = collection.size
        var i = 0
        if (size == 0) {
            if (os.size > 0) os[0] = null
        } else {
            val it = collection.iterator()
            if (it.hasNext()) {
                var newArray: Array<Any?>
                // Reuses the caller's array when it fits; otherwise reflection builds a new one
                // with the same element type.
                if (size <= os.size) {
                    newArray = os
                } else {
                    newArray = java.lang.reflect.Array.newInstance(
                            os.javaClass.componentType,
                            size
                    ) as Array<Any?>
                }

                while (true) {
                    val next = i + 1
                    newArray[i] = it.next()
                    if (next >= newArray.size) {
                        if (!it.hasNext()) {
                            return newArray
                        }
                        // grow by roughly 1.5x, capped near the maximum array size
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        newArray = newArray.copyOf(newSize)
                    } else if (!it.hasNext()) {
                        if (newArray === os) {
                            // When the caller's larger array is reused, a null after the last
                            // element marks the end; next is always below its size here.
                            os[next] = null
                            return os
                        }
                        return newArray.copyOf(next)
                    }
                    i = next
                }
            }
            if (os.size > 0) os[0] = null
        }

        return os
    }
}
