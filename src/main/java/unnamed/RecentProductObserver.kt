/*
 * Reacts to RecentProductFragment state: id 0 watches edit mode, id 1 the select-all toggle that
 * can also select items, and id 2 a check state that only refreshes the check-all button.
 */
package unnamed

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.my.RecentProductFragment

// 연관 클래스 명: RecentProductFragment
class RecentProductObserver<T>(val classId: Int, val owner: Any) :
    Observer<T> {
    override fun onChanged(value: T) {
        when (classId) {
            0 -> {
                val isEditMode = value as Boolean?
                val fragment = owner as RecentProductFragment
                fragment.adapter.selectAll(false)
                // A null edit-mode value clears the adapter selection but leaves allSelected
                // unchanged; only an explicit false resets it.
                if (isEditMode == false) {
                    fragment.viewModel.allSelected.postValue(false)
                }
            }

            1 -> {
                val checked = value as Boolean
                val fragment = owner as RecentProductFragment
                fragment.updateCheckAllButton(checked)
                // Items are selected or unselected in bulk only while edit mode is on.
                if (fragment.viewModel.editMode.value == true) {
                    fragment.adapter.selectAll(checked)
                }
            }

            2 -> {
                val checked = value as Boolean
                val fragment = owner as RecentProductFragment
                fragment.updateCheckAllButton(checked)
            }

            else -> throw NullPointerException()
        }
    }
}
