/*
 * Binds one option row: the label goes into the text view, the selected flag picks its background
 * shape, and a throttled click listener opens a popup dialog of choices for that row. Each
 * setVariable sets its own bit in mDirtyFlags and requests a rebind. executeBindings clears the
 * bits under the lock and updates only the views whose bits are set. onClick reads position,
 * adapter and count at click time and fills the adapter's popup adapter before it shows the dialog
 * fragment.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.generated.callback.ClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Option
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter
import com.talverex.simsale.ui.fragment.commerce.ProductOptionDialogFragment
import app.utils.setThrottledClickListener

class ItemOptionBinding private constructor(component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : OptionItemBinding3(component, view, 0
        ,
        bindings[1] as TextView
), ClickListener.ClickHandler {

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null))

    // Dirty flag bits: 0x1 label, 0x2 selected, 0x4 position, 0x8 adapter, 0x10 count, 0x20 invalidate all.
    var mDirtyFlags: Long = -1
    val mCallback: View.OnClickListener

    val mRoot: ConstraintLayout
    init {

        tvOption.setTag(null)
        mRoot = bindings[0] as ConstraintLayout
        mRoot.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The callback must exist before invalidateAll, because the first bind pass (bit 0x20)
        // attaches it to the option text.
        mCallback = ClickListener(this, 1)
        invalidateAll()
    }



    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone is enough, since every mask tested in
            // executeBindings includes that bit.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, instance: Any?, oldValue: Int): Boolean {
        return false
    }

    /**
     * Each known id stores the cast value, sets its own dirty bit, notifies listeners with the
     * same id and requests a rebind. Unknown ids return false, and a value of the wrong type
     * throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            97 -> {
                label = variable as String?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(97)
                super.requestRebind()
            }
            39 -> {
                selected = variable as Boolean?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(39)
                super.requestRebind()
            }
            31 -> {
                // The position, adapter and count bits are in no executeBindings mask; these three
                // values are only read in onClick.
                position = variable as Int?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(31)
                super.requestRebind()
            }
            1 -> {
                adapter = variable as OptionAdapter?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(1)
                super.requestRebind()
            }
            143 -> { 
                count = variable as Int?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                notifyPropertyChanged(143)
                super.requestRebind()

            }
            else -> return false
        }
        return true
    }


    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setVariable during the bind sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var label = this.label
        var selected = this.selected
        var background: Drawable? = null
        // Example: selected set to true gives flags 0x2, which passes the 0x22 mask, so the
        // focused shape loads; a null selected unboxes to false and gives the normal shape.
        if (dirtyFlags.and(0x22L) != 0L) {
            background = if (ViewDataBinding.safeUnbox(selected)) AppCompatResources.getDrawable(tvOption.context, R.drawable.shape_option_focused_bg)
            else AppCompatResources.getDrawable(tvOption.context, R.drawable.shape_option_normal_bg)
        }


        if (dirtyFlags.and(0x21L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvOption, label)
        }
        // The click listener is attached only on a full invalidate, not after each variable
        // change.
        if (dirtyFlags.and(0x20L) != 0L) {
            setThrottledClickListener(tvOption, mCallback)
        }
        if (dirtyFlags.and(0x22L) != 0L) {
            tvOption.setBackground(background)
        }

    }

    override fun onClick(sourceId: Int, callbackArg: View?) {

        // Values are read at click time; with an adapter present, a null position or count throws
        // at the !! below.
        val position = this.position
        val adapter = this.adapter
        val count = this.count

        if (adapter != null) {
            val index = position!!

            val typeOption = count!!

            val vGrid = adapter.viewModel
            val itemsOption = adapter.optionItems
            val itemsAddbuy = adapter.addbuyItems
            val isSelected = vGrid?.buyable?.value
            val isEnabled = vGrid?.allAlarm?.value

            // Stops when buyable is true while allAlarm is false, or for an add-buy row while
            // allAlarm is true; a null value matches neither test.
            if (isSelected == true && isEnabled == false) return
            if (typeOption == adapter.typeAddbuy && isEnabled == true) return

            val vCurrentSelectedItems: ArrayList<Option>
            val vCurrentSelectedLabels: ArrayList<String>
            if (typeOption == adapter.typeOption) {
                // Rows past the adapter's selected position do nothing: with selectedPosition 1,
                // rows 0 and 1 open and row 2 returns.
                if (adapter.selectedPosition < index) return
                vCurrentSelectedItems = itemsOption
                vCurrentSelectedLabels = adapter.optionLabels
            } else {
                if (adapter.selectedAddbuyPosition < index) return
                // Add-buy rows also need a selectedCount of at least 1; a null view model counts
                // as 0.
                if (vGrid?.selectedCount  ?: 0 < 1) return
                vCurrentSelectedItems = itemsAddbuy
                vCurrentSelectedLabels = adapter.addbuyItemNames
            }

            // A click while the dialog is visible only dismisses it, so repeated clicks toggle the
            // dialog.
            if (adapter.dialog?.isVisible == true) {
                adapter.dialog?.dismiss()
                return
            }

            val popupAdapter = adapter.getPopupAdapter()
            // When chosen entries exist and the row is not the first, items come from the previous
            // entry's option list (index 2 reads entry 1); otherwise from the product detail's
            // list for the row type.
            popupAdapter.items = when {
                vCurrentSelectedItems.isNotEmpty() && index != 0 ->
                    vCurrentSelectedItems.get(index.dec()).option

                typeOption == adapter.typeOption ->
                    vGrid?.productDetailLive?.value?.optionInfo?.option

                else -> vGrid?.productDetailLive?.value?.optionInfo?.addbuy
            }

            popupAdapter.selectedIndex = index
            popupAdapter.extraItems = vCurrentSelectedItems
            popupAdapter.popupViewType = typeOption
            popupAdapter.selectedText = vCurrentSelectedLabels.get(index)

            if (adapter.activity is androidx.appcompat.app.AppCompatActivity) {
                adapter.dialog = ProductOptionDialogFragment(popupAdapter)
                adapter.dialog?.show(adapter.fragment.childFragmentManager, "Dialog")
            }

            // Posted after every click that passes the checks above, whether or not a dialog was
            // shown.
            adapter.enabledState.postValue(true)
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): ItemOptionBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_product_option, root, attachToRoot)!!
    }
}
