/*
 * Click handler for a theme chip inside a SelectThemeAdapter list. It copies the chip's new
 * checked state into the adapter item, keeping at least one chip checked in multi-select mode or
 * clearing the other checks when counts are shown, and then reports the click.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.widget.tab.ViewUtils
import com.google.android.material.chip.Chip
import com.talverex.simsale.R
import com.talverex.simsale.ui.adapter.SelectThemeAdapter

class ThemeChipClickListener(
    private val adapter: SelectThemeAdapter,
    private val group: ViewGroup,
    private val binding: ViewDataBinding,
    private val chip: Chip
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (group is RecyclerView && v != null && v is Chip) {
            // The row position comes from the tag on the chip's parent; a missing or non-numeric
            // tag throws here.
            val position = ViewUtils.toIntOrNull((v.parent as ViewGroup).getTag(R.id.tag_position))!!
            val checkedChips = adapter.items.filter { it.isChecked.value == true }
            // The Chip has already toggled when this runs, so unchecking the last checked chip in
            // multi-select mode is undone: with one checked item, 1 - 1 < 1, so the chip is
            // checked again and one selection remains.
            if (adapter.multiSelect && (checkedChips.size - 1) < 1 && !v.isChecked) {
                v.isChecked = true
                return
            }
            if (adapter.showCount) {
                // With showCount set, every checked item is cleared first, so only the clicked
                // chip can end up checked.
                adapter.items.filter { it.isChecked.value == true }.map {
                    it.isChecked.value = false
                    it
                }
            }
            adapter.items[position].isChecked.value = v.isChecked
            // Applies the changed bindings now instead of on the next frame.
            binding.executePendingBindings()
            // The listener gets the chip given at construction and the item at this position.
            adapter.clickListener?.invoke(chip, adapter.items[position].item)
        }
    }
}
