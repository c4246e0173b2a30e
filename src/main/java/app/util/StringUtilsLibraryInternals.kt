/*
 * Standalone wrappers, each making one call into a library and passing its result through, adding
 * to it or storing it. They share no state and need no call order.
 */
package app.util

import android.os.RemoteException
import com.google.android.gms.internal.measurement.zzbl
import com.igaworks.v2.core.b
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import org.json.JSONObject
import play.ads.internal.SizeCalculator
import play.common.util.ServiceHelpers
import values.StringValue

// Moved here from StringUtils.kt and kept out of the build (build-support/excluded.txt): nothing calls
// these functions, and each names an internal of a library (Play services and their placeholder
// play.* names, kotlin-reflect's metadata flags, the adbrix core, values.StringValue) that no public call replaces.

/**
 * The returned exception carries neither the message nor the cause, and the caller must throw it.
 */
fun createRemoteException(action: String, cause: Throwable): RemoteException {
    // The error is logged before the bare exception is built.
    ServiceHelpers.logError(action, cause)
    return RemoteException()
}

/**
 * A null flag value becomes a NullPointerException carrying message.
 */
fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
    val value: Boolean? = field.get(flags)
    // A flag that reads as null throws; any non-null value is returned as is.
    return value ?: throw NullPointerException("$message must not be null")
}

/**
 * Returns the size sizeOfLong reports for the value at index, plus index2; addIntegerToInt does
 * the same with sizeOfInt.
 */
fun addLongToInt(value: Long?, index: Int, index2: Int) = SizeCalculator.sizeOfLong(index, value) + index2

fun addIntegerToInt(value: Int?, index: Int, index2: Int) = SizeCalculator.sizeOfInt(index, value) + index2

fun fetchJson(json: JSONObject) =
    com.igaworks.v2.core.s.a.b.a(b.p().k(), json)

/**
 * An index outside entries throws IndexOutOfBoundsException.
 */
fun getListItem(type: zzbl, count: Int, entries: List<Any?>, index: Int): Any? {
    // The argument count is checked against entries before the lookup.
    ServiceHelpers.checkArgumentCount(type.name, count, entries)
    return entries[index]
}

/**
 * The value is stored under tag, not under key.
 */
fun putNewEntry(key: String, holder: LinkedHashMap<String, StringValue>, tag: String) = StringValue(key).also { holder[tag] = it }

/**
 * Same as putNewEntry, but for any MutableMap; an earlier value under tag is replaced, and the new
 * StringValue is returned.
 */
fun putNewEntryInMap(key: String, holder: MutableMap<String, StringValue>, tag: String) = StringValue(key).also { holder[tag] = it }
