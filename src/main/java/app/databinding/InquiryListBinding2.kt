/*
 * Keeps the inquiry list screen's views in step with an InquiryListFragment, a ReviewViewModel and
 * a keyword string, and sends user actions back to them. Each setter stores its value, ORs one bit
 * into dirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears the flags in one locked step and updates only the views whose masks match. Two LiveData
 * fields of the view model are observed, and their changes return through onFieldChange as further
 * bits. The click and refresh listeners carry a source id that onClick and onRefresh switch on.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.generated.callback.ClickListener
import app.generated.callback.RefreshListener
import app.dialog.DialogUtil
import app.review.viewmodel.ReviewViewModel
import app.utils.setThrottledClickListener
import com.google.android.material.checkbox.MaterialCheckBox
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment

/**
 * The array indices come from the layout's binding tags plus the INCLUDES and VIEWS_WITH_IDS
 * tables below. os[4] is the included toolbar binding and os[5] to os[8] are the views mapped by
 * id. The 3 passed to the base class matches the local ids 0 to 2 that onFieldChange handles.
 */
class InquiryListBinding2 private constructor(bindingComponent: DataBindingComponent, view: View, os: Array<Any?>) : InquiryListBinding(bindingComponent, view, 3, os[6] as ConstraintLayout, os[4] as ToolbarHomeBinding, os[5] as ConstraintLayout, os[7] as View, os[8] as RecyclerView, os[2] as TextView, os[1] as MaterialCheckBox), ClickListener.ClickHandler, RefreshListener.RefreshHandler {
    // Bit set of bindings that still have to be executed
    var dirtyFlags: Long = -1
    // The select-all box under the name the inverse listener reads it by
    private val checkBox: CheckBox get() = selectAllCheckBox
    val rootLayout: ConstraintLayout
    val refreshLayout: SwipeRefreshLayout
    /**
     * Source id 1. executeBindings attaches it to selectAllCheckBox, so onClick case 1 handles
     * that box.
     */
    val setBackView: View.OnClickListener
    /**
     * Source id 2. It is attached to emptyText, so a tap there runs the delete branch of onClick.
     */
    val setBackView1: View.OnClickListener
    /**
     * Source id 3, which the swipe gesture uses to reach onRefresh.
     */
    val setRefreshListener: SwipeRefreshLayout.OnRefreshListener
    /**
     * With no view model set, the gesture does nothing.
     */
    override fun onRefresh(sourceId: Int) {
        val model = mInquiryItem
        if (model != null) {
            model.isRefreshing.postValue(true)
        }
    }

