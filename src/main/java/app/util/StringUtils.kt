/*
 * Collects small top-level helpers that JvmName exposes to Java as static methods of StringUtils.
 * Most chain appends onto a new or given StringBuilder; some return the builder so callers can
 * keep appending, and others return its String. Where an Int goes to the StringBuilder
 * constructor, it only sets capacity and never appears in the text. Other helpers write
 * field-marker and value pairs to a Parcel, fill maps and sets, index unsigned arrays, or wrap
 * toast, navigation and image loading.
 */
@file:JvmName("StringUtils")

package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.NavDirectionsFactory
import app.ui.holder.PriceBindings
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.ui.view.RoundedImageView
import java.lang.reflect.Type
import org.xmlpull.v1.XmlPullParser
import com.google.android.gms.dynamic.IObjectWrapper

/**
 * Returns the builder, not a String; ("a", 2, ";") holds a2;.
 */
fun buildStringIntString(token: String, paramCount: Int, separator: String) =
    StringBuilder().append(token).append(paramCount).append(separator)

fun buildTwo(part1: String, part2: String) =
    StringBuilder().append(part1).append(part2)

fun newBuilderThree(part1: String, part2: String, part3: String) =
    StringBuilder().append(part1).append(part2).append(part3)

/**
 * Any list already under the key is replaced, and the new empty list is returned for the caller to
 * fill.
 */
fun putNewList(map: LinkedHashMap<Any, ArrayList<Any>>, key: Any) =
    ArrayList<Any>().also { map[key] = it }

/**
 * ("[", 3, "/", 1) yields [3/1 whatever headroom is.
 */
fun buildFiveParts(headroom: Int, dashIn: String, itemCount: Int, dashOut: String, dupeCount: Int) =
    StringBuilder(headroom).append(dashIn).append(itemCount).append(dashOut).append(dupeCount)

@Suppress("NOTHING_TO_INLINE")
inline fun builderOfChar(token: Char) = StringBuilder().append(token)

fun builderOf(text: String) = StringBuilder().append(text)

/**
 * Mutates sb and returns its full text, including anything appended earlier.
 */
fun appendIntAndString(sb: StringBuilder, number: Int, token: String) =
    sb.append(number).append(token).toString()

fun buildFourStrings(headroom: Int, dashIn: String, itemCount: String, dashOut: String, dupeCount: String) =
    StringBuilder(headroom).append(dashIn).append(itemCount).append(dashOut).append(dupeCount)

fun <K : Any> putNewListInMap(map: MutableMap<K, ArrayList<Any>>, key: K) =
    ArrayList<Any>().also { map[key] = it }

fun appendList(sb: StringBuilder, items: List<*>, token: String) =
    sb.append(items).append(token).toString()

fun appendBoolean(sb: StringBuilder, flag: Boolean, token: String) =
    sb.append(flag).append(token).toString()

fun appendFragment(sb: StringBuilder, fragment: Fragment, token: String) =
    sb.append(fragment).append(token).toString()

fun appendTwo(sb: StringBuilder, firstToken: String, secondToken: String) =
    sb.append(firstToken).append(secondToken).toString()

/**
 * Logs the whole builder at warning level, so earlier contents appear before the three tokens.
 */
fun logFour(sb: StringBuilder, firstToken: String, secondToken: String, thirdToken: String, tag: String) {
    sb.append(firstToken).append(secondToken).append(thirdToken)
    Log.w(tag, sb.toString())
}

/**
 * Writes the marker and then the element count, and leaves each element to the caller through the
 * returned iterator; elements must follow in order for a reader expecting the count and then the
 * items.
 */
fun writeListHeader(out: Parcel, marker: Int, items: List<*>): Iterator<*> {
    out.writeInt(marker)
    out.writeInt(items.size)
    return items.iterator()
}

/**
 * A negative value converts by two's complement and the sum wraps modulo 2^32, so 5u with -1 gives
 * 4u.
 */
fun addUInt(sample: UInt, value: Int) = sample + value.toUInt()

/**
 * Only delta and padding reach the log; (16, "x=", 3) logs x=3.
 */
