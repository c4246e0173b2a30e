/*
 * Builds a category screen as a vertical list of six fixed sections, each named by a Menu constant
 * that serves as view type and stable item id. onCreateViewHolder inflates a different binding per
 * section, and onBindViewHolder wires it up. That wiring includes nested adapters, created lazily
 * and reused on every rebind, LiveData observers owned by the fragment, and banner and company
 * data read from AppPrefs. The exhibition section grows or collapses by the size of the public
 * exhibitionItems list, and with more than one item it starts an auto-scrolling pager.
 */
package com.talverex.simsale.ui.adapter.category

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.view.pager.ViewUtils
import app.prefs.AppPrefs
import app.account.viewmodel.AuthViewModel
import app.databinding.CompanyFooterBinding
import app.databinding.CategoryItemBinding2
import app.databinding.BasicRecyclerBinding
import app.databinding.LiveItemBinding8
import app.databinding.StandardExhibitionBinding
import app.databinding.MyPageBinding3
import app.ui.holder.BindingViewHolder
import app.ui.category.listeners.StandardCategoryPageBinder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.util.Util
import unnamed.CategoryListObserver

class StandardCategoryAdapter(
        val fragment: Fragment,
        val standardCategoryViewModel: StandardCategoryViewModel,
        val bannerViewModel: AuthViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position equals index here, so position 0 is BASIC_MENU and position 5 is FOOTER; reordering
     * this list reorders the screen.
     */
    val menuItems by lazy { arrayListOf(BASIC_MENU, LIVE_BANNER, ALL_CATEGORY_MENU, EXHIBITION_MENU, ADDITIONAL_MENU, FOOTER) }

    private val context by lazy { fragment.requireActivity() }

    /**
     * Read only when the exhibition section is bound, so a change shows after that section is
     * rebound.
     */
    val exhibitionItems by lazy { ArrayList<Special>() }

    private val basicMenuAdapter by lazy { StandardBasicMenuAdapter(fragment, standardCategoryViewModel) }

    @JvmField
    val largeCategoryAdapter = lazy { LargeCategoryAdapter(fragment, standardCategoryViewModel) }

    @JvmField
    val mediumCategoryAdapter = lazy { MediumCategoryAdapter(fragment, standardCategoryViewModel, MediumCategoryAdapter.ViewType.UseLargePage) }

    val exhibitionAdapter = lazy { ExhibitionAdapter(fragment, standardCategoryViewModel) }

    private val myCategoryAdapter by lazy { MyStandardCategoryAdapter(fragment, standardCategoryViewModel) }

    /**
     * Remembers the current live-list observer so a rebind can remove it first; without that,
     * every rebind would add another observer.
     */
    private var liveListObserver: StandardCategoryPageBinder? = null

    /**
     * Makes the category observers register once per adapter, however often the section is
     * rebound.
     */
    private var categoryObserversAdded = false

    init {
        // Stable ids rely on getItemId being unique per position, which holds because the six
        // constants differ.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        return menuItems[position]
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun getItemId(position: Int) = menuItems[position].toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        // Each branch checks the binding type, so a holder whose binding does not match its
        // section is left untouched.
        when (menuItems[position]) {
            BASIC_MENU -> {
                if (binding is BasicRecyclerBinding) {
                    binding.rvBasic.adapter = basicMenuAdapter
                }
            }
            LIVE_BANNER -> {
                if (binding is LiveItemBinding8) {
                    liveListObserver?.let { standardCategoryViewModel.liveList.removeObserver(it) }
                    // The new observer is tied to the holder just bound, so updates reach the row
                    // currently on screen.
                    liveListObserver = StandardCategoryPageBinder(this, holder).also {
                        standardCategoryViewModel.liveList.observe(fragment, it)
                    }
                }
            }
            ALL_CATEGORY_MENU -> {
                if (binding is CategoryItemBinding2) {
                    // 151 is the binding variable id of the view model
                    binding.setVariable(151, standardCategoryViewModel)
                    if (!categoryObserversAdded) {
                        categoryObserversAdded = true
                        // Both observers use the fragment as lifecycle owner, so LiveData drops
                        // them when the fragment is destroyed.
                        standardCategoryViewModel.categories.observe(fragment, CategoryListObserver(0, this))
                        standardCategoryViewModel.rootCategories.observe(fragment, CategoryListObserver(1, this))
                    }
                    // The first bind creates both category adapters through .value; later binds
                    // reuse the same instances.
                    binding.rvAllCategory.adapter = largeCategoryAdapter.value
                    binding.rvAllCategoryDetail.adapter = mediumCategoryAdapter.value
                    binding.executePendingBindings()
                }
            }
            EXHIBITION_MENU -> {
                if (binding is StandardExhibitionBinding) {
                    if (exhibitionItems.size > 0) {
                        binding.clContainer.layoutParams.apply {
                            // Restores normal height in case an earlier bind collapsed the
                            // container to zero.
                            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        }
                        binding.setVariable(151, standardCategoryViewModel)

                        val viewPager = binding.vpExhibition
                        viewPager.adapter = exhibitionAdapter.value
                        // Keeping three pages on each side alive, plus 10 dp side padding with
                        // clipToPadding off, lets neighbouring pages show at the edges.
                        viewPager.offscreenPageLimit = 3
                        viewPager.clipToPadding = false
                        viewPager.setPadding(Util.dpToPx(context, 10), 0, Util.dpToPx(context, 10), 0)

                        if (exhibitionItems.size > 1) {
                            // With pageTrigger 2 and 5 items the pager starts at 2 + 500 = 502;
                            // with pageTrigger null it starts at 500.
                            val startPosition = (standardCategoryViewModel.pageTrigger.value ?: 0) + (exhibitionItems.size * 100)
                            // Reset so that a later rebind does not add the same offset again.
                            standardCategoryViewModel.pageTrigger.value = 0

                            // false jumps straight to the page without animating through the pages
                            // in between.
                            viewPager.setCurrentItem(startPosition, false)
                            ViewUtils.startAutoScroll(viewPager, 3)
                        }
                    } else {
                        // With no items the section takes no space, but it keeps its position and
                        // view type.
                        collapseView(binding.clContainer)
                    }
                }
            }
            ADDITIONAL_MENU -> {
                if (binding is MyPageBinding3) {
                    binding.fragment = fragment

                    binding.rvMyCategory.adapter = myCategoryAdapter

                    // Only entries whose position is hamburger bind banners, once per matching
                    // entry; all other positions are ignored.
                    AppPrefs.getBannerContentList(context).forEach { banner ->
                        when (banner.position) {
                            "hamburger" -> {
                                bannerViewModel.bindBanners("hamburger", binding)
                            }
                        }
                    }
                }
            }
            FOOTER -> {
                if (binding is CompanyFooterBinding) {
                    // Read from preferences on every bind, so the footer reflects the stored
                    // company each time it is shown.
                    val company = AppPrefs.getCompany2(context)
                    binding.company = company
                    binding.fragment = fragment
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding: ViewDataBinding = when (viewType) {
            BASIC_MENU -> {
                BasicRecyclerBinding.inflate(inflater, parent, false)
            }
            LIVE_BANNER -> {
                LiveItemBinding8.inflate(inflater, parent, false)
            }
            ALL_CATEGORY_MENU -> {
                CategoryItemBinding2.inflate(inflater, parent, false)
            }
            EXHIBITION_MENU -> {
                StandardExhibitionBinding.inflate(inflater, parent, false)
            }
            ADDITIONAL_MENU -> {
                MyPageBinding3.inflate(inflater, parent, false)
            }
            else -> {
                CompanyFooterBinding.inflate(inflater, parent, false)
            }

        }
        return BindingViewHolder(binding)
    }

    fun collapseView(view: View) {
        view.layoutParams.apply {
            // 0 dp converts to 0 px on any screen density, so the height becomes 0.
            height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt()
        }
    }

    /**
     * Values start at 1 and double as view types and item ids, so each must stay unique.
     */
    companion object Menu {
        const val BASIC_MENU = 1
        const val LIVE_BANNER = 2
        const val ALL_CATEGORY_MENU = 3
        const val EXHIBITION_MENU = 4
        const val ADDITIONAL_MENU = 5
        const val FOOTER = 6
    }
}
