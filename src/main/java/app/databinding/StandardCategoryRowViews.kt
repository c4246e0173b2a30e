/*
 * Extension properties that give StandardCategoryBinding2 the view and variable names the sort
 * row's code uses. Each one reads or writes the base class's own field under a different name, so
 * every access goes straight to that field.
 */
package app.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel

/*
 * The sort row of a category's product list (view_row_sort_menu_product_list) reads its base's views
 * and variables by these names; the base holds them under the names below (same tags, binding_1..6).
 */
var StandardCategoryBinding2.viewModel: StandardCategoryViewModel?
    get() = mViewModel
    set(value) { mViewModel = value }
var StandardCategoryBinding2.name: String?
    get() = mName
    set(value) { mName = value }
val StandardCategoryBinding2.leftLayout: ConstraintLayout get() = categoryLayout
val StandardCategoryBinding2.rightLayout: ConstraintLayout get() = contentLayout
val StandardCategoryBinding2.titleView: TextView get() = countText
val StandardCategoryBinding2.countView: TextView get() = descriptionText
val StandardCategoryBinding2.menuTitleView: TextView get() = subtitleText
