/*
 * Keeps SearchPwFragment's next button in step with its form: every id recomputes isFormValid, and
 * id 0 also hides the ID validation message whenever its observed value changes. Other ids throw
 * NullPointerException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment

class SearchPwObserver<T>(val classId: Int, val owner: Any) : Observer<T> {
    override fun onChanged(value: T) {
        when (classId) {
            0 -> {
                val fragment = owner as SearchPwFragment
                SearchPwFragment.getFormBinding(fragment).tvIdValidMsg.visibility = View.GONE
                SearchPwFragment.getFormBinding(fragment).btNext.isEnabled = fragment.isFormValid()
            }

            1, 2 -> {
                val fragment = owner as SearchPwFragment
                SearchPwFragment.getFormBinding(fragment).btNext.isEnabled = fragment.isFormValid()
            }

            else -> throw NullPointerException()
        }
    }
}
