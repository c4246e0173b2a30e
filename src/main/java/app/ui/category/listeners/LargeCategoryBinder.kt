/*
 * Updates one large-category row whenever the observed selected category code changes, checking
 * and bolding only the matching row.
 */
package app.ui.category.listeners

import android.graphics.Typeface
import app.databinding.CategoryItemBinding3
import app.ui.holder.BindingViewHolder
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.adapter.category.LargeCategoryAdapter

/**
 * The position is fixed when the binder is created, so it must still index this row when a change
 * arrives.
 */
class LargeCategoryBinder(
    val adapter: LargeCategoryAdapter,
    val holder: BindingViewHolder,
    val position: Int,
) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        val cateCd = any as String?
        val binding = holder.binding as CategoryItemBinding3
        // A null selection checks only a row whose own cateCd is also null.
        binding.cbTitle.isChecked = cateCd == adapter.currentList[position].cateCd

        // The typeface follows the checked state, so the selected row stands out in bold.
        if (binding.cbTitle.isChecked) {
            binding.cbTitle.typeface = Typeface.DEFAULT_BOLD
        } else if (!binding.cbTitle.isChecked) {
            binding.cbTitle.typeface = Typeface.DEFAULT
        }
    }
}