    /**
     * Source id 1 forwards the select-all box's checked state to the view model's isLoading.
     * Source id 2 starts deletion of the fragment's selected items. Any other id, or a missing
     * fragment or view model, is ignored.
     */
    override fun onClick(sourceId: Int, view: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val fragment = mInquiryFragment
                if (fragment != null) {
                    // An empty selection shows a notice instead of the confirm dialog.
                    if ((fragment.adapter.getSelectedProductIds() as ArrayList<*>).isEmpty()) {
                        val context: Context = fragment.requireContext()
                        DialogUtil.showUpdateDialog(context, fragment.requireContext().getString(R.string.msg_delete_inquiry_not_selected), 17)
                    } else {
                        fragment.showDeleteConfirmDialog(true, idxs = fragment.adapter.getSelectedProductIds())
                    }
                }
            }
        } else {
            val model: ReviewViewModel? = mInquiryItem
            if (model != null) {
                val box: CheckBox? = selectAllCheckBox
                if (box != null) {
                    box.isChecked
                    val checked: Boolean = checkBox.isChecked
                    model.isLoading.postValue(checked)
                }
            }
        }
    }

    /**
     * Id 41 goes to the fragment, 151 to the view model and 139 to the keyword. Any other id
     * returns false, so the caller knows the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        if (41 == variableId) {
            setInquiryFragment(value as InquiryListFragment?)
        } else if (151 == variableId) {
            setInquiryItem(value as ReviewViewModel?)
        } else if (139 == variableId) {
            setKeyword(value as String?)
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Every setter keeps this order: store, mark the bit under the lock, notify, rebind. Bit 8 is
     * read only to hand the fragment to the toolbar.
     */
    override fun setInquiryFragment(fragment: InquiryListFragment?) {
        mInquiryFragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(41)
        requestRebind()
    }

    override fun setKeyword(keyword: String?) {
        this.mKeyword = keyword
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32
        }
        notifyPropertyChanged(139)
        requestRebind()
    }

    /**
     * Bit 16 is in both LiveData masks, so a new view model re-reads and re-registers both fields.
     */
    override fun setInquiryItem(item: ReviewViewModel?) {
        mInquiryItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(151)
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bits: 1 toolbar, 2 isEmpty, 4 pendingRefresh, 8 fragment, 16 view model, 32 keyword, 64 full
     * invalidation. Example: setKeyword alone leaves dirty at 32. Only the 0x60 check passes, so
     * only the toolbar title changes.
     */
    override fun executeBindings() {
        val dirty: Long
        val refreshing: Boolean
        val allChecked: Boolean
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val fragment: InquiryListFragment? = mInquiryFragment
        val item: ReviewViewModel? = mInquiryItem
        val title: String? = mKeyword
        // 0x56 covers bits 2, 4, 16 and 64. These are the only cases where either LiveData needs
        // re-reading; otherwise both values default to false.
        if (dirty and 0x56L != 0L) {
            val live: LiveData<Boolean>?
            val checkedData: LiveData<Boolean>?
            if (dirty and 0x52L != 0L) {
                // The spinner state comes from isEmpty. Registering under id 1 replaces any
                // earlier observer. A null model or value unboxes to false.
                live = if (item != null) item.isEmpty else null
                updateLiveDataRegistration(1, live)
                refreshing = ViewDataBinding.safeUnbox(if (live != null) live.value else null)
            } else {
                refreshing = false
            }
            if (dirty and 0x54L != 0L) {
                // Under id 2, pendingRefresh becomes the select-all box's checked state.
                checkedData = if (item != null) item.pendingRefresh else null
                updateLiveDataRegistration(2, checkedData)
                allChecked = ViewDataBinding.safeUnbox(if (checkedData != null) checkedData.value else null)
            } else {
                allChecked = false
            }
        } else {
            allChecked = false
            refreshing = false
        }
        if (dirty and 0x48L != 0L) {
            toolbar.setFragment(fragment)
        }
        // Bit 64 is set only by invalidateAll. As a result, the listeners and fixed toolbar
        // options are applied on that pass and not on every change.
        if (dirty and 0x40L != 0L) {
            toolbar.setBack(false)
            toolbar.setMenu(true)
            refreshLayout.setOnRefreshListener(setRefreshListener)
            setThrottledClickListener(emptyText, setBackView1)
            setThrottledClickListener(selectAllCheckBox, setBackView)
        }
        if (dirty and 0x60L != 0L) {
            toolbar.setTitle(title)
        }
        if (dirty and 0x52L != 0L) {
            refreshLayout.setRefreshing(refreshing)
        }
        if (dirty and 0x54L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(selectAllCheckBox, allChecked)
        }
        executeBindingsOn(toolbar)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * 64 is in every mask, so the next pass recomputes all views. The toolbar is reset too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64
        }
        toolbar.invalidateAll()
        requestRebind()
    }

    /**
     * Local id 0 (toolbar) sets bit 1, id 1 (isEmpty) sets bit 2 and id 2 (pendingRefresh) sets
     * bit 4. Only field id 0 marks a bit. Other field ids and unknown local ids return false.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val includeBinding = any as ToolbarHomeBinding?
                return if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1
                    }
                    true
                }
            }
            1 -> {
                val liveData = any as MutableLiveData<*>?
                return if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2
                    }
                    true
                }
            }
            2 -> {
                val liveData = any as MutableLiveData<*>?
                return if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4
                    }
                    true
                }
            }
        }
        return false
    }

    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        val VIEWS_WITH_IDS: SparseIntArray

        // Included layouts and views with ids, by their index in the mapped views
        init {
            // There are nine mapped views in total. The toolbar layout is included from root index
            // 0 into slot 4.
            val includes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(9)
            INCLUDES = includes
            includes.setIncludes(0, arrayOf("view_toolbar_home"), intArrayOf(4), intArrayOf(R.layout.view_toolbar_home))
            val sparseIntArray: SparseIntArray = SparseIntArray()
            VIEWS_WITH_IDS = sparseIntArray
            sparseIntArray.put(R.id.clTopContainer, 5)
            VIEWS_WITH_IDS.put(R.id.clSelect, 6)
            VIEWS_WITH_IDS.put(R.id.dividerBottom, 7)
            VIEWS_WITH_IDS.put(R.id.recyclerView, 8)
        }
    }

    /**
     * mapBindings walks the view tree once and fills the nine slots the primary constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS))

    /**
     * The root view is tagged with this binding. invalidateAll runs last, after the listeners
     * exist, because the first pass attaches them.
     */
    init {
        setContainedBinding(toolbar)
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        refreshLayout = os[3] as SwipeRefreshLayout
        refreshLayout.setTag(null)
        emptyText.setTag(null)
        selectAllCheckBox.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        setBackView = ClickListener(this, 1)
        setBackView1 = ClickListener(this, 2)
        setRefreshListener = RefreshListener(this, 3)
        invalidateAll()
    }
}
