/*
 * Binds three values onto a vertical layout of two text views: a count used as a drawable
 * resource, a message and a title. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock, notifies observers and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. invalidateAll, run once from
 * init, sets the full-rebind bit so the first pass writes every view.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.holder.PriceBindings
import com.talverex.simsale.R

/**
 * Each view in bindings is cast and handed to the superclass; index 0 is kept here as rootLayout.
 */
class HintBinding private constructor(
    _bindingComponent: DataBindingComponent?, _root: View,
    bindings: Array<Any?>
) : SearchEmptyBinding(
    _bindingComponent, _root, 0, bindings[3] as TextView?,
    bindings[2] as TextView?,
    bindings[1] as TextView?
) {
    val rootLayout: LinearLayout
    /**
     * Bits: 0x1 count, 0x2 message, 0x4 title, 0x8 full rebind. The field starts as all ones, but
     * init replaces it with 0x8.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings is asked for four views and uses sViewsWithIds to place the view with id tvGo at
     * index 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    )

    override fun setCount(Count: Int?) {
        this.count = Count
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(117)
        requestRebind()
    }

    override fun setMessage(Message: String?) {
        this.message = Message
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(135)
        requestRebind()
    }

    override fun setTitle(Title: String?) {
        this.title = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(96)
        requestRebind()
    }

    public override fun executeBindings() {
        // The snapshot and the clear happen under one lock, so a setter that runs during the pass
        // sets a fresh bit and is bound on the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val temp: Long = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        val count = this.count
        val message = this.message
        val title = this.title
        // 0xd covers count, title and full rebind, since both the icon and the text live on
        // messageView.
        val titleFlags = 0xdL and dirtyFlags
        val messageFlags = dirtyFlags and 0xaL
        // A null or empty message removes titleView from layout instead of leaving a blank gap.
        val messageVisible = if (messageFlags != 0L) !TextUtils.isEmpty(message) else false
        if (messageFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, message)
            PriceBindings.setVisibleOrGone(titleView, messageVisible)
        }
        if (titleFlags != 0L) {
            // the count holds a drawable resource shown above the title
            if (count != null) {
                // Zero in the other slots leaves no drawable there, and a null count keeps
                // whatever top drawable was set before.
                messageView.setCompoundDrawablesWithIntrinsicBounds(0, count, 0, 0)
            }
            messageView.text = title
        }
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (117 == variableId) {
            setCount(variableValue as Int?)
        } else if (135 == variableId) {
            setMessage(variableValue as String?)
        } else if (96 == variableId) {
            setTitle(variableValue as String?)
        } else {
            return false
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Stays true until executeBindings clears the bits, including right after construction,
     * because init sets 0x8.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
            return false
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvGo, 3)
        }
    }

    init {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        titleView.setTag(null)
        messageView.setTag(null)
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
