/*
 * Shows one special as a single scrolling list, with header rows for its image and coupon groups
 * followed by a product grid, joined by a ConcatAdapter. onCreate resolves specialIdx from the
 * arguments, wires observers for the page data and for coupon downloads, and starts the first
 * load. showPage then rebuilds both adapters from each PageSpecial the view model emits. Coupon
 * actions that need a member go through showLogin, and a successful login reloads the special.
 */
package com.talverex.simsale.ui.fragment.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.data.viewmodel.EventCouponViewModel
import app.data.viewmodel.SpecialViewModel
import app.databinding.RefreshListBinding
import app.dialog.DialogUtil
import app.live.detail.InquiryFactory
import app.ui.callback.CouponObserver
import app.ui.callback.SpecialDetailObserver
import app.ui.callback.SpecialShareClickListener
import app.ui.common.binding.BindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.model.PageSpecial
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.data.model.SpecialCouponData
import com.talverex.simsale.data.model.SpecialHeader
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.EventCouponRepository
import com.talverex.simsale.ui.activity.AuthActivity
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter
import com.talverex.simsale.ui.adapter.commerce.SpecialDetailHeaderAdapter

/**
 * 기획전 상세: the special's header image, its coupons (one by one or all at once, for members)
 * and its products.
 */
class SpecialDetailFragment : Fragment(R.layout.fragment_special_detail) {

    lateinit var binding: RefreshListBinding
    private val repository by lazy { CommonAPIRepository(requireActivity()) }

    val viewModel: SpecialViewModel by viewModels { SpecialViewModel(repository) }
    val couponViewModel: EventCouponViewModel by viewModels {
        BindingFragment.ViewModelFactory { EventCouponViewModel(EventCouponRepository(requireContext())) }
    }

    /**
     * Resolved once in onCreate; every load passes "0" while it stays null.
     */
    var specialIdx: String? = null

    private val headerAdapter by lazy { SpecialDetailHeaderAdapter(this, couponViewModel) }
    private val productAdapter by lazy { ProductAdapter(requireActivity(), ProductAdapter.TYPE_PRODUCT_GRID) }

    /**
     * After a login asked for by a coupon, the special is loaded again with the member's coupons.
     */
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a property initializer, so it exists before the fragment is created, as
        // registerForActivityResult requires; a cancelled login leaves the page as it is.
        if (it.resultCode == Activity.RESULT_OK) viewModel.loadSpecial(specialIdx ?: "0")
    }

    fun showLogin() {
        // The intent's extras come from getSimpleLoginIntent, and the activity's result arrives in
        // loginLauncher.
        loginLauncher.launch(Intent(requireContext(), AuthActivity::class.java).putExtras(AuthActivity.getSimpleLoginIntent()))
    }

    /**
     * Tells the result of a coupon download.
     */
    fun applyResponse(response: Response?) {
        val msg = response?.resultMsg
        // A null or empty resultMsg falls back to the generic network error text.
        DialogUtil.showUpdateDialog(requireContext(), if (TextUtils.isEmpty(msg)) getString(R.string.msg_network_error) else msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        val special = arguments?.getParcelable<Special>("special")
        // A non-empty specialIdx argument wins; otherwise the Special's index is used, so an empty
        // string with a special of index 7 yields "7".
        specialIdx = arguments?.getString("specialIdx")?.takeIf { it.isNotEmpty() } ?: special?.specialIdx?.toString()

        // The observer is tied to the fragment, not its view, so a recreated view keeps the same
        // adapters and gets no duplicate observer.
        viewModel.pages.observe(this) { page -> showPage(page as PageSpecial<Any>?) }
        couponViewModel.downloading.observe(this, SpecialDetailObserver<Boolean>(this))
        couponViewModel.couponResult.observe(this, CouponObserver<Any>(this))
        // Both responses go to the same observer class, told apart by the first argument, 0 or 1.
        couponViewModel.specialResponse.observe(this, unnamed.SpecialDetailObserver<Response>(0, this))
        couponViewModel.downloadResponse.observe(this, unnamed.SpecialDetailObserver<Response>(1, this))
        productAdapter.setOnItemClickListener { _, item -> if (item is Product) findNavController().navigate(InquiryFactory.create(item)) }

        // Because loading happens in onCreate, a view recreated from the back stack does not fetch
        // again.
        viewModel.loadSpecial(specialIdx ?: "0")
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<RefreshListBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@SpecialDetailFragment)
            setViewModel(viewModel)
        }
        // Header rows come first, then products, in one RecyclerView.
        binding.recyclerView.adapter = ConcatAdapter(headerAdapter, productAdapter)
        productAdapter.setupGridLayout(binding.recyclerView)
        binding.toolbarBinding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.imageView.setOnClickListener(SpecialShareClickListener(this))
        binding.fab.setOnClickListener { binding.recyclerView.scrollToPosition(0) }
        // A refresh reloads the whole special; showPage clears both adapters, so rows are replaced
        // rather than added.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadSpecial(specialIdx ?: "0") }
    }

    /**
     * A null page is ignored, and only the first SpecialHeader is used, which is also given to
     * couponViewModel. Each SpecialCouponData becomes one row: a list of one coupon gives
     * CouponSingle, while an empty list, a null list or two or more coupons give CouponMulti.
     */
    private fun showPage(page: PageSpecial<Any>?) {
        page ?: return
        if (this::binding.isInitialized) binding.setUrl(page.title)
        val header = page.top?.filterIsInstance<SpecialHeader>()?.firstOrNull()
        couponViewModel.header = header
        headerAdapter.items.clear()
        header?.let { headerAdapter.items.add(SpecialDetailHeaderAdapter.Item(SpecialDetailHeaderAdapter.ViewType.Image, it)) }
        page.top?.filterIsInstance<SpecialCouponData>()?.forEach { coupons ->
            val type = if (coupons.list?.size == 1) SpecialDetailHeaderAdapter.ViewType.CouponSingle else SpecialDetailHeaderAdapter.ViewType.CouponMulti
            headerAdapter.items.add(SpecialDetailHeaderAdapter.Item(type, header, coupons.list, true))
        }
        headerAdapter.notifyDataSetChanged()
        productAdapter.products.clear()
        productAdapter.addProducts(page.contents)
        productAdapter.notifyDataSetChanged()
    }
}

/**
 * The login asked for before all coupons of a special are downloaded.
 */
class SpecialDetailFragmentInitClickObserve1(private val observer: SpecialDetailObserver<*>) : () -> Unit {
    /**
     * Goes through the observer's fragment, so the login result returns to that fragment's
     * launcher and reloads its special.
     */
    override fun invoke() = observer.fragment.showLogin()
}

/**
 * The login asked for before one coupon of a special is downloaded.
 */
class SpecialDetailFragmentInitClickObserve2(private val observer: CouponObserver<*>) : () -> Unit {
    /**
     * Takes the same path as the all-coupons login, reached from CouponObserver.
     */
    override fun invoke() = observer.fragment.showLogin()
}
