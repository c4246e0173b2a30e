/*
 * Updates one small-menu filter row whenever the observed selected category code changes. The row
 * whose cateCd matches is checked, bold and blue, and every other row is unchecked, plain and
 * black.
 */
package app.ui.category.listeners

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import app.databinding.CategoryFilterItemBinding
import app.ui.holder.BindingViewHolder
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.ui.adapter.category.SmallMenuCategoryAdapter

/**
 * The position is captured at creation and must still point at this row in adapter.currentList.
 */
class SmallMenuCategoryBinder(
    val adapter: SmallMenuCategoryAdapter,
    val holder: BindingViewHolder,
    val position: Int
) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        val cateCd = any as String?
        val binding = holder.binding as CategoryFilterItemBinding
        // Equality with a nullable code means a null selection matches only a null cateCd.
        binding.cbTitle.isChecked =
            cateCd == adapter.currentList[position].cateCd

        if (binding.cbTitle.isChecked) {
            binding.cbTitle.typeface = Typeface.DEFAULT_BOLD
            // requireActivity throws if the adapter's fragment is not attached when the change
            // arrives.
            binding.cbTitle.setTextColor(ContextCompat.getColor(adapter.fragment.requireActivity(),
                R.color.blue_text))
        } else if (!binding.cbTitle.isChecked) {
            binding.cbTitle.typeface = Typeface.DEFAULT
            binding.cbTitle.setTextColor(ContextCompat.getColor(adapter.fragment.requireActivity(),
                R.color.mainBlackColor))
        }
    }
}
