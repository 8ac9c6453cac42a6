/*
 * Holds independent helpers with no shared state: channel-to-flow emission, packing 32-bit words
 * into 30-bit words, awaiting deferreds, RxJava-style error rethrowing, hash algorithm ids mapped
 * to names and digest sizes, -1 sentinel checks on CountInfo, a Job completion hook driven by a
 * bit mask, locale-fixed string normalisation, a null-to-list accumulator, a binary search over an
 * okio segment directory, and a descriptor hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import app.data.CountInfo
import java.util.Arrays
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import okio.SegmentedByteString
import rx.exceptions.CompositeException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException

// Emits every element of the channel; the channel is cancelled afterwards only when flag is set
suspend fun collectFlow(flow: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, flag: Boolean) {
    if (flag) flow.emitAll(channel) else flow.emitAll(channel.receiveAsFlow())
}

/**
 * Splits the low bitCount bits of input, least significant first, into 30-bit words. For bitCount
 * 64: load input[0], emit 30 bits, 2 left over; load input[1] above them, emit 30, 4 left; emit
 * those 4 without loading. maskValue needs ceil(bitCount/30) slots.
 */
fun packBits(bitCount: Int, input: IntArray, maskValue: IntArray) {
    var bitsAvailable = 0
    var container: Long = 0

    var inputIndex = 0
    var maskValueIndex = 0

    var remainingBits = bitCount
    while (remainingBits > 0) {
        if (bitsAvailable < min(30, remainingBits)) {
            // The bitwise and zero-extends the word so a negative Int adds no sign bits. A load
            // happens only when fewer than 30 bits are buffered, so the result fits in at most 61
            // bits of the Long.
            container = container or (input[inputIndex].toLong() and 0xffffffffL shl bitsAvailable)
            bitsAvailable += 32
            inputIndex++
        }

        // Mask out 30 bits and add to the output
        maskValue[maskValueIndex] = container.toInt() and 0x3fffffff
        maskValueIndex++

        // Shift the container right by 30 bits to get the next set of bits
        container = container ushr 30
        bitsAvailable -= 30
        remainingBits -= 30
    }
}

/**
 * An empty list returns at once without suspending.
 */
suspend fun awaitAll(list: ArrayList<Deferred<Any?>>): List<Any?> =
    if (list.isEmpty()) emptyList() else list.awaitAll()

/**
 * Throws only the listed fatal types. Any other Throwable returns normally, so the caller can go
 * on handling it.
 */
internal fun Throwable.rethrowFatal() {
    when (this) {
        is OnErrorNotImplementedException -> throw this
        is OnErrorFailedException -> throw this
        is StackOverflowError,
        is VirtualMachineError,
        is ThreadDeath,
        is LinkageError -> throw this
    }
}

/**
 * Null or empty does nothing. A single RuntimeException or Error is rethrown unchanged, any other
 * single Throwable is wrapped in a RuntimeException, and two or more become one
 * CompositeException.
 */
internal fun ArrayList<Throwable>?.throwFirstFailure() {
    if (isNullOrEmpty()) return
    val first = this[0]
    if (size == 1) {
        if (first is RuntimeException) throw first
        if (first is Error) throw first
        throw RuntimeException(first)
    }
    throw CompositeException(this)
}

/**
 * Id 7 and every id not listed give "UNKNOWN".
 */
fun hashName(hash: Short): String {
    return when (hash) {
        0.toShort() -> "none"
        1.toShort() -> "md5"
        2.toShort() -> "sha1"
        3.toShort() -> "sha224"
        4.toShort() -> "sha256"
        5.toShort() -> "sha384"
        6.toShort() -> "sha512"
        8.toShort() -> "Intrinsic"
        else -> "UNKNOWN"
    }
}

/**
 * For example, 4 gives "sha256(4)".
 */
fun describeHash(hash: Short): String {
    return "${hashName(hash)}($hash)"
}

/**
 * Returns the digest size in bytes. "none", id 8 and unknown ids give -1.
 */
fun digestLength(hash: Short): Int {
    return when (hash) {
        1.toShort() -> 16
        2.toShort() -> 20
        3.toShort() -> 28
        4.toShort() -> 32
        5.toShort() -> 48
        6.toShort() -> 64
        else -> -1
    }
}

/**
 * -1 marks a missing count. The same sentinel is used for total below.
 */
inline val CountInfo.hasCount: Boolean
    get() = count() != -1

inline val CountInfo.hasTotal: Boolean
    get() = total() != -1

// Bit 0 of mask selects the default for onCancelling, bit 1 turns on immediate invocation
@OptIn(InternalCoroutinesApi::class)
fun Job.start(
    onCancelling: Boolean,
    block: (Throwable?) -> Unit,
    mask: Int
): DisposableHandle {
    // With mask 1, onCancelling is forced to false whatever was passed in. With mask 2, the
    // handler runs at once if the job has already completed. Disposing the returned handle removes
    // the handler.
    return invokeOnCompletion(if ((mask and 1) != 0) false else onCancelling, (mask and 2) != 0, block)
}

/**
 * Returns an iterator over the array, not a List.
 */
public inline fun <T> asList(array: Array<T>): Iterator<T> = array.iterator()

/**
 * Null becomes "". The fixed English locale keeps the result the same whatever the device locale
 * is.
 */
public fun String?.toLowerEnglish(): String = this?.lowercase(Locale.ENGLISH) ?: ""

public fun String?.normalize(): String = toLowerEnglish().trim()


/**
 * Accumulates values: null.append(a) gives a, a.append(b) gives a new [a, b], and [a, b].append(c)
 * adds c to that same list. A value that is itself an ArrayList is added to rather than wrapped.
 */
internal fun Any?.append(value: Any?): Any? {
    if (this == null) return value
    return when (this) {
        is ArrayList<*> -> {
            @Suppress("UNCHECKED_CAST")
            (this as ArrayList<Any?>).add(value)
            this
        }
        else -> ArrayList<Any?>(4).apply { add(this@append); add(value) }
    }
}

/**
 * Finds the segment that holds byte pos, using the cumulative end offsets at the start of
 * directory. With segment sizes 3 and 5, pos 2 matches 3 exactly and gives 0. pos 3 finds no
 * match, the search ends at lower 1, and it returns 1.
 */
internal fun SegmentedByteString.indexOfBinary(pos: Int): Int {
    val segments = this.segments
    var mid: Int
    var lower = 0
    var upper = segments.size - 1
    val u = pos + 1
    val directory = this.directory
    while (true) {
        if (lower > upper)
            mid = -lower - 1
        else {
            mid = lower + upper ushr 1
            val t = directory[mid]
            when {
                t < u -> lower = mid + 1
                t > u -> upper = mid - 1
                else -> return  mid
            }
            continue
        }
        // -lower-1 inverted gives back lower, the first segment whose end offset is greater than
        // pos+1.
        return if(mid < 0) mid.inv() else mid
    }
}

// Combines the serial name, the type parameters, the element names and the element kinds
fun SerialDescriptor.hashCodeWith(typeParams: Array<SerialDescriptor>): Int {
    val base = serialName.hashCode() * 31 + Arrays.hashCode(typeParams)
    var namesHash = 1
    // Both loops follow declaration order, so reordering the elements changes the hash.
    for (element in elementDescriptors) {
        namesHash = namesHash * 31 + element.serialName.hashCode()
    }
    var kindsHash = 1
    for (element in elementDescriptors) {
        kindsHash = kindsHash * 31 + element.kind.hashCode()
    }
    return (base * 31 + namesHash) * 31 + kindsHash
}
