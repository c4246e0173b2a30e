/*
 * Forwards every ChipGroup check change to the data-binding inverse listener so two-way bound
 * selection is read back.
 */
package app.ui.binding2

import androidx.databinding.InverseBindingListener
import com.google.android.material.chip.ChipGroup

/**
 * 芯片选择监听器
 */
class ChipSelectionListener(private val listener: InverseBindingListener?) : ChipGroup.OnCheckedChangeListener {
    
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        listener?.onChange()
    }
}
