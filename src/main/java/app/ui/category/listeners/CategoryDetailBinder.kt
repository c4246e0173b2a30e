package app.ui.category.listeners

import app.ui.holder.BindingViewHolder
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.ui.adapter.category.StandardCategoryDetailAdapter

class CategoryDetailBinder(
    val adapter: StandardCategoryDetailAdapter,
    val holder: BindingViewHolder
) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        // The variable is set once the list is committed, so the total reflects the new list.
        adapter.mediumCategoryAdapter.submitList(any as List<Category>?) {
            // 84 is the data-binding variable id for the item total
            holder.binding.setVariable(84, adapter.mediumCategoryAdapter.itemCount)
        }
    }
}
