/*
 * Extension properties give generated binding classes the view names the category rows expect,
 * each returning the binding field or root view that holds that view. Most are plain getters with
 * no state of their own. tvSort and ivNewBadge instead look their view up by id on every access.
 * totalPage reads the menu pager adapter's item count, falling back to 0 when no adapter is set
 * yet, and passes any assigned value to setPosition. bindBanners hands its position and binding
 * straight to the view model's repository.
 */
package com.talverex.simsale.ui.adapter.category

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account.viewmodel.AuthViewModel
import app.databinding.BasicRecyclerBinding
import app.databinding.CategoryItemBinding2
import app.databinding.CategoryMenuBinding2
import app.databinding.CompanyFooterBinding
import app.databinding.MyPageBinding3
import app.databinding.ProductRecyclerBinding
import app.databinding.RecentProductBinding4
import app.databinding.StandardCategoryBinding3
import app.databinding.StandardExhibitionBinding
import androidx.databinding.ViewDataBinding
import com.talverex.simsale.BR
import com.talverex.simsale.R

/*
 * The category screens' rows read their views by the layouts' id names; the binding classes hold the
 * same views under other names. These name them as the rows do.
 */
val BasicRecyclerBinding.rvBasic: RecyclerView get() = recyclerView
val ProductRecyclerBinding.rvBasic: RecyclerView get() = recyclerView
/**
 * Here the container is the whole root view, typed as View rather than a layout class.
 */
val ProductRecyclerBinding.clContainer: View get() = root
val StandardExhibitionBinding.clContainer: ConstraintLayout get() = rootLayout
val StandardExhibitionBinding.vpExhibition: ViewPager2 get() = pager
val MyPageBinding3.rvMyCategory: RecyclerView get() = rvAdapter
val CategoryItemBinding2.rvAllCategory: RecyclerView get() = mainCategoryList
val CategoryItemBinding2.rvAllCategoryDetail: RecyclerView get() = subCategoryList
val CategoryMenuBinding2.vpMenu: ViewPager2 get() = vpBanner
val CategoryMenuBinding2.llIndicator: LinearLayout get() = llDots
val CategoryMenuBinding2.clContainer: ConstraintLayout get() = clRowRoot
/** The number of menu pages (the layout shows it as the pager's position count). */
var CategoryMenuBinding2.totalPage: Int
    get() = vpBanner.adapter?.itemCount ?: 0
    set(value) { setPosition(value) }
val RecentProductBinding4.rvProduct: RecyclerView get() = recyclerView
val RecentProductBinding4.clContainer: ConstraintLayout get() = rootLayout
/**
 * findViewById runs on every access, so caching the result helps in loops; the !! throws
 * NullPointerException when the inflated layout has no tvCase view.
 */
val StandardCategoryBinding3.tvSort: TextView get() = root.findViewById<TextView>(R.id.tvCase)!!

/**
 * Reading always returns null; only assignment has an effect, forwarding the fragment to the
 * binding's setFragment.
 */
var CompanyFooterBinding.fragment: Fragment?
    get() = null
    set(value) { setFragment(value) }

/** Shows the banners stored for the position in the row (the repository binds them). */
fun AuthViewModel.bindBanners(position: String, binding: ViewDataBinding) = repository.bindBanners(position, binding)
val app.databinding.SpecialBinding.icon: android.widget.ImageView get() = imageView
val app.databinding.MenuBinding.rvMenu: RecyclerView get() = recyclerView
/**
 * Looked up by id on each access; the !! throws NullPointerException if the layout lacks
 * ivNewBadge.
 */
val app.databinding.StandardCategoryItemBinding.ivNewBadge: android.widget.ImageView get() = root.findViewById<android.widget.ImageView>(R.id.ivNewBadge)!!
val app.databinding.MenuListBinding.rvMenu: RecyclerView get() = recyclerView