fun logWarning(base: Int, delta: String, padding: Int, tag: String) {
    Log.w(tag, StringBuilder(base).append(delta).append(padding).toString())
}

/**
 * Assignments run from A to D, so a repeated key keeps the later value.
 */
fun putFourIntsFirst(valueA: Int, target: HashMap<String, Int>, keyA: String, valueB: Int, keyB: String, valueC: Int, keyC: String, valueD: Int, keyD: String) {
    target[keyA] = valueA
    target[keyB] = valueB
    target[keyC] = valueC
    target[keyD] = valueD
}

fun appendClassNameLabel(clazz: Class<*>, sb: StringBuilder, token: String) =
    sb.append(clazz.getName()).append(token).toString()

/**
 * Encodes the flag as 1 or 0 after the field marker.
 */
fun writeBoolean(out: Parcel, field: Int, flag: Boolean) {
    out.writeInt(field)
    out.writeInt(if (flag) 1 else 0)
}

fun buildFourMixed(initialCapacity: Int, first: String, second: String, third: String) =
    StringBuilder(initialCapacity).append(first).append(second).append(third).toString()

fun buildTwoWithCapacity(initialCapacity: Int, first: String, second: String) =
    StringBuilder(initialCapacity).append(first).append(second).toString()

fun appendThree(sb: StringBuilder, firstToken: String, secondToken: String, thirdToken: String) =
    sb.append(firstToken).append(secondToken).append(thirdToken).toString()

fun buildFiveMixed(headroom: Int, dashIn: String, itemCount: Int, dashOut: String, dupeCount: Int) =
    StringBuilder(headroom).append(dashIn).append(itemCount).append(dashOut).append(dupeCount).toString()

fun buildAlternating(first: String, firstNumber: Int, second: String, secondNumber: Int, third: String) =
    StringBuilder().append(first).append(firstNumber).append(second).append(secondNumber).append(third)

/**
 * Throws IndexOutOfBoundsException when position is out of range, before func runs.
 */
fun <R> CharSequence.invokeCharAt(position: Int, func: (Char) -> R): R =
    func.invoke(this[position])

fun <R> UByteArray.invokeByte(position: Int, func: (UByte) -> R): R =
    func.invoke(this[position])

fun concat3(first: String, second: String, third: String) = first + second + third

fun newBundle(key: String, value: String) =
    Bundle().also { it.putString(key, value) }

fun <R> UIntArray.invokeUInt(position: Int, func: (UInt) -> R): R =
    func.invoke(this[position])

/**
 * Same layout as writeBoolean: the marker int, then the value int.
 */
fun writeInteger(out: Parcel, field: Int, value: Int) {
    out.writeInt(field)
    out.writeInt(value)
}

fun <R> ULongArray.invokeULong(position: Int, func: (ULong) -> R): R =
    func.invoke(this[position])

fun concatType(prefix: String, suffix: Type) = prefix + suffix

fun <R> UShortArray.invokeUShort(position: Int, func: (UShort) -> R): R =
    func.invoke(this[position])

/**
 * The result is set and the activity finished before destination is checked, so a null destination
 * still finishes the activity and then throws NullPointerException naming checkMessage.
 */
fun finishWithResult(
    result: FragmentActivity, resultCode: Int,
    data: Intent?, destination: FragmentActivity?, checkMessage: String
) {
    result.setResult(resultCode, data)
    result.finish()
    if (destination == null) throw NullPointerException("$checkMessage must not be null")
}

/**
 * The hex is unsigned two's complement: 255 gives ff and -1 gives ffffffff.
 */
fun Int.toHexAppend(sb: StringBuilder) =
    sb.append(Integer.toHexString(this)).toString()

/**
 * The text starts with a space, and a null adapter or layout manager prints as null.
 */
fun RecyclerView.appendViewText(sb: StringBuilder) =
    sb.append(" " + this.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context).toString()

fun concatUri(prefix: String, suffix: Uri) = prefix + suffix

/**
 * A null sample counts as the four-character text null, so (null, 1) gives 5.
 */
fun lengthPlus(sample: String?, value: Int) = sample.toString().length + value

/**
 * The action is built from this Special's specialIdx as a String, together with target.
 */
