/*
 * Binds one selected product option into a row with a name, a price, a sold-out label, a count
 * field and delete, minus and plus buttons. Variables and observed field changes set bits in
 * mDirtyFlags under the lock. executeBindings takes the bits and refreshes only the matching
 * views, and the full-rebind bit also attaches the text watcher and the throttled click listeners.
 * Typing in the count field flows back to the option through etCountTextAttrChanged. Button taps
 * arrive in onClick, which reads the adapter and its view model to change the count or show a
 * limit dialog.
 */
package app.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.data.viewmodel.ProductViewModel
import app.dialog.DialogUtil
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter

/**
 * The 2 passed up is the number of observed slots. Bindings index 4 is kept here as tvSoldOut and
 * index 0 as rootLayout.
 */
class OptionCountBinding private constructor(
    _bindingComponent: DataBindingComponent?, _root: View,
    bindings: Array<Any?>
) : OptionInputBinding(
    _bindingComponent, _root, 2, bindings[6] as EditText,
    bindings[1] as ImageButton,
    bindings[5] as ImageButton,
    bindings[7] as ImageButton,
    bindings[3] as TextView,
    bindings[2] as TextView
),
    ClickListener.ClickHandler {

    // Writes the text typed into the count field back to the selected option
    val etCountTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // With no selected option the edit is ignored. Text that does not parse as an integer,
        // such as an empty field, stores 0.
        override fun onChange() {
            val value = TextViewBindingAdapter.getTextString(etCount)
            val item = this@OptionCountBinding.selectedOption
            var count = 0
            if (item != null) {
                try {
                    Integer.parseInt(value)
                } catch (e: Exception) {
                }
                try {
                    count = Integer.parseInt(value)
                } catch (e: Exception) {
                }
                item.setCount(count)
            }
        }
    }
    val rootLayout: ConstraintLayout
    val tvSoldOut: TextView
    val deleteClickListener: View.OnClickListener
    val plusClickListener: View.OnClickListener
    val minusClickListener: View.OnClickListener

    // 0x1 selected option, 0x2 view model, 0x4 deletable, 0x8 adapter,
    // 0x10 / 0x20 / 0x40 title / option / count of the selected option, 0x80 full rebind
    var mDirtyFlags: Long = -1L

    /**
     * Views are found by binding index only, eight in all, with no extra id map.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null)
    )

    /**
     * Each recognised id stores the value, marks its bit, notifies observers and requests a
     * rebind. The selected option is also registered in observed slot 0, so its later property
     * changes reach onFieldChange. Unknown ids return false.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        if (30 == variableId) {
            deletable = variableValue as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(30)
            requestRebind()
        } else if (104 == variableId) {
            val option = variableValue as ProductViewModel.SelectedOption?
            updateRegistration(0, option)
            selectedOption = option
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(104)
            requestRebind()
        } else if (1 == variableId) {
            adapter = variableValue as OptionAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (149 == variableId) {
            // accepted but not bound to any view of this layout
            variableValue as ProductViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val temp: Long = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        val deletableValue = deletable
        val item = selectedOption
        // 0x84 is deletable plus full rebind. A false or null deletable hides the delete button,
        // because safeUnbox turns null into false.
        val deletableFlags = 0x84L and dirtyFlags
        val deleteVisible = if (deletableFlags != 0L) ViewDataBinding.safeUnbox(deletableValue) else false
        var priceText: String? = null
        var soldOut = false
        var countText: String? = null
        var title: String? = null
        // 0xf1 is the union of the masks below, so values are computed only when part of the
        // selected option or a full rebind is pending.
        if ((0xf1L and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0xa1L) != 0L) {
                val option = item?.option
                var price = 0
                var inven = 0
                // Without an option the price and stock stay 0, so the price text comes from 0 and
                // the row shows sold out, as 0 < 1.
                if (option != null) {
                    price = option.price
                    inven = option.inven
                }
                priceText = DataBinding.priceToString(price)
                soldOut = inven < 1
            }
            if ((dirtyFlags and 0xc1L) != 0L) {
                // With no option, the text for 0 is written.
                countText = DataBinding.intToString(item?.count ?: 0)
            }
            if ((dirtyFlags and 0x91L) != 0L && item != null) {
                title = item.title
            }
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(etCount, countText)
        }
        if ((0x80L and dirtyFlags) != 0L) {
            // The watcher and the three click listeners are wired only on a full rebind, so later
            // passes leave them in place.
            TextViewBindingAdapter.setTextWatcher(etCount, null, null, null, etCountTextAttrChanged)
            setThrottledClickListener(btnDelete, deleteClickListener)
            setThrottledClickListener(btnDec, minusClickListener)
            setThrottledClickListener(btnInc, plusClickListener)
        }
        if (deletableFlags != 0L) {
            PriceBindings.setVisibleOrGone(btnDelete, deleteVisible)
        }
        if ((0xa1L and dirtyFlags) != 0L) {
            PriceBindings.setVisibleOrGone(tvSoldOut, soldOut)
            TextViewBindingAdapter.setText(tvPrice, priceText)
        }
        if ((dirtyFlags and 0x91L) != 0L) {
            TextViewBindingAdapter.setText(tvName, title)
        }
    }

    /**
     * Source ids match the ClickListener instances made in init: 1 delete, 2 minus, 3 plus.
     */
    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val optionAdapter = adapter
                val item = selectedOption
                if (optionAdapter != null && item != null) {
                    // The !! throws if the selected option carries no option object.
                    optionAdapter.onClickDelete(item.option!!)
                }
            }
            // Minus acts only when the option has stock of at least 1, and it never takes the
            // count below 1: a count of 2 becomes 1, and a count of 1 stays. After a change the
            // view model recomputes its totals and notifies field 142.
            2 -> {
                val optionAdapter = adapter
                val item = selectedOption
                if (optionAdapter != null && item != null) {
                    val data = item.option
                    val vm = optionAdapter.vm
                    if (vm != null && (data?.inven ?: 0) >= 1) {
                        // findSelectedOption must find the entry for this option; a null result
                        // throws at the !!.
                        val selected = vm.findSelectedOption(data!!)!!
                        val count = selected.count
                        if (count - 1 > 0) {
                            selected.setCount(count - 1)
                            vm.updateTotals()
                            vm.notifyChange(142)
                            vm.setTotalCount(vm.totalCount)
                        }
                    }
                }
            }
            3 -> {
                val optionAdapter = adapter
                val item = selectedOption
                if (optionAdapter != null && item != null) {
                    val data = item.option
                    val vm = optionAdapter.vm
                    if (vm != null && (data?.inven ?: 0) >= 1) {
                        val selected = vm.findSelectedOption(data!!)!!
                        // A missing product detail or option info counts as choice type 0, which
                        // skips the limit check.
                        val choicetype = vm.productDetailLive.value?.optionInfo?.choicetype ?: 0
                        if (choicetype == 1) {
                            val maxBuyCount = selected.option?.limit ?: 0
                            // With choice type 1 a positive limit blocks the step once the count
                            // already reaches it, and shows a dialog instead; a limit of 0 means
                            // no cap.
                            if (maxBuyCount > 0 && maxBuyCount <= selected.count) {
                                val msg: String =
                                    data.name + " " + optionAdapter.activity
                                        .getString(R.string.msg_option_max_buy_count_start) + " " + maxBuyCount + " " + optionAdapter.activity
                                        .getString(R.string.msg_option_max_buy_count_end)
                                DialogUtil.showUpdateDialog(optionAdapter.activity, msg)
                                return
                            }
                        }
                        val buycnt = data.buycnt
                        // The message is shown only when buycnt is positive and the count has
                        // reached it; otherwise the count grows while it is below the stock, so it
                        // never exceeds the stock.
                        if (buycnt > 0 && selected.count >= buycnt) {
                            val msg: String =
                                data.name + " " + optionAdapter.activity
                                    .getString(R.string.msg_option_max_buy_count_start) + " " + buycnt + " " + optionAdapter.activity
                                    .getString(R.string.msg_option_max_buy_count_end)
                            DialogUtil.showUpdateDialog(optionAdapter.activity, msg)
                        } else if (selected.count < data.inven) {
                            // setCount itself updates the view model's totalPrice and
                            // totalCount.
                            selected.setCount(selected.count + 1)
                        }
                    }
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
            return false
        }
    }

    /**
     * Replacing the bits rather than or-ing them is enough, because 0x80 is part of every mask
     * that executeBindings tests.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Slot 0 holds the selected option and slot 1 a view model; any other slot reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChange(obj as ProductViewModel.SelectedOption?, fieldId)
            1 -> return onChange(obj as ProductViewModel?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 is a change of the whole object and marks the option bit, which every option mask
     * includes. The other ids mark only the title, option or count bit, so a single view set is
     * refreshed. Unknown ids return false.
     */
    private fun onChange(remoteVm: ProductViewModel.SelectedOption?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 139) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 104) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Only a whole-object change of the view model is recorded, as bit 0x2.
     */
    private fun onChange(remoteVm: ProductViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Clearing the tags removes the layout's binding markers, and the root is then tagged with
     * this binding. The click listeners carry the source ids that onClick switches on.
     * invalidateAll runs last, once every view and listener is set.
     */
    init {
        etCount.setTag(null)
        btnDelete.setTag(null)
        btnDec.setTag(null)
        btnInc.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        tvSoldOut = bindings[4] as TextView
        tvSoldOut.setTag(null)
        tvPrice.setTag(null)
        tvName.setTag(null)
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        deleteClickListener = ClickListener(this, 1)
        plusClickListener = ClickListener(this, 3)
        minusClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): OptionCountBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_product_option_selected, root, attachToRoot)!!
    }
}
