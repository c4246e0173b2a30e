/*
 * Binds one nullable Boolean, loading, to a chip list layout. When it is true, the layout uses its
 * expanded paddings, button and title. When it is false or null, it uses its default ones.
 * setLoading and invalidateAll set bits in dirtyFlags under this binding's lock and request a
 * rebind. executeBindings then takes and clears those bits in one step and runs only the blocks
 * they select. Bit 0x1 means a new loading value and 0x2 means a full pass. Only a full pass
 * attaches the shared toggle listener to the two buttons.
 */
package app.databinding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.talverex.simsale.R
import com.talverex.simsale.ui.view.NestedScrollableHost
import app.ui.base.TagFlexToggleListener
import app.ui.common.binding.visible

/**
 * mapBindings in the public constructor fills the bindings array, and its indexes decide which
 * view each super parameter receives; index 7 is the nsTag view named in sViewsWithIds.
 */
class CategoryChipBinding private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : DualButtonListBinding(
    component, view, 0, bindings[2] as MaterialButton?, bindings[4] as MaterialButton?,
    bindings[3] as RecyclerView?, bindings[0] as ConstraintLayout?,
    bindings[7] as NestedScrollableHost?, bindings[1] as TextView?
) {
    /**
     * Starts with every bit set, but invalidateAll in the init block replaces it with 0x2 before
     * any pass runs.
     */
    var dirtyFlags: Long = -1
    val iconView: ImageView
    val edgeView: View

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds)
    )

    init {
        positiveButton.setTag(null)
        negativeButton.setTag(null)
        recyclerView.setTag(null)
        contentLayout.setTag(null)
        iconView = bindings[5] as ImageView
        iconView.setTag(null)
        edgeView = bindings[6] as View
        edgeView.setTag(null)
        titleView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Only variable id 64 is accepted; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (64 == variableId) {
            setLoading(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLoading(loading: Boolean?) {
        this.loading = loading
        // The setters and executeBindings all lock on this binding, so a bit set from another
        // thread is either taken by the pass in progress or left for the next one.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(64)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val loading1 = loading
        var loadingAndroidDatabindingUnboxingSafeUnboxLoading = false
        var innerLayoutParamsBottomvalue = 0f
        var loadingAndroidDatabindingUnboxingSafeUnboxLoading_ = false
        var hpadding = 0f
        var innerLayoutPaddingTopValue = 0f
        var innerLayoutPaddingBottomValue = 0f
        // Both 0x1 and 0x2 lead here, so the first pass lays out the views even if setLoading was
        // never called. Example: with loading null, safeUnbox gives false, so the default
        // dimensions are read, negativeButton, iconView and edgeView get true, and positiveButton
        // and titleView get false.
        if (dirtyFlags and 0x3L != 0L) {

            // read safeUnbox(loading)
            loadingAndroidDatabindingUnboxingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading1)
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (loadingAndroidDatabindingUnboxingSafeUnboxLoading) {
                    dirtyFlags or 0x8L or 0x20L or 0x80L
                } else {
                    dirtyFlags or 0x4L or 0x10L or 0x40L
                }
                dirtyFlags = dirtyFlags or (if (loadingAndroidDatabindingUnboxingSafeUnboxLoading) {
                    0x200L
                } else {
                    0x100L
                })
            }
            // All four dimensions come from the same Boolean, so the paddings of recyclerView and
            // contentLayout switch between expanded and default values together.
            innerLayoutParamsBottomvalue = contentLayout.resources.getDimension(
                if (loadingAndroidDatabindingUnboxingSafeUnboxLoading) R.dimen.category_chip_expanded_bottom else R.dimen.category_chip_bottom
            )
            val resources: Resources = recyclerView.resources
            innerLayoutPaddingTopValue =
                if (loadingAndroidDatabindingUnboxingSafeUnboxLoading) resources.getDimension(
                    R.dimen.sticky_expand_padding_top
                ) else resources.getDimension(
                    R.dimen.sticky_default_padding
                )
            innerLayoutPaddingBottomValue =
                if (loadingAndroidDatabindingUnboxingSafeUnboxLoading) recyclerView.resources.getDimension(
                    R.dimen.sticky_expand_padding_bottom
                ) else recyclerView.resources.getDimension(
                    R.dimen.sticky_default_padding
                )
            hpadding = recyclerView.resources.getDimension(
                if (loadingAndroidDatabindingUnboxingSafeUnboxLoading) R.dimen.category_chip_expanded_end else R.dimen.category_chip_end
            )
            // Holds the negated flag for the views that take the opposite visibility value to
            // positiveButton and titleView.
            loadingAndroidDatabindingUnboxingSafeUnboxLoading_ =
                ViewDataBinding.safeUnbox(!loadingAndroidDatabindingUnboxingSafeUnboxLoading)
        }

        if (dirtyFlags and 0x3L != 0L) {
            positiveButton.visible(loadingAndroidDatabindingUnboxingSafeUnboxLoading)
            negativeButton.visible(loadingAndroidDatabindingUnboxingSafeUnboxLoading_)
            ViewBindingAdapter.setPaddingEnd(recyclerView, hpadding)
            ViewBindingAdapter.setPaddingTop(recyclerView, innerLayoutPaddingTopValue)
            ViewBindingAdapter.setPaddingBottom(recyclerView, innerLayoutPaddingBottomValue)
            ViewBindingAdapter.setPaddingBottom(contentLayout, innerLayoutParamsBottomvalue)
            iconView.visible(loadingAndroidDatabindingUnboxingSafeUnboxLoading_)
            edgeView.visible(loadingAndroidDatabindingUnboxingSafeUnboxLoading_)
            titleView.visible(loadingAndroidDatabindingUnboxingSafeUnboxLoading)
        }
        // Only the full-pass bit reaches this block, so the listener is attached once per
        // invalidateAll and not on each loading change.
        if (dirtyFlags and 0x2L != 0L) {

            // both toggle buttons share one listener bound to the layout's binding
            val innerLayoutObject = contentLayout
            // If contentLayout already has a binding, that binding is returned. When bind returns
            // null, the buttons get no listener.
            val innerBinding = DataBindingUtil.bind<DualButtonListBinding>(innerLayoutObject)
            if (null != innerBinding) {
                // A single listener instance, built from the inner binding and the layout it was
                // bound from, serves both buttons.
                val toggleListener = TagFlexToggleListener(innerBinding, innerLayoutObject)
                innerBinding.negativeButton.setOnClickListener(toggleListener)
                innerBinding.positiveButton.setOnClickListener(toggleListener)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags instead of adding to them, so a pending 0x1 is dropped, but the 0x2 pass
     * reads loading again anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any, fieldId: Int
    ): Boolean {
        return false
    }

    companion object {
        /**
         * Maps the nsTag id to index 7 so that mapBindings stores that view where the super
         * constructor reads it.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.nsTag, 7)
        }
    }
}
