/*
 * Binds a list of Option values to a column of read-only rows. setOptions stores the list, sets
 * dirty bit 1 and requests a rebind. executeBindings later clears containerLayout and inflates one
 * view_product_option_readonly row per option. Dirty bits are read and cleared under the object's
 * lock, so a setter and a rebuild never see half-updated flags. Bit 2 comes from invalidateAll,
 * which init calls, so the first pass rebuilds the rows even before any options are set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Option

class OptionListBinding2 private constructor(
    d2: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : OptionListBinding(
    d2, root, 0,
    objects[0] as CoordinatorLayout?,
    objects[3] as MaterialCardView?,
    objects[2] as ImageView?,
    objects[1] as LinearLayout?,
    objects[4] as RecyclerView?
) {
    /**
     * Starts at -1 (all bits set); invalidateAll in init replaces it with 2 before any binding
     * runs.
     */
    private var dirtyFlags: Long = -1
    init {
        rootCoordinator.setTag(null)
        containerLayout.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet    = true
        // Only variable id 126 is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (126 == variableId) setOptions(value as List<Option>?)
        else variableSet   = false
        return variableSet
    }
    override fun setOptions(options: List<Option>?) {
        this.options   = options
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(126)
        requestRebind()
    }
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags      = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val options         = this.options
        // Mask 3 is bit 1 (setOptions) plus bit 2 (invalidateAll). The rows are rebuilt from
        // scratch, and removing first keeps a second pass from appending duplicates: setting a
        // 3-item list twice still leaves 3 rows, while a null or empty list leaves the container
        // empty.
        if ((dirtyFlags and 3) != 0L) {
            val containerLayout                    = this.containerLayout
            containerLayout.removeAllViews()
            // one read-only row is inflated per option
            if (options != null && !options.isEmpty()) {
                val inflater                       = LayoutInflater.from(containerLayout.context)
                var idx                            = 0
                val length                         = options.size
                while (idx < length) {
                    val option                     = options[idx]
                    val defaultComponent           = androidx.databinding.DataBindingUtil.getDefaultComponent()
                    // Each row is inflated with attachToRoot false and then added explicitly, so
                    // rows appear in list order.
                    val itemBinding                = ViewDataBinding.inflateInternal<OptionItemBinding4>(inflater,
                        R.layout.view_product_option_readonly, containerLayout, false, null)
                    itemBinding.setOption(option)
                    containerLayout.addView(itemBinding.root)
                    idx                           += 1
                }
            }
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }
    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }
    companion object {
        /**
         * Maps view ids to slots in the array filled by mapBindings; slots 0 and 1 are filled
         * without an entry here.
         */
        val indexMap                                   = SparseIntArray().apply {
            put(R.id.ivHandler, 2)
            put(R.id.cvOption, 3)
            put(R.id.rvOption, 4)
        }
    }
    /**
     * Allocates 5 slots, matching the highest index 4 used by the primary constructor's casts.
     */
    constructor(component: DataBindingComponent?, root: View):
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, indexMap))
}
