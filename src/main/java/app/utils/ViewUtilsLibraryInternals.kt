/*
 * Standalone functions built on library internals. They cover coroutine start and completion-state
 * conversion, serialized RxJava terminal events, a QR run penalty and a UTF-8 decoder. The decoder
 * keeps its cursor in three file-level vars: decodeUtf8 sets byteArray, byteCount and byteIndex
 * before readContinuationByte reads and advances them. All callers share that state, so two
 * decodes must not interleave. toCompletionState and recoverCompletionState are inverses: one
 * turns a Result into a state, the other turns a state back into a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.utils

import com.google.zxing.qrcode.encoder.ByteMatrix

import io.reactivex.Observer
import io.reactivex.internal.util.AtomicThrowable
import io.socket.utf8.UTF8
import io.socket.utf8.UTF8Exception

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.unboxState

// Moved here from ViewUtils.kt and kept out of the build (build-support/excluded.txt): nothing calls
// these functions, and each names a library internal that no public call replaces (coroutines
// internals, RxJava's AtomicThrowable, socket.io's UTF8 decoder that engine.io-client 2.x no longer
// has, zxing's ByteMatrix, which is not a dependency of the app).

/**
 * Runs the block in the scope coroutine without dispatching and returns its result or COROUTINE_SUSPENDED.
 */
