/*
 * Redraws the exhibition row of the category list whenever a new list of Special items is
 * observed. The adapter's exhibitionItems is refilled from the list and handed to the nested
 * exhibition adapter, and then only one menu row is redrawn.
 */
package app.category.observers

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.ui.adapter.category.ExhibitionAdapter
import com.talverex.simsale.ui.adapter.category.StandardCategoryAdapter
import com.talverex.simsale.ui.fragment.category.StandardCategoryFragment

class CategoryListObserver<T>(private val fragment: StandardCategoryFragment): Observer<Any?> {

    override fun onChanged(data: Any?) {
        val list = data as List<Special>?
        (fragment.adapterLazy.value as StandardCategoryAdapter).run {
            // The items are cleared before the null check, so a null list leaves them empty and
            // skips both the hand-off and the redraw.
            exhibitionItems.clear()
            when {
                list == null -> {}
                else -> {
                    exhibitionItems.addAll(list)
                    (exhibitionAdapter.value as ExhibitionAdapter).setItems(exhibitionItems)
                    // Redraws the row at the index of the value 4 in menuItems.
                    notifyItemChanged(menuItems.indexOf(4))
                }
            }
        }
    }
}
