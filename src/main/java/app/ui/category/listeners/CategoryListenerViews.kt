/*
 * Extension properties that expose category row bindings and adapters under the names the category
 * listeners use. Each one reads an existing field.
 */
package app.ui.category.listeners

import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CategoryFilterItemBinding
import app.databinding.CategoryItemBinding3
import app.databinding.LiveItemBinding8
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.ui.adapter.category.ExhibitionAdapter
import com.talverex.simsale.ui.adapter.category.StandardCategoryAdapter

/* The category rows' views and owners under the names these listeners use. */
val CategoryItemBinding3.cbTitle: CheckBox get() = checkBox
val CategoryFilterItemBinding.cbTitle: CheckBox get() = checkBox
val LiveItemBinding8.clContainer: ConstraintLayout get() = layoutRoot
/**
 * Looked up by id on every access. The !! throws NullPointerException if the layout has no view
 * with that id.
 */
val LiveItemBinding8.ivTagLive: ImageView get() = root.findViewById<ImageView>(R.id.ivTagLive)!!
val StandardCategoryAdapter.categoryViewModel: StandardCategoryViewModel get() = standardCategoryViewModel
val ExhibitionAdapter.viewModel: StandardCategoryViewModel get() = vm
