/*
 * Binds a product detail sheet's option list, selected coupon and totals to their views, and opens
 * the coupon screen when the coupon view is clicked. Setters and observer callbacks only OR bits
 * into the shared dirtyFlags under the binding's lock and then request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose mask overlaps them. The
 * view model is observed as local field 1, and its selectedCoupon LiveData as local field 0, which
 * is registered inside executeBindings. The click handler reads the same fragment and view model
 * fields when the click happens.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment
import app.ui.holder.PriceBindings
import app.util.builderOf
import app.utils.setSpaceDivider
import app.utils.setThrottledClickListener
import app.generated.callback.ClickListener
import app.data.viewmodel.ProductViewModel

/**
 * The 2 passed to the parent is the number of observed local fields, matching the two cases in
 * onFieldChange. The indices into bindings decide which mapped view fills each of the parent's
 * view slots.
 */
class ProductCouponBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ProductDetailBinding6(
    bindingComponent,
    view,
    2,
    bindings[9] as ConstraintLayout?,
    bindings[1] as ConstraintLayout?,
    bindings[4] as ImageButton?,
    bindings[8] as ImageView?,
    bindings[7] as RecyclerView?,
    bindings[5] as TextView?,
    bindings[10] as TextView?,
    bindings[6] as TextView?,
    bindings[11] as TextView?,
    bindings[2] as TextView?,
    bindings[3] as TextView?
), ClickListener.ClickHandler {

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array with the tagged views and the
     * four id-only views listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds)
    )

    // 0x1 coupon LiveData, 0x2 detailInfo, 0x4 fragment, 0x10 optionAdapter,
    // 0x20 total price, 0x40 total count, 0x80 full rebind
    private var dirtyFlags: Long = -1
    /**
     * Taken from slot 0 of the mapped array and held only so its tag can be cleared.
     */
    private val rootView: CoordinatorLayout
    /**
     * Built once with source id 1, which comes back to onClick; it is attached to llTotal only on
     * a full rebind.
     */
    val couponClickListener: View.OnClickListener

    /**
     * Clears the binding tags the mapper relied on. invalidateAll then replaces the initial -1
     * with the full-rebind bit 0x80, so the first executeBindings fills every view.
     */
    init {
        ltvTitle.setTag(null)
        llTotal.setTag(null)
        rootView = bindings[0] as CoordinatorLayout
        rootView.setTag(null)
        rvOption.setTag(null)
        tvPrice.setTag(null)
        tvCount.setTag(null)
        tvPriceTotal.setTag(null)
        tvTitle.setTag(null)
        setRootTag(view)
        couponClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Routes generated variable ids to setters: 41 fragment, 1 option adapter, 149 view model. Id
     * 8 is cast and dropped, and any other id returns false so the caller knows it was not bound.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (41 == variableId) {
            setFragment(variable as ProductDetailFragment?)
        } else if (8 == variableId) {
            // the behavior variable is accepted but not bound to anything
            variable as BottomSheetBehavior<*>?
        } else if (1 == variableId) {
            setOptionAdapter(variable as OptionAdapter?)
        } else if (149 == variableId) {
            setDetailInfo(variable as ProductViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOptionAdapter(optionAdapter: OptionAdapter?) {
        this.optionAdapter = optionAdapter
        // Flags change only inside synchronized(this) because executeBindings reads and clears
        // them under the same lock, so a set racing with a rebind is not lost between that read
        // and clear.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun setFragment(fragment: ProductDetailFragment?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(41)
        requestRebind()
    }

    override fun setDetailInfo(detailInfo: ProductViewModel?) {
        // Moves the local field 1 observer to the new view model, so its property notifications
        // reach onChangeDetailInfo.
        updateRegistration(1, detailInfo)
        this.detailInfo = detailInfo
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(149)
        requestRebind()
    }

    /**
     * Local field 0 is the selectedCoupon LiveData and 1 is the view model. Returning true tells
     * the framework to schedule a rebind, and any other field returns false.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeDetailInfoSelectedCoupon(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeDetailInfo(`object` as ProductViewModel?, fieldId)
        }
        return false
    }

    private fun onChangeDetailInfoSelectedCoupon(
        detailInfoSelectedCoupon: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // LiveData value changes arrive with fieldId 0, so every new coupon value marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * fieldId 0 means the whole object changed and marks 0x2, which every detail-dependent mask
     * includes. 141 marks only the total price bit 0x20 and 10 only the total count bit 0x40, so
     * those notifications redraw one text view each.
     */
    private fun onChangeDetailInfo(detailInfo: ProductViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        } else if (fieldId == 141) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 10) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Navigation needs the view model, its product LiveData, the product value and the
     * selectedCoupon LiveData all present; otherwise the click does nothing. The bundle carries
     * the product idx, the coupon and detailInfo.price.
     */
    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        val fragment = this.fragment
        val detailInfo = this.detailInfo
        if (detailInfo != null) {
            val productLiveData = detailInfo.productLiveData
            if (productLiveData != null) {
                val product = productLiveData.value
                if (product != null) {
                    val idx = product.idx
                    val price = detailInfo.price
                    val selectedCoupon = detailInfo.selectedCoupon
                    if (selectedCoupon != null) {
                        // From here the fragment and the coupon's current value must be non-null,
                        // or the !! assertions throw a NullPointerException.
                        val navFragment = fragment!!
                        val coupon = selectedCoupon.value!!
                        navFragment.findNavController().navigate(
                            R.id.action_couponApplyFragment,
                            Bundle().apply {
                                putString("productIdx", idx)
                                putParcelable("coupon", coupon)
                                putInt("price", price)
                            })
                    }
                }
            }
        }
    }

    /**
     * Copies and zeroes the flags in one locked step, so bits set during the pass queue the next
     * rebind. Example: a fieldId 141 notification leaves only 0x20, which matches 0xa2 but not
     * 0x83 or 0xc2, so only tvPriceTotal is reset.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val optionAdapter = this.optionAdapter
        val detailInfo = this.detailInfo
        // The option title shows only when this pass covers the adapter (0x10 or full) and the
        // adapter is non-null.
        val optionAdapterNonNull = dirtyFlags and 0x90L != 0L && optionAdapter != null
        var detailInfoTotalCountLabel: String? = null
        var detailInfoTotalPriceLabel: String? = null
        var hasCoupon = false
        var detailInfoSelectedCopnPriceVisible = false
        var detailInfoSelectedCopnIdctLabel: String? = null
        var detailInfoSelectedCopnVisible = false
        var detailInfoSelectedCopnDrawable: Drawable? = null
        // 0xe3 is the union of the full, count, price, detail and coupon bits; without any of them
        // no view-model value is read.
        if (dirtyFlags and 0xe3L != 0L) {
            detailInfoTotalCountLabel = if (dirtyFlags and 0xc2L != 0L) {
                DataBinding.formatPrice(detailInfo?.totalCount ?: 0)
            } else {
                null
            }
            if (dirtyFlags and 0x83L != 0L) {
                val selectedCoupon = detailInfo?.selectedCoupon
                // Registers the current selectedCoupon LiveData as local field 0, replacing the
                // previous one, so a later coupon value re-enters through
                // onChangeDetailInfoSelectedCoupon.
                updateLiveDataRegistration(0, selectedCoupon)
                val coupon = selectedCoupon?.value
                val salePrice = coupon?.salePrice
                val copnVisible = coupon?.copnVisible
                hasCoupon = coupon != null
                dirtyFlags = dirtyFlags or (if (hasCoupon) 512L else 256L)
                val salePriceValue = salePrice ?: 0
                val salePriceText = DataBinding.formatPrice(salePrice)
                val copnVisibleValue = copnVisible ?: 0
                // Example: a null salePrice becomes 0 and gives false; a salePrice of 3000 gives
                // true and a label of formatPrice(3000) followed by the msg_krw string.
                detailInfoSelectedCopnPriceVisible = salePriceValue > 0
                detailInfoSelectedCopnIdctLabel = builderOf(salePriceText ?: "")
                    .append(this.tvPrice.resources.getString(R.string.msg_krw)).toString()
                // A null copnVisible counts as 0, so llTotal is hidden.
                detailInfoSelectedCopnVisible = copnVisibleValue > 0
                dirtyFlags = dirtyFlags or (if (detailInfoSelectedCopnPriceVisible) 2048L else 1024L)
                detailInfoSelectedCopnDrawable =
                    AppCompatResources.getDrawable(this.llTotal.context, R.drawable.btn_pdo_cpn_select)
            }
            detailInfoTotalPriceLabel = if (dirtyFlags and 0xa2L != 0L) {
                DataBinding.formatPrice(detailInfo?.totalPrice ?: 0)
            } else {
                null
            }
        }
        var detailInfoSelectedCopnRootVisible = false
        if (dirtyFlags and 0x83L != 0L) {
            // Needs both a selected coupon and copnVisible above 0; with no coupon it is false
            // whatever copnVisible held.
            detailInfoSelectedCopnRootVisible = if (hasCoupon) detailInfoSelectedCopnVisible else false
            dirtyFlags = dirtyFlags or (if (detailInfoSelectedCopnRootVisible) 8192L else 4096L)
        }
        val couponDirty = dirtyFlags and 0x83L
        // the coupon price is only shown when a visible coupon is selected
        if (couponDirty == 0L || !detailInfoSelectedCopnRootVisible) {
            detailInfoSelectedCopnPriceVisible = false
        }
        if (dirtyFlags and 0x90L != 0L) {
            PriceBindings.setVisibleOrGone(this.ltvTitle, optionAdapterNonNull)
            val rvOption: RecyclerView = this.rvOption
            if (optionAdapter != null) {
                rvOption.adapter = optionAdapter
            }
        }
        // tvPrice and tvCount share one visibility flag, which is true only for a visible coupon
        // with a positive sale price.
        if (couponDirty != 0L) {
            this.llTotal.setImageDrawable(detailInfoSelectedCopnDrawable)
            PriceBindings.setVisibleOrGone(this.llTotal, detailInfoSelectedCopnVisible)
            PriceBindings.setVisibleOrGone(this.tvPrice, detailInfoSelectedCopnPriceVisible)
            TextViewBindingAdapter.setText(this.tvPrice, detailInfoSelectedCopnIdctLabel)
            PriceBindings.setVisibleOrGone(this.tvCount, detailInfoSelectedCopnPriceVisible)
        }
        // Only on a full rebind, so the throttled listener and option spacing are attached once
        // and not on each data change.
        if (dirtyFlags and 0x80L != 0L) {
            setThrottledClickListener(this.llTotal, this.couponClickListener)
            val rvOption: RecyclerView = this.rvOption
            val margin = rvOption.resources.getDimension(R.dimen.option_margin)
            rvOption.setSpaceDivider(margin)
        }
        if (dirtyFlags and 0xa2L != 0L) {
            TextViewBindingAdapter.setText(this.tvPriceTotal, detailInfoTotalPriceLabel)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, detailInfoTotalCountLabel)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Overwrites rather than ORs with 0x80, which every mask in executeBindings contains, so the
     * next pass refreshes each view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps layout ids of views that carry ids but no expressions to their slots 8 to 11 in the
         * mapped array, from which the constructor passes them to the parent.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivHandler, 8)
            sViewsWithIds.put(R.id.clContainer, 9)
            sViewsWithIds.put(R.id.tvCountLabel, 10)
            sViewsWithIds.put(R.id.tvPriceWon, 11)
        }
    }
}
