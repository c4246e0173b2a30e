/*
 * Adapter that shows exactly one row of a category page, whose kind is fixed by menuId: a category
 * menu (a nested list or a paged grid), best-review products, do-not-miss products, or the product
 * header with its sort control. onCreateViewHolder picks a data-binding layout from the row type
 * and, for the menu row, the constructor viewType. onBindViewHolder fills that layout from the
 * shared StandardCategoryViewModel and the child adapters. It collapses the row container to zero
 * height whenever there is nothing to show. Section data is assigned from outside through bervInfo
 * and rcgdInfo, and section products through bervProductAdapter and rcgdProductAdapter.
 */
package com.talverex.simsale.ui.adapter.category

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.common.util.ext.hasText
import com.talverex.simsale.BR
import com.talverex.simsale.R
import app.api.BervInfo
import app.api.RcgdInfo
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.entity.Category
import app.databinding.StandardCategoryBinding3
import app.databinding.RecentProductBinding4
import app.databinding.ProductRecyclerBinding
import app.databinding.CategoryMenuBinding2
import app.dialog.DialogUtil
import com.talverex.simsale.extension.pageCustomIndicator
import app.ui.category.listeners.CategoryDetailBinder
import app.ui.category.listeners.CategoryPagerAdapter
import app.ui.holder.BindingViewHolder

/**
 * menuId picks the single row's type from the Menu constants. The constructor viewType is read
 * only for a CATEGORY_MENU row, where it chooses between the nested-list and paged-grid layouts.
 */
