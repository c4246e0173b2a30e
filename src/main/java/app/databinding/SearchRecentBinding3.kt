/*
 * Binds the recent-searches header to a SearchRecentViewModel. It shows or hides a layout
 * depending on whether recentWords is empty, and switches a title text and the visibility of
 * emptyText by isLargeScreen. Two clicks either toggle the search auto-save preference or clear
 * all recent searches. The view model setter sets bit 4, and the two LiveData fields are observed
 * in slots 0 and 1, whose changes set bits 1 and 2. executeBindings reads and clears the bits
 * under the lock, re-registers each LiveData it reads, and applies each view update only under the
 * mask that computed it.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefs
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel
import app.utils.setThrottledClickListener

class SearchRecentBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : SearchRecentBinding2(
    bindingComponent, root, 2,
    objects[1] as ConstraintLayout?,
    objects[4] as RecyclerView?,
    objects[2] as TextView?,
    objects[3] as TextView?
), ClickListener.ClickHandler {
    /**
     * Bits: 1 recentWords changed, 2 isLargeScreen changed, 4 view model, 8 full invalidation; -1
     * is replaced by 8 when init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1
    private val rootLayout: ConstraintLayout
    private val clearAllListener: View.OnClickListener
    private val toggleListener: View.OnClickListener
    /**
     * Only id 151 is accepted; every other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet      = true
        if (151 == variableId) {
            setViewModel(value as SearchRecentViewModel?)
        } else {
            variableSet      = false
        }
        return variableSet
    }
    override fun setViewModel(viewModel: SearchRecentViewModel?) {
        this.viewModel      = viewModel
        synchronized(this) {
            dirtyFlags       = dirtyFlags or 4
        }
        notifyPropertyChanged(151)
        requestRebind()
    }
    override fun onClick(clickId: Int, view: View?) {
        when (clickId) {
            1               -> {
                val viewModel = this.viewModel
                // Id 1 comes from toggleListener on titleText and needs the clicked view for a
                // Context, so a null view does nothing. The stored value is the opposite of what
                // AppPrefs.isSearchAutoSave reports, written as searchAutoSave in the pref file
                // with apply, which saves asynchronously. Both triggers are then set through
                // postValue, which delivers on the main thread.
                if (viewModel != null && view != null) {
                    val context = view.context
                    val toggle  = !AppPrefs.isSearchAutoSave(context)
                    val pref    = context.getSharedPreferences("pref", 0)
                    val editor  = pref.edit()
                    editor.putBoolean("searchAutoSave", toggle)
                    editor.apply()
                    val screenSizeTrigger = viewModel.screenSizeTrigger
                    screenSizeTrigger.postValue(true)
                    viewModel.refreshTrigger.postValue(true)
                }
            }
            2               -> {
                // Id 2 comes from clearAllListener on emptyText and does nothing while no view
                // model is set.
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.clearAll()
                }
            }
        }
    }
    override fun executeBindings() {
        var dirtyFlags    : Long
        synchronized(this){
            dirtyFlags     = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel     = this.viewModel
        val isTitleVisible:Boolean
        val title         : String?
        val largeScreen   : Boolean

        // 0xd (bits 1, 4, 8) covers the inputs of recentWords and 0xe (bits 2, 4, 8) those of
        // isLargeScreen, so a change in one LiveData does not recompute the other.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                val data1 = viewModel?.recentWords
                updateLiveDataRegistration(0, data1)
                // A null LiveData or null value counts as not empty, so the layout is shown; only
                // an empty list hides it.
                val recentEmpty = ((data1?.value?.isEmpty() ?: false))
                isTitleVisible = !recentEmpty
            } else {
                isTitleVisible = false
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val isLargeScreen = viewModel?.isLargeScreen
                updateLiveDataRegistration(1, isLargeScreen)
                // A null LiveData or value unboxes to false, giving msg_on_auto_save_search with
                // emptyText hidden; true gives msg_off_auto_save_search and shows emptyText.
                largeScreen = ViewDataBinding.safeUnbox(isLargeScreen?.value)
                // 0x20 or 0x10 marks the chosen branch in the local flags only.
                if ((dirtyFlags and 0xeL)!=0L)
                    dirtyFlags = dirtyFlags or (if (largeScreen) 0x20L else 0x10L)
                val titleView = titleText
                val res = titleView.resources
                title = res.getString(
                    if (largeScreen) R.string.msg_off_auto_save_search
                    else R.string.msg_on_auto_save_search
                )
            } else {
                largeScreen = false
                title = null
            }
        } else {
            title = null
            largeScreen = false
            isTitleVisible = false
        }
        // rootLayout is shown or hidden with the recentWords result, using the same 0xd mask
        // that computed it.
        if ((dirtyFlags and 0xdL) != 0L) PriceBindings.setVisibleOrGone((this as SearchRecentBinding2).rootLayout, isTitleVisible)
        if ((dirtyFlags and 0xeL) != 0L) {
            TextViewBindingAdapter.setText(titleText, title)
            PriceBindings.setVisibleOrGone(emptyText, largeScreen)
        }
        // Listeners are attached only on full invalidation (bit 8), since they depend on no input.
        if ((dirtyFlags and 0x8L) != 0L) {
            setThrottledClickListener(titleText, toggleListener)
            setThrottledClickListener(emptyText, clearAllListener)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (dirtyFlags != 0L)
        }
    }
    /**
     * 8 lies in the 0xf, 0xd, 0xe and 0x8 masks, so the next pass recomputes and applies
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags      = 8
        }
        requestRebind()
    }
    /**
     * Slot 0 (recentWords) maps to bit 1 and slot 1 (isLargeScreen) to bit 2. Only fieldId 0, a
     * value change, is accepted; any other slot or field returns false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var changeSuccess   = false
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2
                    }
                    return true
                }
            }
        } else if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags  = dirtyFlags or 1
                changeSuccess = true
            }
        }
        return changeSuccess
    }
    companion object {
        /**
         * Only recyclerView is found by id, at slot 4; mapBindings fills the other four slots
         * without an entry here.
         */
        val indexMap          = SparseIntArray().apply {
            put(R.id.recyclerView, 4)
        }
    }
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, indexMap))
    /**
     * Listener ids 2 and 1 must match the onClick cases: clearAllListener clears, toggleListener
     * flips the preference.
     */
    init {
        rootLayout        = objects[0] as ConstraintLayout
        rootLayout.setTag(null)
        titleText.setTag(null)
        emptyText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clearAllListener  = ClickListener(this, 2)
        toggleListener    = ClickListener(this, 1)
        invalidateAll()
    }
}
