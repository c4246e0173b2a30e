/*
 * Binds one notice row to a Notice, its list position and a NoticeViewModel, and tracks changes as
 * bits in mDirtyFlags: 0x1 view model, 0x2 position, 0x4 notice and 0x8 full rebind. setVariable
 * stores each value and requests a rebind. executeBindings reads and clears the bits, then
 * refreshes the two text views and, on a full rebind, sets the row's click listener. A tap reaches
 * onClick through a ClickListener with source id 1 and toggles the model's selectedNotice between
 * this row and no selection.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.generated.callback.ClickListener
import app.support.viewmodel.NoticeViewModel
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Notice

/**
 * The 1 passed to the parent is the number of observable slots; only slot 0, the view model, is
 * registered.
 */
class NoticeItemBinding private constructor(d: DataBindingComponent?, view: View, os: Array<Any?>) : NoticeItemBinding2(d, view, 1, os[1] as ConstraintLayout, os[0] as LinearLayout, os[4] as ImageView, os[3] as TextView, os[2] as TextView), ClickListener.ClickHandler {
    val clickListener: View.OnClickListener
    var mDirtyFlags: Long

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // Every mask tested in executeBindings includes 0x8, so this single bit rewrites all
        // views.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModel(`object` as NoticeViewModel?, fieldId)
        }
        return false
    }

    /**
     * Only field 0, the whole model, counts as a change; executeBindings reads nothing from the
     * model, so more specific fields need no rebind.
     */
    private fun onChangeViewModel(viewModel: NoticeViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids 109, 151 and 100 carry position, view model and notice; only the view model is
        // observed through updateRegistration.
        if (109 == variableId) {
            position = variable as Int?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
            notifyPropertyChanged(109)
            requestRebind()
        } else if (151 == variableId) {
            val model = variable as NoticeViewModel?
            updateRegistration(0, model)
            viewModel = model
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
            notifyPropertyChanged(151)
            requestRebind()
        } else if (100 == variableId) {
            notice = variable as Notice?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
            notifyPropertyChanged(100)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    override fun onClick(sourceId: Int, view: View?) {
        // When a model is set, position and notice must both be non-null here, because both are
        // unwrapped with !!.
        val model: NoticeViewModel? = viewModel
        val currentPosition: Int? = position
        val currentNotice: Notice? = notice
        if (model != null) {
            val intValue: Int = currentPosition!!
            // Selection is compared by idx rather than by object. With idx 5 selected, tapping idx
            // 5 posts null, and tapping idx 7 posts Pair(position, notice).
            val selected = model.selectedNotice.getValue()
            val second: Notice? = selected?.second
            // clicking the already selected notice clears the selection
            if (second?.idx == currentNotice!!.idx) {
                model.selectedNotice.postValue(null)
            } else {
                model.selectedNotice.postValue(Pair(intValue, currentNotice))
            }
        }
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val currentNotice: Notice? = notice
        // 0xc covers a notice change or a full rebind; a change to only the position or the view
        // model leaves the texts untouched.
        val noticeFlags = dirtyFlags and 0xcL
        var regdate: String? = null
        val title: String?
        if (noticeFlags != 0L && currentNotice != null) {
            regdate = currentNotice.regdate
            title = currentNotice.title
        } else {
            title = null
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            setThrottledClickListener(root, clickListener)
        }
        if (noticeFlags != 0L) {
            // regdate is written to titleView and title to dateView.
            TextViewBindingAdapter.setText(titleView, regdate)
            TextViewBindingAdapter.setText(dateView, title)
        }
    }

    /**
     * mapBindings fills 5 slots; sViewsWithIds puts ivArrow in slot 4, which the parent receives
     * as its ImageView.
     */
    constructor(d: DataBindingComponent?, view: View) : this(
        d,
        view,
        ViewDataBinding.mapBindings(d, view, 5, null, sViewsWithIds)
    ) {
    }

    init {
        mDirtyFlags = -1
        root.setTag(null)
        container.setTag(null)
        titleView.setTag(null)
        dateView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    companion object {
        /**
         * Returns the binding attached to an inflated view and throws if DataBindingUtil gives
         * null.
         */
        @JvmStatic
        fun bind(view: android.view.View): NoticeItemBinding = androidx.databinding.DataBindingUtil.bind(view)!!

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivArrow, 4)
        }
    }
}