class StandardCategoryDetailAdapter(
    private val fragment: Fragment,
    private val vm: StandardCategoryViewModel,
    private var viewType: Int? = CATEGORY_MENU,
    private val menuId: Int
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Lazy, so requireActivity runs only at first use, when the fragment must be attached, rather
     * than at construction.
     */
    private val context by lazy { fragment.requireActivity() }
    /**
     * Holds only menuId, so the adapter always has one row and that row's view type is menuId.
     */
    private val menuItems by lazy { arrayListOf<Int>().apply { add(menuId) } }
    /**
     * Created once and reused across binds; its item count decides whether the nested-list menu
     * row is shown.
     */
    val mediumCategoryAdapter by lazy {
        MediumCategoryAdapter(fragment, vm, MediumCategoryAdapter.ViewType.UseMediumPage)
    }
    /**
     * Kept so a rebind can unregister the previous observer before adding a new one, leaving only
     * one observer on rootCategories.
     */
    private var rootCategoriesObserver: CategoryDetailBinder? = null

    /**
     * Null collapses the paged menu row. An empty list still shows the row, with zero pages.
     */
    @JvmField
    var categories: List<Category>? = ArrayList()

    /**
     * Read only when the best-review section is bound and doNotMissAdapter has items, so it must
     * be assigned before such a bind or the lateinit access throws.
     */
    lateinit var doNotMissList: RcgdInfo
    private val doNotMissAdapter by lazy { DoNotMissAdapter(fragment, vm) }

    /**
     * Read only when bestReviewAdapter has items at bind time, so it must be assigned before then.
     */
    lateinit var bestReviewList: BervInfo
    private val bestReviewAdapter by lazy {
        BestReviewAdapter(fragment, vm)
    }



    /** The best-review section's title and products, under the name the page observer sets them by. */
    var bervInfo: BervInfo
        get() = bestReviewList
        set(value) { bestReviewList = value }
    /**
     * Exposes the lazily created best-review adapter so products can be supplied from outside;
     * creating it here keeps later binds on the same instance.
     */
    val bervProductAdapter: BestReviewAdapter get() = bestReviewAdapter

    /** The do-not-miss section's title and products, under the name the page observer sets them by. */
    var rcgdInfo: RcgdInfo
        get() = doNotMissList
        set(value) { doNotMissList = value }
    /**
     * Same role for the do-not-miss products.
     */
    val rcgdProductAdapter: DoNotMissAdapter get() = doNotMissAdapter

    /**
     * The parameter shadows the property, so this.viewType means the constructor value. For a
     * CATEGORY_MENU row, a constructor value of CATEGORY_MENU gives ProductRecyclerBinding; any
     * other value, null included, gives CategoryMenuBinding2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = when (viewType) {
            CATEGORY_MENU -> {
                if (this.viewType == CATEGORY_MENU) {
                    ProductRecyclerBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                } else {
                    CategoryMenuBinding2.inflate(
                        inflater,
                        parent,
                        false
                    )
                }
            }
            BEST_REVIEWS, DO_NOT_MISS -> {
                RecentProductBinding4.inflate(
                    inflater,
                    parent,
                    false
                )
            }
            else -> {
                // Covers CATEGORY_PRODUCT and any other menuId.
                StandardCategoryBinding3.inflate(
                    inflater,
                    parent,
                    false
                )
            }
        }
        // Layouts are inflated with the parent but not attached, so their root gets layout params,
        // which the height helpers below change.
        return BindingViewHolder(binding)
    }

    /**
     * 0 dp converts to 0 px at any density. Only the height in the existing layout params is
     * changed.
     */
    private fun setZeroHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0f,
            context.resources.displayMetrics
        ).toInt()
    }

    private fun setWrapContentHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Always 1.
     */
    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return menuItems[position]
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val viewHolder = holder
        val viewType = menuItems[position]
        when {
            viewType == CATEGORY_MENU -> {
                // The is checks keep the bind matched to the layout actually created, since one
                // row type has two possible layouts.
                if (viewHolder.binding is ProductRecyclerBinding) {
                    val binding = viewHolder.binding as ProductRecyclerBinding
                    rootCategoriesObserver?.let { vm.rootCategories.removeObserver(it) }
                    rootCategoriesObserver = CategoryDetailBinder(this, viewHolder).also {
                        vm.rootCategories.observe(fragment, it)
                    }
                    binding.rvBasic.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.white_edit_text))
                    binding.rvBasic.adapter = mediumCategoryAdapter

                    binding.lifecycleOwner = fragment
                    binding.executePendingBindings()

                    // Decided from the adapter's item count at bind time. Later changes to that
                    // count show only after another bind.
                    if (mediumCategoryAdapter.itemCount > 0) {
                        setWrapContentHeight(binding.clContainer)
                    } else {
                        setZeroHeight(binding.clContainer)
                    }
                } else if (viewHolder.binding is CategoryMenuBinding2){
                    // Only this branch reads categories; null hides the grid.
                    if (categories != null) {
                        val binding = viewHolder.binding as CategoryMenuBinding2

                        // Pages of 15 entries; the first page also carries the "all" entry of the parent category
                        val menuItemLists: MutableList<List<Category>> = ArrayList()
                        var category: Category?
                        var menu: MutableList<Category> = ArrayList()
                        val step = 15
                        for ((index, temp) in (categories!!).withIndex()) {
                            if (index == 0) {
                                category = temp.parentCateCd?.let { pCode ->
                                    Category(pCode, context.getString(R.string.title_all))
                                }
                                category?.let { cate -> menu.add(cate) }
                            }
                            menu.add(temp)
                            // index % 15 == 13 closes a page. For 20 categories with a parent
                            // code, page 1 holds "all" plus indices 0–13 (15 entries) and page 2
                            // holds indices 14–19. Without a parent code, page 1 has 14 entries.
                            if (index % step == step - 2 || index == (categories!!).size - 1) {
                                menuItemLists.add(menu)
                                menu = ArrayList()
                            }
                        }

                        // The page count reaches the view model through postValue, so observers
                        // get it asynchronously. The same count is also bound as position and
                        // totalPage.
                        vm.pageSizeTrigger.postValue(menuItemLists.size)
                        binding.setVariable(BR.vm, vm)
                        binding.setVariable(BR.position, menuItemLists.size)
                        binding.lifecycleOwner = fragment
                        binding.totalPage = menuItemLists.size
                        binding.executePendingBindings()

                        binding.vpMenu.adapter = CategoryPagerAdapter(menuItemLists, fragment, vm, binding.vpMenu)
                        binding.vpMenu.pageCustomIndicator(fragment, binding.llIndicator, menuItemLists.size)
                        setWrapContentHeight(binding.clContainer)
                    } else setZeroHeight((viewHolder.binding as CategoryMenuBinding2).clContainer)
                }
            }
            viewType == BEST_REVIEWS -> {
                if (viewHolder.binding is RecentProductBinding4) {
                    val binding = viewHolder.binding as RecentProductBinding4
                    // The title and adapter are set only when there are products; otherwise the
                    // row collapses and the lateinit info is never read.
                    if (bestReviewAdapter.itemCount > 0) {
                        val tt = bestReviewList.bervTitl
                        // A blank server title falls back to a string formatted with the current
                        // keyword, or with an empty string if none is set.
                        val title = if (tt.hasText()) tt else
                            context.getString(R.string.title_catecory_best_review, vm.keywordTrigger.value ?: "")
                        binding.setVariable(BR.title, title)
                        binding.setVariable(BR.vm, vm)
                        binding.rvProduct.adapter = bestReviewAdapter
                        setWrapContentHeight(binding.clContainer)
                    } else {
                        setZeroHeight(binding.clContainer)
                    }
                }
            }
            viewType == DO_NOT_MISS -> {
                if (viewHolder.binding is RecentProductBinding4) {
                    val binding = viewHolder.binding as RecentProductBinding4
                    if (doNotMissAdapter.itemCount > 0) {
                        val tt = doNotMissList.rcgdTitl
                        val title = if (tt.hasText()) tt else context.getString(R.string.title_catecory_do_not_miss)
                        binding.setVariable(BR.title, title)
                        binding.setVariable(BR.vm, vm)
                        binding.rvProduct.adapter = doNotMissAdapter
                        setWrapContentHeight(binding.clContainer)
                    } else {
                        setZeroHeight(binding.clContainer)
                    }
                }
            }
            viewType == CATEGORY_PRODUCT -> {
                if (viewHolder.binding is StandardCategoryBinding3) {
                    val binding = viewHolder.binding as StandardCategoryBinding3
                    binding.setVariable(BR.vm, vm)
                    binding.lifecycleOwner = fragment

                    binding.executePendingBindings()

                    // The label shows the last chosen sort title, or the popular label before any
                    // choice.
                    binding.tvSort.text = vm.materialTrigger.value ?: fragment.requireActivity().getString(R.string.msg_tag_popular)
                    binding.tvSort.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // The menu opens with the current sort code selected, or "date" if
                            // none. A pick updates the label, stores the title and code in the
                            // view model, then emits the chosen item.
                            DialogUtil.showMenuFromArray(v, vm.sizeTrigger.value ?: "date", R.array.array_sort) {
                                (v as TextView).text = it.title
                                vm.materialTrigger.value = it.title
                                vm.sizeTrigger.value = "${it.code}"
                                vm.emitViewId(it)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The id equals the position, and with one row that is always 0.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Row type values; menuId and the constructor viewType are compared against them.
     */
    companion object Menu {
        const val CATEGORY_MENU = 0
        const val BEST_REVIEWS = 1
        const val DO_NOT_MISS = 2
        const val CATEGORY_PRODUCT = 3
    }
}
