/*
 * Shows one category's page as a single RecyclerView on a two-column grid, fed by a ConcatAdapter
 * of menu, best-review, pick, sort and product sections. Loading starts in onViewCreated, which
 * pushes the category code into the view model's triggers. The view model's streams then drive
 * observers that select the category, load pages and handle clicks. sortTrigger carries the menu
 * depth: it is stored in menuType first and only then is the list attached, because the menu
 * section is built from menuType.
 */
package com.talverex.simsale.ui.fragment.category

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.category.observers.CategoryScrollListener
import app.category.observers.CategorySelectObserver
import app.category.observers.ItemClickObserver
import app.category.observers.PageLoadObserver
import app.category.observers.ProductSpanSizeLookup
import app.databinding.CategoryDetailBinding
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.repository.MyInfoRepository
import com.talverex.simsale.ui.adapter.category.StandardCategoryDetailAdapter
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter
import unnamed.CategoryDetailObserver

/**
 * One category's products: its sub-category menu, best reviews, picks, the sort row and the
 * product grid, a page of 20 at a time. Argument "categoryCode": a code or a Category.
 */
class StandardCategoryDetailFragment :
    BaseBindingFragment<CategoryDetailBinding>(R.layout.fragment_standard_category_detail) {

    /**
     * Built through a factory that gives it four repositories on this fragment's context; it is
     * created on first access in onCreate.
     */
    val viewModel: StandardCategoryViewModel by viewModels {
        viewModelFactory {
            StandardCategoryViewModel(
                AuthAPIRepository(requireContext()), CommonAPIRepository(requireContext()),
                MyInfoRepository(requireContext()), LiveAPIRepository(requireContext())
            )
        }
    }

    /** 0: a top category, whose sub-categories open their own list; otherwise they filter this one. */
    var menuType = 0

    /**
     * Evaluated on first use, so menuType must already hold the depth. attachList ensures this by
     * running only after sortTrigger has set it. Because it is a Lazy field, the adapter is kept
     * when the view is rebuilt.
     */
    @JvmField
    val adapterLazy = lazy {
        StandardCategoryDetailAdapter(this, viewModel,
            if (menuType == 0) StandardCategoryDetailAdapter.CATEGORY_MENU else null,
            StandardCategoryDetailAdapter.CATEGORY_MENU)
    }
    /**
     * Each section is its own lazy adapter. They share the fragment and view model and differ only
     * in section type.
     */
    val bervAdapter = lazy { StandardCategoryDetailAdapter(this, viewModel, null, StandardCategoryDetailAdapter.BEST_REVIEWS) }
    val rcgdAdapter = lazy { StandardCategoryDetailAdapter(this, viewModel, null, StandardCategoryDetailAdapter.DO_NOT_MISS) }
    private val sortAdapter by lazy { StandardCategoryDetailAdapter(this, viewModel, null, StandardCategoryDetailAdapter.CATEGORY_PRODUCT) }
    val productAdapter by lazy { ProductAdapter(requireContext()) }
    /**
     * Display order follows the argument order: menu, best reviews, picks, sort row, then
     * products.
     */
    val concatAdapter by lazy {
        ConcatAdapter(adapterLazy.value, bervAdapter.value, rcgdAdapter.value, sortAdapter, productAdapter)
    }
    /**
     * Lazy because it needs the grid layout manager, which exists only after onViewCreated sets
     * it. isInitialized lets onDestroyView skip removal when the listener was never made.
     */
    val scrollListener = lazy {
        CategoryScrollListener(this, binding.recyclerView.layoutManager as GridLayoutManager)
    }

    /** The screen the list's progress dialogs show over (the observers read it as navArgs.sourceId). */
    val navArgs: ProgressHost get() = ProgressHost(requireActivity())

    /**
     * Wraps the activity, so observers reach a context under the name sourceId.
     */
    class ProgressHost(val sourceId: Context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.category.observe(this, CategorySelectObserver<Any?>(this))
        // A null depth is treated as 0, a top category.
        viewModel.sortTrigger.observe(this) {
            menuType = it ?: 0
            attachList()
        }
        // One observer class serves both lists; the first argument is 0 for rootCategories and 1
        // for subCategories.
        viewModel.rootCategories.observe(this, CategoryDetailObserver<Any?>(0, this))
        viewModel.subCategories.observe(this, CategoryDetailObserver<Any?>(1, this))
        viewModel.productPageTrigger.observe(this, PageLoadObserver<Any?>(this))
        viewModel.viewIds.observe(this, ItemClickObserver<Any?>(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(151, viewModel)
        binding.setVariable(41, this)
        binding.setVariable(55, true)
        // Two columns; ProductSpanSizeLookup decides how many columns each row spans.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = ProductSpanSizeLookup(this)
        binding.recyclerView.layoutManager = layoutManager
        // When the view is rebuilt, the depth is already known, so the list is attached at once
        // instead of waiting for a new sortTrigger value.
        if (viewModel.sortTrigger.value != null) attachList()
        // Only the first view reads the argument. When the view model already has a category, a
        // rebuilt view keeps the current selection.
        if (viewModel.category.value == null) {
            // Example: a Category argument gives its cateCd, the string "100" stays "100", a
            // number becomes its text, and a missing argument gives an empty code.
            val code = when (val arg = arguments?.get("categoryCode")) {
                is Category -> arg.cateCd
                else -> arg?.toString() ?: ""
            }
            // the products shown are the category's own until a sub-category is picked
            viewModel.brandTrigger.value = code
            viewModel.cateCodeTrigger.value = code
        }
    }

    /**
     * The list is attached once the category's depth is known, since the menu row's layout
     * follows it.
     */
    private fun attachList() {
        // Returns when there is no view (sortTrigger can fire outside the view's life) or when an
        // adapter is already set, so the adapter and listener are attached only once per view.
        if (view == null || binding.recyclerView.adapter != null) return
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.addOnScrollListener(scrollListener.value)
    }

    override fun onDestroyView() {
        // Removed only if the listener was ever created, so reading it here never builds one while
        // the view is being torn down.
        if (scrollListener.isInitialized()) binding.recyclerView.removeOnScrollListener(scrollListener.value)
        super.onDestroyView()
    }
}
