@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.listeners

import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

import app.util.HexDigits

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

import okio.Buffer

object HostUtil {


    @JvmStatic
    fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
        // This parses input[pos, limit) into 16 bytes and returns null for malformed text. b is
        // the next write offset. compress is the offset just after "::". groupOffset marks the
        // last group's start, so it can be reread as IPv4.
        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1

        var i = pos
        while (i < limit) {
            if (b == address.size) return null // Too many groups.

            // Read a delimiter.
            if (i + 2 <= limit && input.startsWith("::", i)) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) return null // Multiple "::" delimiters.
                i += 2
                // "::" reserves one zero group. For "1::2", this gives b=4 and compress=4 before
                // the final group is read.
                b += 2
                compress = b
                if (i == limit) break
            } else if (b != 0) {
                // Group separator ":" delimiter.
                if (input.startsWith(":", i)) {
                    i += 1
                } else if (input.startsWith(".", i)) {
                    // An IPv4 suffix: re-read the last group as dotted decimal octets.
                    val addressOffset = b - 2
                    var octetPos = groupOffset
                    var offset = addressOffset
                    var ipv4Valid = false
                    ipv4@ while (true) {
                        if (octetPos >= limit) {
                            // The suffix is valid only if exactly four octets were read up to
                            // limit.
                            ipv4Valid = offset == addressOffset + 4
                            break
                        }
                        if (offset == 16) break // Too many octets.
                        if (offset != addressOffset) {
                            if (input[octetPos] != '.') break // Wrong delimiter.
                            octetPos++
                        }

                        // Read one to three decimal digits.
                        var j = octetPos
                        var octet = 0
                        while (j < limit) {
                            val c = input[j]
                            if (c < '0' || c > '9') break
                            // "0" is accepted, but "01" is rejected.
                            if (octet == 0 && octetPos != j) break@ipv4 // Reject leading zeros.
                            octet = octet * 10 + (c - '0')
                            if (octet > 255) break@ipv4 // Value out of range.
                            j++
                        }
                        if (j - octetPos == 0) break // No digits.

                        address[offset++] = octet.toByte()
                        octetPos = j
                    }
                    if (!ipv4Valid) return null
                    // Four IPv4 bytes replace one two-byte group, so b advances two more bytes.
                    b += 2
                    break
                } else {
                    return null // Wrong delimiter.
                }
            }

            // Read a group, one to four hex digits.
            groupOffset = i
            var groupValue = 0
            while (i < limit) {
                val hex = HexDigits.parseHexDigit(input[i])
                if (hex == -1) break
                groupValue = (groupValue shl 4) + hex
                i++
            }
            val groupLength = i - groupOffset

            // More than four hex digits is rejected, so overflow in groupValue never reaches the
            // array.
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (groupValue ushr 8 and 0xff).toByte()
            address[b++] = (groupValue and 0xff).toByte()
        }

        // All done. If compression happened, we need to move bytes to the right place in the
        // address. If compression didn't happen, we need a full 16-byte array.
        if (b != address.size) {
            // Without "::", exactly eight groups are required.
            if (compress == -1) return null // Address didn't have compression or enough groups.
            // The bytes after "::" are shifted to the end and the gap is zeroed. For "1::2", bytes
            // 4..5 move to 14..15 and bytes 4..13 become 0.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }

        // For IPv4-mapped input, getByAddress returns a 4-byte Inet4Address, which the size-4
        // branch below handles.
        return InetAddress.getByAddress(address)
    }

    @JvmStatic
    fun checkFalse(value: Boolean) {
        if (value) {
            throw java.lang.IllegalArgumentException("Must be false")
        }
    }

    @JvmStatic
    fun checkTrue(condition: Boolean) {
        if (!condition) {
            throw java.lang.IllegalArgumentException("Must be true")
        }
    }

    @JvmStatic
    fun checkNotEmpty(value: String?) {
        // null and "" are both rejected.
        if (value.isNullOrEmpty()) {
            throw java.lang.IllegalArgumentException("String must not be empty")
        }
    }

    @JvmStatic
    fun checkNotEmptyWithMessage(value: String?, message: String) {
        if (value.isNullOrEmpty()) {
            throw java.lang.IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) {
            throw java.lang.IllegalArgumentException("Object must not be null")
        }
    }



    /**
     * Runs [block] on [coroutine] without dispatching and returns its result,
     * or [COROUTINE_SUSPENDED] if it has not completed yet.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun <T, R> startCoroutineSafely(coroutine: ScopeCoroutine<in T>, receiver: R, block: suspend R.() -> T): Any? {
        // The coroutine's constructor (kotlinx-coroutines 1.8) links it to its parent Job before
        // the block runs, so cancellation from the parent reaches it.
        val result: Any? = try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (error: Throwable) {
            // A throw from the block becomes an exceptional result and goes through the normal
            // completion path.
            CompletedExceptionally(error)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = coroutine.makeCompletingOnce(result)
        // If the block finished but children are still running, the caller treats the coroutine as
        // still suspended.
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }

    /**
     * Returns the canonical address for this [host].
     */
    @JvmStatic
    fun toCanonicalHost(host: String): String? {
        // If the input contains a :, it’s an IPv6 address.
        return if (host.contains(":")) {
            // If the input is encased in square braces "[...]", drop 'em.
            val inetAddress = when {
                // Brackets are stripped only when both are present. A lone "[" reaches the parser
                // and fails there.
                host.startsWith("[") && host.endsWith("]") -> decodeIpv6(host, 1, host.length - 1)
                else -> decodeIpv6(host, 0, host.length)
            } ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of at least two zero groups, to be collapsed into "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var runStart = 0
                // This finds the longest run of at least two zero groups (4 bytes). With a strict
                // >, ties keep the earliest run.
                while (runStart < address.size) {
                    var runEnd = runStart
                    while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                        runEnd += 2
                    }
                    val runLength = runEnd - runStart
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart
                        longestRunLength = runLength
                    }
                    // The +2 skips the non-zero group that ended the run.
                    runStart = runEnd + 2
                }

                // Write the groups in hex, separated by colons.
                val result = Buffer()
                var i = 0
                while (i < address.size) {
                    // A run at the start gets its second colon from the next group's separator. A
                    // run reaching offset 16 adds it here. For example, 2001:db8:0:0:0:0:0:1
                    // becomes "2001:db8::1".
                    if (i == longestRunOffset) {
                        result.writeByte(':'.code)
                        i += longestRunLength
                        if (i == 16) result.writeByte(':'.code)
                        continue
                    }
                    if (i > 0) result.writeByte(':'.code)
                    val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                    // Groups are written in lowercase hex without leading zeros, so a single 0
                    // group stays "0".
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
                return result.readUtf8()
            }
            if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped IPv6 address.
            throw AssertionError("Invalid IPv6 address: '$host'")
        } else {
            // Do not allow non-ASCII characters in host names. This also ensures that
            // the string does not include '%'.
            val result = try {

                // IDN.toASCII turns Unicode labels into punycode and throws on invalid ones.
                // Locale.US keeps lowercasing independent of the device locale.
                IDN.toASCII(host).lowercase(Locale.US)
            } catch (_: IllegalArgumentException) {
                return null
            }
            if (result.isEmpty()) return null

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            return if (result.any { it <= '\u001f' || it >= '\u007f' || " #%/:?@[\\]".indexOf(it) != -1}) {
                null
            } else {
                result
            }
        }
    }
}
