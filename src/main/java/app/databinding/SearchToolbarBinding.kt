/*
 * Binds a search result toolbar: a sort label, a result count and a grid/list toggle icon, all
 * read from LiveData on the listener view model. Setting the listener or the fragment marks a bit
 * and requests a rebind. executeBindings then registers each LiveData in its observed slot, so
 * later value changes come back through onFieldChange as their own bits and refresh only that
 * view. Taps go to onClick, which opens the fragment's sort popup or flips the grid LiveData.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.viewmodel.search.SearchResultViewModel
import app.generated.callback.ClickListener
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.model.search.SearchResultResponse
import com.talverex.simsale.ui.fragment.search.SearchResultFragment

/**
 * Index 0 is the root, 1 to 3 are bound views, and 4 is the view with id ivBar taken from
 * sViewsWithIds. The 3 reserves one observed slot for each LiveData.
 */
class SearchToolbarBinding private constructor(
    _bindingComponent: DataBindingComponent?, _root: View,
    bindings: Array<Any?>
) : SearchResultBinding2(
    _bindingComponent, _root, 3, bindings[0] as ConstraintLayout?,
    bindings[4] as ImageView?,
    bindings[3] as ImageView?,
    bindings[2] as TextView?,
    bindings[1] as TextView?
),
    ClickListener.ClickHandler {
    /**
     * Bits: 0x1 sort label, 0x2 page result, 0x4 grid flag, 0x8 listener, 0x10 fragment, 0x20 full
     * rebind.
     */
    var mDirtyFlags: Long = -1L
    val sortClickListener: View.OnClickListener
    val gridToggleClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    override fun setFragment(Fragment: SearchResultFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(40)
        requestRebind()
    }

    override fun setListener(ClickListener: SearchResultViewModel?) {
        this.mListener = ClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(151)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val temp: Long = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        val listener = mListener
        var sortLabelText: String? = null
        var resultCount: String? = null
        var gridDrawable: Drawable? = null
        // 0x2f covers every bit except the fragment, which no view shows; the fragment is read
        // only when the sort view is tapped.
        if ((0x2fL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0x29L) != 0L) {
                val sortLabel: LiveData<*>? = listener?.sortLabel
                // Registering again on each pass swaps the observed LiveData when the listener
                // changes, and a null listener clears the slot.
                updateLiveDataRegistration(0, sortLabel)
                sortLabelText = sortLabel?.value as String?
            }
            if ((dirtyFlags and 0x2aL) != 0L) {
                val pageResult: LiveData<SearchResultResponse>? = listener?.pageResult
                updateLiveDataRegistration(1, pageResult)
                val response: SearchResultResponse? = pageResult?.value
                // A null response or a null end becomes 0, so the count reads "0" until a page
                // arrives.
                resultCount = ViewDataBinding.safeUnbox(response?.end).toString()
            }
            val gridFlags = dirtyFlags and 0x2cL
            if (gridFlags != 0L) {
                val showGridView: LiveData<*>? = listener?.isShowGridViewLiveData
                updateLiveDataRegistration(2, showGridView)
                // A null grid flag counts as false, which gives the tile icon.
                val isShowGrid = ViewDataBinding.safeUnbox(showGridView?.value as Boolean?)
                if (gridFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isShowGrid) 0x80L else 0x40L
                }
                gridDrawable = AppCompatResources.getDrawable(
                    clearButton.context,
                    if (isShowGrid) R.drawable.svg_ic_view_full else R.drawable.ico_view_tile
                )
            }
        }
        // Listeners are attached only on a full rebind, which happens once after construction and
        // after each invalidateAll.
        if ((0x20L and dirtyFlags) != 0L) {
            setThrottledClickListener(clearButton, gridToggleClickListener)
            setThrottledClickListener(keywordText, sortClickListener)
        }
        if ((0x2cL and dirtyFlags) != 0L) {
            clearButton.setImageDrawable(gridDrawable)
        }
        if ((dirtyFlags and 0x29L) != 0L) {
            TextViewBindingAdapter.setText(keywordText, sortLabelText)
        }
        if ((dirtyFlags and 0x2aL) != 0L) {
            TextViewBindingAdapter.setText(countText, resultCount)
        }
    }

    /**
     * Ids other than listener and fragment return false, so the caller knows the variable is not
     * used here.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        if (151 == variableId) {
            setListener(variableValue as SearchResultViewModel?)
        } else if (40 == variableId) {
            setFragment(variableValue as SearchResultFragment?)
        } else {
            return false
        }
        return true
    }

    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val fragment = mFragment
                if (fragment != null) {
                    fragment.showPopupWindow(keywordText)
                }
            }
            2 -> {
                val listener = mListener
                if (listener != null) {
                    // A null value counts as false, so the first tap turns grid view on. postValue
                    // applies the change later on the main thread, and the icon updates when the
                    // observed LiveData reports it.
                    val showGrid: Boolean = listener.isShowGridViewLiveData.value ?: false
                    listener.isShowGridViewLiveData.postValue(!showGrid)
                }
            }
        }
    }

    /**
     * 0x20 alone reaches every branch of executeBindings, since each mask includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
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
        localFieldId: Int, obj: Any?,
        fieldId: Int
    ): Boolean {
        // Slot 0 is the sort label, 1 the page result and 2 the grid flag, matching the
        // registrations in executeBindings. Each handler records a bit only for field id 0, a
        // change of the value itself.
        when (localFieldId) {
            0 -> return onChange(obj as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            1 -> return onChangeListenerResult(obj as LiveData<*>?, fieldId)
            2 -> return onChangeListenerPageResult(obj as androidx.lifecycle.MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChange(
        remoteListenerSortLabel: androidx.lifecycle.MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeListenerResult(
        remoteListenerPagingResponse: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeListenerPageResult(
        remoteListener: androidx.lifecycle.MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // ivBar is found by id and placed at index 4 of the bindings array.
            sViewsWithIds.put(R.id.ivBar, 4)
        }
    }

    init {
        rootLayout.setTag(null)
        clearButton.setTag(null)
        keywordText.setTag(null)
        countText.setTag(null)
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The click listeners are built with the source ids onClick expects: 1 for the sort view
        // and 2 for the grid toggle.
        sortClickListener = ClickListener(this, 1)
        gridToggleClickListener = ClickListener(this, 2)
        invalidateAll()
    }
}
