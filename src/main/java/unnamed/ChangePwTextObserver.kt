/*
 * Recomputes the confirm button whenever any of three observed inputs changes: ids 0, 1 and 2
 * behave the same, ignore the emitted value and take the enabled state from
 * ChangePwFragment.isInputValid.
 */
package unnamed

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.login.ChangePwFragment

class ChangePwTextObserver<T>(val classId: Int, val owner: Any) :
    Observer<T> {
    override fun onChanged(value: T) {
        when (classId) {
            0, 1, 2 -> {
                val fragment = owner as ChangePwFragment
                ChangePwFragment.getBinding(fragment).btConfirm.isEnabled =
                    ChangePwFragment.isInputValid(fragment)
            }

            else -> throw NullPointerException()
        }
    }
}
