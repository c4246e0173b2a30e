/*
 * Binds one service terms row: a title and a subtitle from an item, and a row click that hands the
 * item to the view model. Setting the view model or the item marks a bit and requests a rebind.
 * executeBindings takes and clears the bits, writes the texts when the item or a full rebind is
 * pending, and attaches the click listener only on a full rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.support.viewmodel.ServiceTermsViewModel
import app.generated.callback.ClickListener
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ServiceTerms

/**
 * Index 3 is the view with id ivArrow from sViewsWithIds; indexes 1 and 2 are the two text views.
 */
class TermsItemBinding private constructor(
    _bindingComponent: DataBindingComponent?, _root: View,
    bindings: Array<Any?>
) : ServiceTermsBinding(
    _bindingComponent, _root, 1, bindings[3] as ImageView?,
    bindings[2] as TextView?,
    bindings[1] as TextView?
),
    ClickListener.ClickHandler {
    val rootLayout: LinearLayout
    val rootClickListener: View.OnClickListener
    /**
     * Bits: 0x1 view model, 0x2 item, 0x4 full rebind.
     */
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    )

    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val temp: Long = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        val item = mItem
        val itemFlags = 0x6L and dirtyFlags
        var subtitle: String? = null
        var title: String? = null
        // A null item writes null to both texts, which clears them.
        if (itemFlags != 0L && item != null) {
            title = item.title
            subtitle = item.subtitle
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            setThrottledClickListener(rootLayout, rootClickListener)
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, title)
            TextViewBindingAdapter.setText(contentView, subtitle)
        }
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        if (151 == variableId) {
            // The view model is also registered in observed slot 0, so its own change
            // notifications reach onFieldChange.
            val viewModel = variableValue as ServiceTermsViewModel?
            updateRegistration(0, viewModel)
            this.mListener = viewModel
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(151)
            requestRebind()
        } else if (83 == variableId) {
            this.mItem = variableValue as ServiceTerms.TermsItems?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(83)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    /**
     * Only one listener exists, so the source id is not checked. A null item is still posted when
     * the view model is set.
     */
    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        val listener = mListener
        val item = mItem
        if (listener != null) {
            listener.termsItemRequest.postValue(item)
        }
    }

    /**
     * 0x4 alone reaches both branches of executeBindings, since the item mask 0x6 includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
            return false
        }
    }

    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return if (localFieldId != 0) {
            false
        } else onChange(
            (obj as ServiceTermsViewModel?),
            fieldId
        )
    }

    /**
     * Only a whole-object change, field id 0, is recorded. The view model is read only at click
     * time, so this bit just triggers a pass.
     */
    private fun onChange(remoteVm: ServiceTermsViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivArrow, 3)
        }
    }

    /**
     * The tags are cleared and the root is tagged with this binding. The click listener gets
     * source id 1 before invalidateAll schedules the first full pass.
     */
    init {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        titleView.setTag(null)
        contentView.setTag(null)
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        rootClickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