fun <T, R> runUndispatched(coroutine: ScopeCoroutine<in T>, receiver: R, block: suspend R.() -> T): Any? {
    // The coroutine is attached to its parent job before any of the block's code runs.
    coroutine.initParentJob()
    val result = try {
        // The block starts on the calling thread with no dispatcher; a throw here becomes a failed
        // state instead of escaping.
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    // The block suspended, so it completes later and the caller only gets the marker.
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // makeCompletingOnce turns the result into the job's state. COMPLETING_WAITING_CHILDREN means
    // children are still running, which is also reported as suspended.
    val state = coroutine.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    // A failed final state rethrows its cause to the caller.
    if (state is CompletedExceptionally) {
        throw state.cause
    }
    return state.unboxState()
}

/**
 * A DispatchedContinuation prints with its own toString. Any other continuation prints as its
 * toString plus the identity hash, or, if that toString throws, as its class name plus the hash.
 */
fun Continuation<*>.debugString(): String {
    if (this is DispatchedContinuation<*>) {
        return toString()
    }
    return runCatching { "$this@${identityHex()}" }
            .getOrElse { "${this.javaClass.name}@${identityHex()}" }
}

/**
 * Success with an onCancellation handler is wrapped with it in CompletedWithCancellation; without
 * one, the value itself is the state. Failure becomes CompletedExceptionally.
 */
fun <T> Result<T>.toCompletionState(onCancellation: ((Throwable) -> Unit)?): Any? = fold(
        onSuccess = { if (onCancellation != null) CompletedWithCancellation(it, onCancellation) else it },
        onFailure = { CompletedExceptionally(it) }
)

/**
 * Penalty for runs of five or more same-colored modules in a row or column.
 */
fun countRunPenalty(matrix: ByteMatrix, isHorizontal: Boolean): Int {
    // With isHorizontal, i walks rows and j walks columns; otherwise the matrix is read column by
    // column.
    val iLimit = if (isHorizontal) matrix.height else matrix.width
    val jLimit = if (isHorizontal) matrix.width else matrix.height
    val array = matrix.array
    var penalty = 0
    for (i in 0 until iLimit) {
        // Starting at -1 means either branch leaves the count at 1 after a line's first cell.
        var prevBit: Byte = -1
        var numSameBitCells = 0
        for (j in 0 until jLimit) {
            val bit = if (isHorizontal) array[i][j] else array[j][i]
            if (bit == prevBit) {
                numSameBitCells++
            } else {
                if (numSameBitCells >= 5) {
                    penalty += 3 + (numSameBitCells - 5)
                }
                prevBit = bit
                numSameBitCells = 1
            }
        }
        // A run that reaches the end of the line has no change after it, so it is scored here.
        if (numSameBitCells >= 5) {
            penalty += 3 + (numSameBitCells - 5)
        }
    }
    return penalty
}

fun completeSerialized(observer: Observer<*>, wip: AtomicInteger, error: AtomicThrowable) {
    // Only the caller that moves wip from 0 emits; later callers just raise the counter, so at
    // most one terminal event leaves here.
    if (wip.getAndIncrement() == 0) {
        // A stored error wins over completion: if terminate() hands one back, onError is called
        // instead of onComplete.
        val ex = error.terminate()
        if (ex != null) {
            observer.onError(ex)
        } else {
            observer.onComplete()
        }
    }
}

fun errorSerialized(observer: Observer<*>, ex: Throwable, wip: AtomicInteger, error: AtomicThrowable) {
    // An error that can't be added goes to reportUndeliverableError instead of the observer.
    if (error.addThrowable(ex)) {
        // The same wip gate as completeSerialized, emitting the gathered error.
        if (wip.getAndIncrement() == 0) {
            observer.onError(error.terminate())
        }
    } else {
        reportUndeliverableError(ex)
    }
}

fun <E> callUndeliveredElementHandler(
        onUndeliveredElement: (E) -> Unit,
        element: E,
        undeliveredElementException: UndeliveredElementException?
): UndeliveredElementException? {
    // The handler runs once for the element; a throw from it is gathered below, not rethrown.
    try {
        onUndeliveredElement(element)
    } catch (ex: Throwable) {
        // With no earlier exception, or one whose cause is this same throwable, a new exception
        // wrapping it is returned. Otherwise the throw is added as suppressed to the earlier one.
        if (undeliveredElementException == null || undeliveredElementException.cause === ex) {
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
        undeliveredElementException.addSuppressed(ex)
    }
    // A handler that returns normally leaves the given exception, null included, unchanged, so the
    // result can be fed into the next call to gather failures.
    return undeliveredElementException
}

@Throws(UTF8Exception::class)
fun checkScalarValue(codePoint: Int, strict: Boolean): Boolean {
    // 0xD800–0xDFFF are surrogates, which are not scalar values. Strict mode throws; otherwise
    // false tells the caller to substitute.
    if (codePoint >= 0xD800 && codePoint <= 0xDFFF) {
        if (strict) {
            throw UTF8Exception("Lone surrogate U+" + Integer.toHexString(codePoint).toUpperCase() + " is not a scalar value")
        }
        return false
    }
    return true
}

@Throws(UTF8Exception::class)
fun readContinuationByte(): Int {
    // Input ran out before a multi-byte sequence ended.
    if (byteIndex >= byteCount) {
        throw UTF8Exception("Invalid byte index")
    }
    // Masking gives 0–255. A continuation byte must be 10xxxxxx: 0xA9 passes and yields 0x29,
    // while 0x41 fails.
    val continuationByte = byteArray!![byteIndex] and 0xFF
    byteIndex++
    if ((continuationByte and 0xC0) != 0x80) {
        throw UTF8Exception("Invalid continuation byte")
    }
    return continuationByte and 0x3F
}

fun <T> recoverCompletionState(state: Any?, continuation: Continuation<T>): Result<T> {
    return if (state is CompletedExceptionally) {
        Result.failure(state.cause)
    } else {
        @Suppress("UNCHECKED_CAST")
        Result.success(state as T)
    }
}

/**
 * Decodes a string whose chars hold UTF-8 bytes into a regular string.
 */
@Throws(UTF8Exception::class)
fun decodeUtf8(byteString: String, opts: UTF8.Options): String {
    val strict = opts.strict
    // toCodePoints gives one int per char, and the shared cursor restarts at 0 for this decode.
    byteArray = toCodePoints(byteString)
    byteCount = byteArray!!.size
    byteIndex = 0
    val codePoints = ArrayList<Int>()
    while (true) {
        if (byteIndex > byteCount) {
            throw UTF8Exception("Invalid byte index")
        }
        var codePoint: Int
        // Reaching the end exactly yields -1, which ends the loop below.
        if (byteIndex == byteCount) {
            codePoint = -1
        } else {
            // After masking, a value below 0x80 is ASCII and is used as the code point as is.
            codePoint = byteArray!![byteIndex] and 0xFF
            byteIndex++
            if ((codePoint and 0x80) != 0) {
                // Two-byte lead 110xxxxx: 0xC3 0xA9 gives (0x03 shl 6) or 0x29 = 0xE9.
                if ((codePoint and 0xE0) == 0xC0) {
                    codePoint = ((codePoint and 0x1F) shl 6) or readContinuationByte()
                    // A result under 0x80 is overlong and rejected; for example, 0xC1 0x81 gives
                    // 0x41.
                    if (codePoint < 0x80) {
                        throw UTF8Exception("Invalid continuation byte")
                    }
                } else if ((codePoint and 0xF0) != 0xE0) {
                    // A lead that is neither 110xxxxx nor 1110xxxx must be 11110xxx. A stray
                    // continuation byte such as 0x80 reaches here and throws.
                    if ((codePoint and 0xF8) != 0xF0) {
                        throw UTF8Exception("Invalid continuation byte")
                    }
                    // Operands are evaluated left to right, so the three continuation bytes are
                    // read in order into bits 12, 6 and 0, and the lead's low bits go to bit 18.
                    codePoint = (readContinuationByte() shl 12) or ((codePoint and 0x0F) shl 18) or
                            (readContinuationByte() shl 6) or readContinuationByte()
                    // A four-byte result must lie in 0x10000–0x10FFFF; smaller values are
                    // overlong.
                    if (codePoint < 0x10000 || codePoint > 0x10FFFF) {
                        throw UTF8Exception("Invalid continuation byte")
                    }
                } else {
                    // The first continuation byte is read first, into bit 6. For example, 0xE2
                    // 0x82 0xAC gives (0x02 shl 6) or (0x02 shl 12) or 0x2C = 0x20AC.
                    codePoint = (readContinuationByte() shl 6) or ((codePoint and 0x0F) shl 12) or readContinuationByte()
                    if (codePoint < 0x800) {
                        throw UTF8Exception("Invalid continuation byte")
                    }
                    // A surrogate decoded from three bytes becomes 0xFFFD, unless strict mode has
                    // already thrown.
                    if (!checkScalarValue(codePoint, strict)) {
                        codePoint = 0xFFFD
                    }
                }
            }
        }
        if (codePoint == -1) {
            break
        }
        codePoints.add(codePoint)
    }
    // The code points are copied into an IntArray and appended one by one; appendCodePoint writes
    // values above 0xFFFF as two chars.
    val size = codePoints.size
    val result = IntArray(size)
    for (i in 0 until size) {
        result[i] = codePoints[i]
    }
    val builder = StringBuilder()
    for (i in 0 until size) {
        builder.appendCodePoint(result[i])
    }
    return builder.toString()
}

// Decoder state shared by decodeUtf8 and readContinuationByte.
@JvmField
var byteArray: IntArray? = null

/**
 * Length of byteArray; decoding stops when byteIndex reaches it.
 */
@JvmField
var byteCount: Int = 0

@JvmField
var byteIndex: Int = 0
