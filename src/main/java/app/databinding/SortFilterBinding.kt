/*
 * Binds a sort/filter bar to a ProductListViewModel. Two labels show the current sort and filter
 * names and open popups when clicked, a container is shown or hidden by productIdx, and a toggle
 * button is two-way bound to isLoading. Setting the view model registers it, and executeBindings
 * observes its isLoading and productIdx LiveData. When those change, onFieldChange sets dirty bits
 * so the next pass rewrites only the affected views. Labels are found by matching the view model's
 * query keys against string-array resources.
 */
package app.databinding

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.generated.callback.ClickListener
import app.data.viewmodel.ProductListViewModel
import app.ui.holder.PriceBindings
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding

open class SortFilterBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ToggleButtonBinding(bindingComponent, root, 3, bindings[3] as ToggleButton), ClickListener.ClickHandler {
    /**
     * Inverse half of the toggle binding. When the user flips the toggle, the new checked state is
     * written into viewModel.isLoading, but only if both the model and that LiveData exist.
     */
    val isLoadingandroidCheckedAttrChanged: InverseBindingListener
    // bit 0: viewModel.isLoading, bit 1: viewModel.productIdx, bit 2: viewModel, bit 3: initial binding
    var mDirtyFlags: Long
    val mboundView1: ConstraintLayout
    val mboundView2: TextView
    val mboundView3: TextView
    /**
     * Callback ids 1 and 2 select the onClick branch for the sort label and the filter label.
     */
    val mCallback23: View.OnClickListener
    val mCallback25: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    init {
        isLoadingandroidCheckedAttrChanged = object : InverseBindingListener {
            override fun onChange() {
                val isChecked = rootLayout.isChecked
                val viewModelIsLoading = viewModel
                if (viewModelIsLoading != null) {
                    val isLoading = viewModelIsLoading.isLoading
                    if (isLoading != null) {
                        isLoading.value = isChecked
                    }
                }
            }
        }
        mDirtyFlags = -1
        mboundView1 = bindings[0] as ConstraintLayout
        mboundView1.tag = null
        mboundView2 = bindings[1] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[2] as TextView
        mboundView3.tag = null
        rootLayout.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback23 = ClickListener(this, 1)
        mCallback25 = ClickListener(this, 2)
        // Sets the mask to 8, the initial-binding bit. Every mask tested in executeBindings
        // includes 8, so the first pass computes and writes everything.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (149 == variableId) {
            val model = variable as ProductListViewModel?
            updateRegistration(2, model)
            viewModel = model
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            notifyPropertyChanged(149)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    final override fun onClick(callbackId: Int, view: View?) {
        val model0: ProductListViewModel?
        val model1: ProductListViewModel?
        when (callbackId) {
            1 -> {
                model0 = viewModel
                // The sort popup requires a non-null model, while the filter popup receives the
                // model as it is, possibly null.
                DataBinding.showSortPopup(view!!, model0!!)
            }
            2 -> {
                model1 = viewModel
                DataBinding.showSortFilterPopup(view!!, model1)
            }
        }
    }

    public override fun executeBindings() {
        var isLoadingGet: Boolean
        var mFilterName: String?
        var sort: String?
        var productIdx: Boolean
        // Reading and zeroing the mask in one locked step means changes made during this pass stay
        // pending for the next one.
        val dirtyFlags = synchronized(this) {
            mDirtyFlags.also { mDirtyFlags = 0L }
        }

        val mViewModel: ProductListViewModel? = this.viewModel
        // 15 covers all four bits. With none set, every value keeps its default and no view is
        // touched.
        if (dirtyFlags and 15L != 0L) {
            // 13 is the isLoading, viewModel and initial bits. A productIdx-only change (mask 2)
            // skips this read, and the checked write is skipped by the same mask.
            if (dirtyFlags and 13L == 0L) {
                isLoadingGet = false
            } else {
                val mViewModelIsLoading: MutableLiveData<Boolean>? = mViewModel?.isLoading
                // Slot 0 observes whichever isLoading LiveData the current model holds. Its later
                // changes set bit 1 via onFieldChange.
                updateLiveDataRegistration(0, mViewModelIsLoading)
                // safeUnbox turns a null value into false.
                isLoadingGet = ViewDataBinding.safeUnbox(mViewModelIsLoading?.value)
            }

            if (dirtyFlags and 14L == 0L) {
                productIdx = false
            } else {
                val mViewModelProductIdx: MutableLiveData<Boolean>? = mViewModel?.productIdx
                // Slot 1 observes productIdx, and its changes set bit 2.
                updateLiveDataRegistration(1, mViewModelProductIdx)
                productIdx = ViewDataBinding.safeUnbox(mViewModelProductIdx?.value)
            }

            // 12 is the viewModel and initial bits, so labels are recomputed only when the model
            // is set or everything is invalidated. Changes inside query are not observed here.
            if (dirtyFlags and 12L == 0L) {
                mFilterName = null
                sort = null
            } else {
                val resources: Resources = mboundView3.resources
                val array_sort_filter: Array<String> = resources.getStringArray(R.array.array_sort_filter)
                // each entry is "<key>_<label>"
                val map: List<List<String>> = array_sort_filter.map { it.split("_") }

                // Each entry splits on "_" into key and label. For example, "a_b" gives ["a","b"],
                // and key "a" matching sortFilter yields label "b". With no match, or with a null
                // model or query, the fixed default label is used.
                val mSortFilterName: List<String>? = map.firstOrNull { it[0] == mViewModel?.query?.value?.sortFilter }
                mFilterName = mSortFilterName?.get(1) ?: "전체"

                val sortField_array: Array<String> = mboundView2.resources.getStringArray(R.array.array_sort)
                // viewModel may be null here, including on the first binding done by
                // invalidateAll. The label then falls back to the default.
                val sortViewModel: ProductListViewModel? = mViewModel
                val mSortName: List<String>? = sortField_array.map { it.split("_") }.firstOrNull { it[0] == sortViewModel?.query?.value?.sort }
                // Same lookup against the sort array and query.sort, with its own fixed default
                // label.
                sort = mSortName?.get(1) ?: "인기순"
            }
        } else {
            productIdx = false
            sort = null
            isLoadingGet = false
            mFilterName = null
        }

        if (dirtyFlags and 14L != 0L) {
            // 14 is the productIdx, viewModel and initial bits.
            PriceBindings.setVisibleOrGone(mboundView1, productIdx)
        }
        // Bit 8 is set only by invalidateAll, so the click and inverse listeners are attached once
        // per full invalidation rather than on every change.
        if (dirtyFlags and 8L != 0L) {
            setThrottledClickListener(mboundView2, mCallback23)
            setThrottledClickListener(mboundView3, mCallback25)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(rootLayout, null, isLoadingandroidCheckedAttrChanged)
        }
        if (dirtyFlags and 12L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, sort)
            TextViewBindingAdapter.setText(mboundView3, mFilterName)
        }
        if (dirtyFlags and 13L != 0L) {
            // 13 is the isLoading, viewModel and initial bits. A change coming back from the
            // inverse listener therefore re-applies the same checked value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(rootLayout, isLoadingGet)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        super.requestRebind()
    }

    /**
     * Maps observed slots to dirty bits: 0 to 1 (isLoading), 1 to 2 (productIdx), 2 to 4 (view
     * model). Only fieldId 0, a whole-object change, counts. Returning true leads to a rebind,
     * while any other combination returns false and is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var variablesSet = false
        when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                variablesSet = true
            }
            1 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                variablesSet = true
            }
            2 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                variablesSet = true
            }
        }
        return variablesSet
    }

}
