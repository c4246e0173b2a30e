/*
 * Binds a ProductDetail into a layout with an expand toggle and an info list. Each entry in the
 * product's contents.productInfoNotice gets its own inflated table-cell binding added to
 * infoLayout, and the toggle's checked state decides whether that list is shown. The dirty bits
 * are 0x1 when setProduct runs, 0x2 when the toggle changes and 0x4 for the first bind from
 * invalidateAll. executeBindings clears these bits and rebuilds the list or the visibility
 * according to which are set. No observable fields are registered, so changes inside the product
 * appear only after setProduct is called again.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ToggleButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.ui.holder.PriceBindings
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.ProductInfoNotice

/**
 * The base receives 0 observed slots; os slot 1 is the info LinearLayout and slot 2 the expand
 * ToggleButton.
 */
class ProductDetailBindingImpl2 private constructor(
    bindingComponent: DataBindingComponent, root: View, os: Array<Any?>?
): ProductFavoriteBinding(bindingComponent, root, 0, os!![1] as LinearLayout?, os[2] as ToggleButton?) {
    /**
     * Maps the layout's 3 views; only tbExpand is found by id, going to slot 2.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    private val rootLayout: RelativeLayout = os!![0] as RelativeLayout
    private val infoLayout: LinearLayout = os!![1] as LinearLayout
    private val checkedChangeListener1: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Raising 0x2 and rebinding makes the infoLayout's visibility follow the toggle. This
            // happens without involving the product.
            synchronized(this@ProductDetailBindingImpl2) { dirtyFlags = dirtyFlags or 0x2L }
            requestRebind()
        }
    }
    private var dirtyFlags: Long = -1L

    init {
        rootLayout.tag = null
        rootLayout.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Only id 111 is accepted, as the product; other ids return false.
     */
    override fun setVariable(id: Int, o: Any?): Boolean {
        // product
        if (111 == id) { setProduct(o as ProductDetail?) } else { return false }
        return true
    }

    @Suppress("DEPRECATION")
    override fun setProduct(product: ProductDetail?) {
        this.product = product
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(111)
        super.requestRebind()
    }

    override fun executeBindings() {
        var mProductProductInfoNotice: List<ProductInfoNotice>? = null
        var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L }
        val product = this.product
        // The toggle is read only when bit 0x2 or 0x4 is set, which are exactly the bits that
        // update the visibility below.
        val expandToggleChecked = if ((dirtyFlags and 6L) != 0L) expandToggle.isChecked else false
        if ((dirtyFlags and 5L) != 0L) {
            val contents = product?.contents
            mProductProductInfoNotice = contents?.productInfoNotice
        }
        if ((6L and dirtyFlags) != 0L) {
            // On the first bind with an unchecked toggle, false is passed for infoLayout.
            PriceBindings.setVisibleOrGone(infoLayout, expandToggleChecked)
        }
        // Each product change (0x1) or first bind inflates one cell per notice into infoLayout,
        // whose rows of the previous bind are removed first.
        if ((5L and dirtyFlags) != 0L) {
            val viewInflater = LayoutInflater.from(rootLayout.context)
            infoLayout.removeAllViews()
            if (mProductProductInfoNotice != null) {
                for (notice in mProductProductInfoNotice) {
                    // Each cell is inflated without attaching and then added explicitly. Its
                    // binding is not kept, so cells from earlier binds are dropped with
                    // removeAllViews.
                    val binding = DataBindingUtil.inflate<ViewProductDetailInfoTableCellBinding>(
                        viewInflater, R.layout.view_product_detail_info_table_cell, infoLayout, false)
                    // notice
                    binding.setVariable(100, notice)
                    infoLayout.addView(binding.root)
                }
            }
        }
        // Runs only on the first bind. The null argument means no plain OnCheckedChangeListener is
        // set, only the inverse listener that raises 0x2.
        if ((dirtyFlags and 4L) != 0L) androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(expandToggle, null, checkedChangeListener1)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        @Suppress("DEPRECATION")
        synchronized(this) {
            // Assigning 0x4 passes the 6, 5 and 4 masks, so visibility, the list and the listener
            // are all set on the first bind.
            dirtyFlags = 0x4L
        }
        super.requestRebind()
    }

    /**
     * Always false, because this binding registers no observed fields.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray().also {
                it.put(R.id.tbExpand, 2)
            }
        }
    }
}
