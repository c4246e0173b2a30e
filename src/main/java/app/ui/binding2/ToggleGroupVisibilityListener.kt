/*
 * On any toggle-button check change, hides or shows every container child after the first: checked
 * hides them, unchecked shows them again.
 */
package app.ui.binding2

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButtonToggleGroup
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter

/**
 * 切换组可见性监听器
 */
class ToggleGroupVisibilityListener(
    private val container: LinearLayout,
    private val items: List<*>,
    layoutInflater: LayoutInflater,
    adapter: LiveAdapter
) : MaterialButtonToggleGroup.OnButtonCheckedListener {

    override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
        val childCount = container.childCount
        // Starting at 1 keeps the first child always visible.
        for (i in 1 until childCount) {
            val childAt = container.getChildAt(i)
            // checkedId is not consulted, so any button in the group applies this.
            childAt.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
    }
}
