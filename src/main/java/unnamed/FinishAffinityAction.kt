/*
 * Calls finishAffinity on the held MainActivity when invoked; kinds 0 and 1 behave the same, and
 * any other kind throws.
 */
package unnamed

import com.talverex.simsale.ui.activity.MainActivity

class FinishAffinityAction(private val kind: Int, private val activity: Any) :
    () -> Unit {
    override fun invoke() = when (kind) {
        0 -> {
            (activity as MainActivity).finishAffinity()
        }

        1 -> {
            (activity as MainActivity).finishAffinity()
        }

        else -> throw NullPointerException()
    }
}
