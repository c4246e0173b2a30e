/*
 * RxJava mapping function that turns an Option into its name. The two shared instances, ids 0 and
 * 1, give the same result, and any other id throws NullPointerException on apply.
 */
package unnamed

import com.talverex.simsale.data.model.Option
import io.reactivex.functions.Function

class OptionNameMapper(val classId: Int) : Function<Option, String?> {
    override fun apply(o: Option): String? {
        return when (classId) {
            0, 1 -> o.name
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val NAME_MAPPER: OptionNameMapper = OptionNameMapper(0)

        @JvmField
        val ALT_NAME_MAPPER: OptionNameMapper = OptionNameMapper(1)
    }
}
