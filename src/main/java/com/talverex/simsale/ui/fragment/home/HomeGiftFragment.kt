/*
 * Shows gift products in a grid with a theme list and a chip bar above it, both filled from the
 * model's gift themes. The selected theme number lives in the model's productDetail value. A tap
 * in the theme list writes it, one observer turns it into the query's temaSno and reloads, and
 * StickyListener scrolls to it. Results are appended to the product adapter, and only reload
 * empties it.
 */
package com.talverex.simsale.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.data.viewmodel.ProductListViewModel
import app.databinding.HomeGiftBinding
import app.databinding.CategoryChipBinding2
import app.live.detail.InquiryFactory
import app.store.main.ui.fragment.base.TabScrollable
import com.talverex.simsale.R
import com.talverex.simsale.data.model.GiftTema
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.SelectThemeAdapter
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter
import unnamed.StickyScrollTask

/**
 * 선물하기 탭: gift products, narrowed by a theme chip or a theme of the theme list.
 */
class HomeGiftFragment : Fragment(R.layout.fragment_home_gift), TabScrollable {

    lateinit var binding: HomeGiftBinding
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    val viewModel: ProductListViewModel by viewModels { ProductListViewModel(repository) }
    private val tab: HomeTab? by lazy { arguments?.getParcelable<HomeTab>("tab") }

    private val productAdapter by lazy { ProductAdapter(requireActivity(), ProductAdapter.TYPE_PRODUCT_GRID) }
    private val themeAdapter by lazy { SelectThemeAdapter(requireActivity()) }
    /**
     * Created with the fragment rather than lazily, since it is handed to observe in onCreate.
     */
    private val stickyListener = StickyListener()

    private val productList: RecyclerView get() = binding.productRecyclerView
    val themeList: RecyclerView get() = binding.themeRecyclerView

    /**
     * Keeps the chosen theme in sight in the sticky chip bar and in the theme list.
     */
    inner class StickyListener : Observer<Int?> {
        val fragment get() = this@HomeGiftFragment

        override fun onChanged(value: Int?) {
            // Values that arrive before the view is bound are dropped.
            if (!this@HomeGiftFragment::binding.isInitialized) return
            // Both tasks are posted to the root view, so they run later on the main thread rather
            // than inside this callback; a null value is passed as 0.
            binding.root.post(StickyScrollTask(0, value ?: 0, this))
            binding.root.post(StickyScrollTask(1, value ?: 0, this))
        }
    }

    override fun scrollToTop() {
        if (this::binding.isInitialized) productList.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        viewModel.type = tab?.type ?: ProductListViewModel.TYPE_GIFT
        viewModel.query.value?.menuId = tab?.menuId
        viewModel.results.observe(this) { result ->
            result?.filterNotNull()?.forEach { productAdapter.addProduct(it) }
            productAdapter.notifyDataSetChanged()
        }
        viewModel.giftTemas.observe(this) { temas -> showTemas(temas) }
        viewModel.productDetail.observe(this) { temaSno ->
            val sno = temaSno?.takeIf { it > 0 }?.toString()
            // Reloads only when the value really changes, so tapping the chosen theme again
            // fetches nothing.
            if (viewModel.query.value?.temaSno != sno) {
                viewModel.query.value?.temaSno = sno
                reload()
            }
        }
        // Observes the same value as the filter above, so the scroll follows every selection.
        viewModel.productDetail.observe(this, stickyListener)
        productAdapter.setOnItemClickListener { _, item -> if (item is Product) findNavController().navigate(InquiryFactory.create(item)) }
        themeAdapter.setOnItemClickListener { _, item ->
            if (item is GiftTema) viewModel.productDetail.value = item.temaSno
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<HomeGiftBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@HomeGiftFragment)
            setViewModel(viewModel)
        }
        productList.adapter = productAdapter
        productAdapter.setupGridLayout(productList)
        themeList.adapter = themeAdapter
        binding.refreshLayout.setOnRefreshListener { reload() }
        // Themes that arrived before the view existed are drawn now, because showTemas skipped the
        // chips while binding was unset.
        viewModel.giftTemas.value?.let { showTemas(it) }
    }

    private fun showTemas(temas: List<GiftTema>?) {
        themeAdapter.submitThemes(temas)
        // The theme adapter always gets the list, but chips are built only when the view is bound
        // and the chip group is empty, so repeated emissions don't duplicate them.
        if (!this::binding.isInitialized || binding.chipGroup.childCount > 0) return
        temas?.forEach {
            val chipBinding = CategoryChipBinding2.inflate(LayoutInflater.from(requireContext()), binding.chipGroup, false)
            chipBinding.chip.text = it.temaTitl
            chipBinding.chip.id = it.temaSno
            binding.chipGroup.addView(chipBinding.root)
        }
    }

    private fun reload() {
        // No paging listener exists here, so only the products are cleared before the model
        // refreshes.
        productAdapter.products.clear()
        productAdapter.notifyDataSetChanged()
        viewModel.refresh()
    }
}
