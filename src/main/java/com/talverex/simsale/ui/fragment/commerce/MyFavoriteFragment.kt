/*
 * Lists the member's liked products from MyFavoriteViewModel, starting at page 0 and loading more
 * through a scroll listener. The adapter reports row actions back through
 * OnFavoriteActionListener: a row tap toggles its selection, a favorite toggle sends that one
 * product for removal, and a product tap opens its detail. Deleting the checked rows and single
 * toggles both go through idsRequest, and the delete result and reset streams have their own
 * observers. Select-all taps pass through a private LiveData to FavoriteSelectObserver.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MyFavoriteFragmentBinding
import app.live.detail.FavoriteResetObserver
import app.live.detail.FavoriteScrollListener
import app.live.detail.FavoriteScrollOwner
import app.live.detail.FavoriteSelectObserver
import app.live.detail.MyFavoriteDeleteObserver
import app.live.detail.MyFavoriteResponseObserver
import app.ui.base.BaseBindingFragment
import app.viewmodel.MyFavoriteViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.repository.MyFavoriteRepository
import com.talverex.simsale.ui.adapter.MyFavoriteAdapter

/**
 * My liked products, a page at a time as the list scrolls; rows can be checked (or all at once)
 * and the checked ones taken off the list.
 */
class MyFavoriteFragment :
    BaseBindingFragment<MyFavoriteFragmentBinding>(R.layout.fragment_my_favorite),
    MyFavoriteAdapter.OnFavoriteActionListener {

    val viewModel: MyFavoriteViewModel by viewModels {
        viewModelFactory { MyFavoriteViewModel(MyFavoriteRepository(requireContext())) }
    }

    /**
     * Lazy, so it is made after the fragment is attached and reused when the view is rebuilt; the
     * listener is set once, when the adapter is created.
     */
    val adapter: MyFavoriteAdapter by lazy {
        MyFavoriteAdapter(requireContext(), viewModel).also { it.listener = this }
    }

    /**
     * Assigned in each onViewCreated and removed from the list in onDestroyView.
     */
    lateinit var scrollListener: FavoriteScrollListener

    /**
     * Read through binding, so it is valid only while the view exists.
     */
    val progressView: ContentLoadingProgressBar get() = binding.progressView

    /** The select-all box's taps. */
    private val selectAll = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.favoriteResponse.observe(this, MyFavoriteResponseObserver(this))
        viewModel.deleteResult.observe(this, MyFavoriteDeleteObserver(this))
        viewModel.resetState.observe(this, FavoriteResetObserver(this))
        selectAll.observe(this, FavoriteSelectObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setTitle(getString(R.string.title_my_pick_product))
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        binding.list.adapter = adapter
        // The cast expects the list to already have a LinearLayoutManager.
        scrollListener = FavoriteScrollListener(FavoriteScrollOwner(this), binding.list.layoutManager as LinearLayoutManager)
        binding.list.addOnScrollListener(scrollListener)
        // Sends the box's checked state after the tap.
        binding.checkBox.setOnClickListener { selectAll.value = binding.checkBox.isChecked }
        binding.tvDelete.setOnClickListener { deleteSelected() }
        // The progress view is shown before page 0 is requested.
        progressView.show()
        viewModel.requestFavorites(0)
    }

    override fun onDestroyView() {
        binding.list.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    /** Takes the checked products off the list. */
    fun deleteSelected() {
        val ids = adapter.getSelectedIds()
        // An empty selection sends nothing, so no request ever goes out without ids.
        if (ids.isNotEmpty()) viewModel.idsRequest.value = ids
    }

    override fun onGoHomeClick() {
        DataBinding.goHome(this)
    }

    override fun onProductClick(product: Product) {
        findNavController().navigate(R.id.action_global_productDetailFragment, bundleOf("productIdx" to product.idx))
    }

    override fun onItemSelected(item: MyFavoriteAdapter.Item) {
        // Flips the flag, redraws the list, then refreshes the select-all and delete states from
        // the new selection.
        item.isSelect = !item.isSelect
        adapter.notifyDataSetChanged()
        adapter.updateSelectAllState()
        adapter.updateDeleteState()
    }

    override fun onFavoriteToggle(product: Product) {
        // Sends a one-item list; a product without an idx is sent as 0.
        viewModel.idsRequest.value = listOf(product.idx?.toInt() ?: 0)
    }
}
