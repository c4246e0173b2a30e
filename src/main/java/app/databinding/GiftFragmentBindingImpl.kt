/*
 * Binds a ProductListViewModel to a gift screen. The view model's loadingState LiveData drives the
 * SwipeRefreshLayout spinner. Its productDetail LiveData holds the ChipGroup's checked chip id in
 * both directions, because chip taps flow back through checkedChipListener. Setters and change
 * callbacks OR bits into dirtyFlags under the binding's lock and request a rebind; executeBindings
 * takes and clears them, then updates only the views whose bits are set. The bits are 0x1 for
 * loadingState, 0x2 for productDetail, 0x4 for the view model itself and 0x10 for the full first
 * bind set by invalidateAll.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.viewmodel.ProductListViewModel
import app.ui.binding2.ChipSelectionListener
import com.google.android.material.chip.ChipGroup
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.home.HomeGiftFragment
import com.talverex.simsale.ui.view.NestedScrollableHost

/**
 * The 3 passed to the base is the count of observed slots, matching the local field ids 0
 * (loadingState), 1 (productDetail) and 2 (view model) that updateRegistration and onFieldChange
 * use.
 */
class GiftFragmentBindingImpl private constructor(bindingComponent: DataBindingComponent, root: View, os: Array<Any?>)
    : HomeGiftBinding(bindingComponent, root, 3, os[2] as ChipGroup, os[4] as ConstraintLayout, os[8] as NestedScrollableHost, os[5] as NestedScrollableHost, os[9] as RecyclerView, os[3] as RecyclerView, os[1] as SwipeRefreshLayout, os[6] as HorizontalScrollView, os[7] as TextView) {
    /**
     * mapBindings collects the layout's 10 views into one array. Views listed in bindingIds land
     * in slots 3 to 9, and slots 0 to 2 must hold the root, refresh layout and chip group, as the
     * casts in the private constructor expect.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, bindingIds))

    private val rootLayout: ConstraintLayout =os[0] as ConstraintLayout
    /**
     * Reads the checked chip id and writes it into productDetail, writing nothing when the view
     * model or productDetail is null. The write comes back through onFieldChange slot 1 as bit
     * 0x2, and the next bind re-checks the same chip.
     */
    private val checkedChipListener: InverseBindingListener = object: InverseBindingListener {
        override fun onChange() {
            val chipId = chipGroup.checkedChipId
            val model = viewModel
            if (model != null) {
                val checkedId = model.productDetail
                if (checkedId != null)checkedId.setValue(chipId)
            }
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in init replaces it with 0x10 before any bind
     * runs.
     */
    private var dirtyFlags: Long = -1L

    init {
        chipGroup.tag = null
        rootLayout.tag = null
        refreshLayout.tag = null
        // The tag on the root view links it to this binding so the data binding library can find
        // the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Unknown ids return false so other bindings can claim them. Id 41 is accepted but only
     * type-checked by the cast, so a wrong type still throws ClassCastException.
     */
    override fun setVariable(id: Int, o: Any?): Boolean {
        when(id) {
            // fragment
            41 -> {
                @Suppress("UNUSED_VARIABLE") val value = o as HomeGiftFragment?
            }
            // viewModel
            149 -> setViewModel(o as ProductListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: ProductListViewModel?) {
        // Observes the new view model in slot 2; its whole-object changes arrive in onFieldChange
        // as local field 2.
        this.updateRegistration(2, viewModel)
        this.viewModel = viewModel
        @Suppress("DEPRECATION")
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        notifyPropertyChanged(149)
        super.requestRebind()
    }

    override fun executeBindings() {
        @Suppress("UNUSED_VARIABLE") var isRefreshing = false
        var productDetailValue: Int? = null
        var flags = 0L
        // Flags are swapped out under the lock, so bits set while this bind runs are kept for the
        // next pass instead of being lost.
        synchronized(this) { flags = dirtyFlags; dirtyFlags = 0L }
        val model = viewModel
        if ((flags and 0x17L) != 0L) {
            if ((flags and 0x15L) != 0L) {
                val loadingState = model?.loadingState
                // Moves slot 0's observation to the current loadingState, or drops it when there
                // is no model. safeUnbox turns a null value into false, which stops the spinner.
                updateLiveDataRegistration(0, loadingState)
                isRefreshing = safeUnbox(loadingState?.value)
            }
            if ((flags and 0x16L) != 0L) {
                val productDetail = model?.productDetail
                updateLiveDataRegistration(1, productDetail)
                if (productDetail != null) {
                    // productDetailValue stays null when there is no model or no value. The check
                    // below is then skipped, and the previously checked chip stays checked.
                    productDetailValue = productDetail.value
                }
            }
        }

        if ((flags and 0x16L) != 0L) {
            val value = productDetailValue
            if (value != null) {
                chipGroup.check(value)
            }
        }
        if ((flags and 0x10L) != 0L) {
            // The chip listener is attached only on the full first bind (0x10), not on every
            // productDetail change.
            chipGroup.setOnCheckedChangeListener(ChipSelectionListener(checkedChipListener))
        }
        if ((flags and 0x15L) != 0L) {
            refreshLayout.isRefreshing = isRefreshing
        }
    }

    override fun setFragment(fragment: HomeGiftFragment?) {

    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Returns true while any bit is set, including the initial 0x10 before the first
            // executeBindings.
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        @Suppress("DEPRECATION")
        synchronized(this) {
            // Assigns rather than ORs 0x10, which alone passes the 0x15, 0x16 and 0x10 masks, so
            // every view is rebound.
            dirtyFlags = 0x10L
        }
        super.requestRebind()
    }

    /**
     * Returns true, so the base schedules a rebind, only for whole-object changes (descendant id
     * 0). For example, productDetail.setValue(5) arrives as slot 1 with id 0, sets 0x2, and the
     * next bind checks chip 5.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, descendantBindingId: Int): Boolean {
        // a descendant binding id of 0 means the whole object changed
        when (localFieldId) {
            0 -> {
                @Suppress("UNUSED_VARIABLE") val loadingState = value as MutableLiveData<*>?
                if (descendantBindingId == 0) { synchronized(this) {dirtyFlags = dirtyFlags or 0x1L}; return true }
                return false
            }
            1 -> {
                @Suppress("UNUSED_VARIABLE") val checkedId = value as MutableLiveData<*>?
                if (descendantBindingId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }; return true }
                return false
            }
            2 -> {
                @Suppress("UNUSED_VARIABLE") val model = value as ProductListViewModel?
                if (descendantBindingId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    companion object {
        /**
         * Maps layout view ids to the array slots 3 to 9 that the constructors cast. It is built
         * lazily on the first constructor call.
         */
        private val bindingIds: SparseIntArray by lazy {
            SparseIntArray().also {
                it.put(R.id.rvProduct, 3)
                it.put(R.id.clSticky, 4)
                it.put(R.id.nsTag, 5)
                it.put(R.id.svTag, 6)
                it.put(R.id.tvLabel, 7)
                it.put(R.id.nsPrice, 8)
                it.put(R.id.rvPrice, 9)
            }
        }
    }
}
