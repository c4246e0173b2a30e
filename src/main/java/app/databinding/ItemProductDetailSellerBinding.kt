/*
 * Rebuilds a list of seller rows whenever the product detail variable changes or the binding is
 * fully invalidated. setVariable stores the detail and sets bit 0x1. executeBindings clears the
 * flags under the lock, reads the seller list from the detail's contents, empties the linear
 * layout and inflates one seller cell binding per entry. The tvTitle and ibClose views are only
 * handed to the base, never bound to data here.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.SellerInfo

/**
 * Slots 3 and 2, assigned in sViewsWithIds, reach the base as the ibClose ImageButton and the
 * tvTitle TextView.
 */
class ItemProductDetailSellerBinding private constructor(component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ProductDetailHeaderBinding(component, view, 0,
    bindings[3] as ImageButton,
    bindings[2] as TextView
) {

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

    // Dirty flag bits: 0x1 product detail, 0x2 invalidate all.
    var mDirtyFlags: Long = -1
    val mRoot: ConstraintLayout
    val mLlSellers: LinearLayout

    init {

        this.mRoot = bindings[0] as ConstraintLayout
        mRoot.setTag(null)
        this.mLlSellers = bindings[1] as LinearLayout
        mLlSellers.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }



    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 alone satisfies the 0x3 masks in executeBindings, so a full invalidate rebuilds
            // the seller rows.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, instance: Any?, oldValue: Int): Boolean {
        return false
    }
    /**
     * Only id 111 is accepted; any other id returns false without touching the flags.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {

        when (variableId) {
            111 -> {
                this.productDetail = variable as ProductDetail?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(111)
                super.requestRebind()

                return true
            }
            else -> return false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        var productDetail: ProductDetail? = null
        var seller: List<SellerInfo>? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L

        }
        productDetail = this.productDetail
        if (dirtyFlags.and(0x3L)  != 0L) {
            // A null detail or missing contents leaves the seller list null.
            seller = productDetail?.contents?.sellerInfo

        }

        if (dirtyFlags.and(0x3L)  != 0L) {

            // One table cell is inflated per seller and appended to the list.
            val inflater = LayoutInflater.from(mLlSellers.context)
            // Old rows are removed first so each bind replaces the list rather than appending to
            // it; a null list leaves it empty.
            mLlSellers.removeAllViews()
            if (seller != null) {
                for (item in seller) {

                    val child = inflater
                        .inflate(R.layout.view_seller_table_cell, mLlSellers, false)

                    // Each cell gets its SellerInfo through variable id 127 on its own binding;
                    // attachToRoot false above leaves addView to attach the row.
                    val binding = ViewDataBinding.bind(null, child, R.layout.view_seller_table_cell) as SellerBinding
                    binding.setVariable(127, item)
                    mLlSellers.addView(binding.root)
                }
            }

        }

    }

    companion object {
        /**
         * Gives tvTitle and ibClose binding slots 2 and 3 for mapBindings.
         */
        val sViewsWithIds: SparseIntArray
        init {
            val tempViewsWithIds: SparseIntArray = SparseIntArray()
            tempViewsWithIds.put(R.id.tvTitle, 2)
            tempViewsWithIds.put(R.id.ibClose, 3)
            sViewsWithIds = tempViewsWithIds
        }
    }
}
