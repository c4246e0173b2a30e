/*
 * Wraps the category list in a single page, reporting one item when categories is non-empty and
 * none otherwise. That page's inner RecyclerView, rvMenu, shows the categories through a
 * SmallMenuCategoryAdapter. The inner adapter is created lazily once per pager adapter, so every
 * bind of the page reuses the same instance and its binders. The constructor's list is the only
 * data it ever submits.
 */
package com.talverex.simsale.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuListBinding
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.entity.Category

class SmallMenuPagerAdapter(
        private val fragment: Fragment,
        private val viewModel: StandardCategoryViewModel,
        private val categories: List<Category>
): RecyclerView.Adapter<app.ui.holder.BindingViewHolder>() {

    private val context by lazy { fragment.requireActivity() }
    private val inflater by lazy { LayoutInflater.from(context) }
    private val categoryAdapter by lazy { SmallMenuCategoryAdapter(fragment, viewModel) }

    /**
     * An empty list yields no page, so onCreateViewHolder is never called and nothing is inflated.
     */
    override fun getItemCount(): Int = if (categories.isNotEmpty()) 1 else 0

    override fun onBindViewHolder(holder: app.ui.holder.BindingViewHolder, position: Int) {
        val page = holder.binding
        if (page is MenuListBinding) {
            // The list is submitted before the adapter is attached, so the inner adapter already
            // holds the categories when rvMenu first asks for its count.
            categoryAdapter.submitList(categories)
            page.rvMenu.adapter = categoryAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): app.ui.holder.BindingViewHolder {
        val page = MenuListBinding.bind(
                inflater.inflate(R.layout.view_standard_category_sort_small_page, parent, false)
        )
        return BindingViewHolder(page)
    }

    class BindingViewHolder(
            binding: ViewDataBinding
    ): app.ui.holder.BindingViewHolder(binding)
}
