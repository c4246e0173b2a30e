/*
 * Binds one search-category item to a chip, showing the item's name and checked state and posting
 * the item to a SearchResultViewModel when the chip is clicked. The setters store a value, set its
 * bit in a shared dirty mask under the object lock, and request a rebind. executeBindings later
 * takes and clears that mask and updates only the views the set bits cover.
 */
package app.databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.generated.callback.ClickListener
import app.viewmodel.search.SearchResultViewModel
import app.ui.search.category.SearchResultCategoryAdapter.Item
import app.utils.setThrottledClickListener
import com.google.android.material.chip.Chip
import com.talverex.simsale.data.model.search.SearchResultCategory

open class SearchCategoryBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ChipBinding(bindingComponent, root, 0, bindings[1] as Chip), ClickListener.ClickHandler {
    // bit 0: chipOption, bit 1: filter, bit 2: initial binding
    var mDirtyFlags: Long
    val mboundView0: RelativeLayout
    /**
     * Built in init with callback id 1. It routes chip clicks into onClick, and it is attached
     * only on the first or invalidated pass.
     */
    val mCallback17: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    init {
        mDirtyFlags = -1
        chip.tag = null
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback17 = ClickListener(this, 1)
        // Replaces the all-ones start value with 4, the initial-binding bit. Because 4 is inside
        // mask 6, the first pass writes the text and checked state and also attaches the click
        // listener.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // These ids match the ones the setters pass to notifyPropertyChanged. Any other id
            // returns false, so the caller knows the variable was not taken.
            151 -> setChipOption(variable as SearchResultViewModel?)
            83 -> setFilter(variable as Item?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 1 (value 2). Since 2 and 6 is nonzero, the next pass rewrites the chip's text and
     * checked state.
     */
    override fun setFilter(Filter: Item?) {
        mFilter = Filter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(83)
        super.requestRebind()
    }

    /**
     * Sets bit 0 only. executeBindings tests masks 6 and 4, which leave out bit 0, so the view
     * model is read only at click time.
     */
    override fun setChipOption(ChipOption: SearchResultViewModel?) {
        mChipOption = ChipOption
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(151)
        super.requestRebind()
    }

    final override fun onClick(callbackId: Int, view: View?) {
        val chipOption = mChipOption
        val Filter: Item? = mFilter
        // With no view model set, a click does nothing.
        if (chipOption != null) {
            chipOption.filterItems.postValue(Filter!!)
        }
    }

    public override fun executeBindings() {
        var checked: Boolean
        var filterData: SearchResultCategory?
        var filterName: String? = null
        // Reading and zeroing the mask in one locked step means a setter that runs during binding
        // leaves its bit for the next pass.
        val dirtyFlags = synchronized(this) {
            mDirtyFlags.also { mDirtyFlags = 0L }
        }
        checked = false
        val Filter = mFilter
        if (dirtyFlags and 6 != 0L) {
            // A null item or null data leaves the name null and checked false, so the chip shows
            // no text and is unchecked.
            if (Filter != null) {
                checked = Filter.isChecked
                filterData = Filter.data
            } else {
                filterData = null
            }
            if (filterData != null) {
                filterName = filterData!!.name
            }
        }
        if (dirtyFlags and 6 != 0L) {
            TextViewBindingAdapter.setText(chip, filterName)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(chip, checked)
        }
        if (dirtyFlags and 4 != 0L) {
            setThrottledClickListener(chip, mCallback17)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        super.requestRebind()
    }

    /**
     * This binding registers no observed fields, so no field change ever marks it dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}
