/*
 * Wraps a byte array as a value with content-based equality, hashing and ordering, and renders it
 * as text through ByteEncoding.encode. The constructor copies its input, so changes the caller
 * later makes to that array do not reach the instance.
 */
package auth.credential;

import java.util.Arrays;

import encoding.ByteEncoding;

public final class ByteArray implements Comparable {
    public final byte[] bytes;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArray)) {
            return false;
        }
        return Arrays.equals(bytes, ((ByteArray) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return ByteEncoding.encode(bytes);
    }

    public ByteArray(byte[] data) {
        // Copying keeps the instance apart from the caller's array; a null data throws
        // NullPointerException when data.length is read.
        this.bytes = Arrays.copyOf(data, data.length);
    }

    // shorter arrays sort first; equal lengths compare byte by byte
    @Override
    public final int compareTo(Object obj) {
        // The cast means comparing with anything other than a ByteArray throws ClassCastException.
        ByteArray byteArray = (ByteArray) obj;
        int length = this.bytes.length;
        int otherLength = byteArray.bytes.length;
        if (length != otherLength) {
            // Example: lengths 3 and 5 give 3 - 5 = -2, so the shorter array sorts first whatever
            // its contents.
            return length - otherLength;
        }
        int i = 0;
        while (true) {
            byte[] ownBytes = this.bytes;
            if (i < ownBytes.length) {
                byte mine = ownBytes[i];
                byte theirs = byteArray.bytes[i];
                if (mine != theirs) {
                    // Bytes are signed, so 0x80 (-128) against 0x01 gives -128 - 1 = -129 and
                    // sorts first.
                    return mine - theirs;
                }
                i++;
            } else {
                return 0;
            }
        }
    }
}