fun Special.navigateToSpecial(direction: NavDirectionsFactory.Factory, target: Special, index: Int, navController: NavController) {
    navController.navigate(direction.createSpecialAction(specialIdx.toString(), target))
}

fun concatFragment(prefix: String, fragment: Fragment, suffix: String) = prefix + fragment + suffix

fun appendFour(sb: StringBuilder, firstToken: String, secondToken: String, thirdToken: String, fourthToken: String) {
    sb.append(firstToken).append(secondToken).append(thirdToken).append(fourthToken)
}

fun concatLong(prefix: String, suffix: Long) = prefix + suffix

fun appendParserPosition(parser: XmlPullParser, sb: StringBuilder, token: String) =
    sb.append(parser.positionDescription).append(token).toString()

fun appendClassName(clazz: Class<*>, sb: StringBuilder, token: String) {
    sb.append(clazz.name).append(token)
}

fun concatStringInt(name: String, port: Int) =
    name + port

fun buildStringPair(capacity: Int, text: String, number: Int) =
    StringBuilder(capacity).append(text).append(number).toString()

fun concatStringIntString(name: String, port: Int, path: String) =
    name + port + path

fun appendSimpleNames(clazz: Class<*>, sb: StringBuilder, firstToken: String, secondToken: String) =
    sb.append(clazz.simpleName).append(firstToken).append(clazz.simpleName).append(secondToken).toString()

/**
 * A null receiver throws with viewMessage followed by must not be null; a missing layout manager
 * throws with message unchanged.
 */
fun RecyclerView?.requireLayoutManager(viewMessage: String, message: String): RecyclerView.LayoutManager {
    if (this == null) throw NullPointerException("$viewMessage must not be null")
    return layoutManager ?: throw NullPointerException(message)
}

fun appendObjectClassName(obj: Any, sb: StringBuilder, token: String) =
    sb.append(obj.javaClass.name).append(token).toString()

/**
 * The set drops duplicates, so its size may grow by fewer than four.
 */
fun addFour(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
    set.add(first)
    set.add(second)
    set.add(third)
    set.add(fourth)
}

/**
 * The parcel is recycled after the binder is read, so it must not be used again.
 */
fun Parcel.readBinderInterface(): IObjectWrapper? =
    IObjectWrapper.Stub.asInterface(readStrongBinder()).also { recycle() }

/**
 * The text is resolved through the receiver, while the toast is made with the context argument.
 */
fun Context.showToast(resId: Int, context: Context, duration: Int) =
    Toast.makeText(context, getString(resId), duration).show()

fun StringBuilder.logBuilder(literalString: String, tag: String) {
    this.append(literalString)
    Log.w(tag, toString())
}

/**
 * Multiplies before dividing in Int arithmetic, truncating the result: (50, 200, 100, 10) gives
 * 110 and (1, 1, 3, 0) gives 0; the product wraps on overflow.
 */
fun scaleAndOffset(value: Int, factor: Int, max: Int, offset: Int) = value * factor / max + offset

fun concatStrings(a: String, b: String) = a + b

/**
 * Null operands print as null, so (null, null) gives nullnull.
 */
fun concatObject(message: String?, dialog: Any?) = message + dialog

/**
 * (5, 2, 1.5, 1) gives 3 × 1.5 + 1 = 5.5.
 */
fun scaleDifference(minuend: Float, subtrahend: Float, factor: Float, offset: Float) = (minuend - subtrahend) * factor + offset

fun putFourIntsSecond(valueA: Int, target: HashMap<String, Int>, keyA: String, valueB: Int, keyB: String, valueC: Int, keyC: String, valueD: Int, keyD: String) {
    target[keyA] = valueA
    target[keyB] = valueB
    target[keyC] = valueC
    target[keyD] = valueD
}

/**
 * The placeholder drawable comes from imageView's context, while loading targets view; path may be
 * null and is passed on as it is.
 */
fun loadWithPlaceholder(imageView: ImageView, resourceId: Int, view: ImageView, path: String?) {
    PriceBindings.loadImage(view, path, AppCompatResources.getDrawable(imageView.context, resourceId))
}
