/*
 * Binds one Option row of a popup list and runs the selection logic when the row is tapped.
 * executeBindings shows either the option, with its name, price, background and sold-out or
 * stock-alarm labels, or a grey placeholder title when no option is set. A tap dismisses the
 * owner's dialog and inserts the option into the owner's option or add-buy list at the adapter's
 * selected index. Once that list reaches the product's depth, it builds a combination key, checks
 * it against the view model's selections and stock rules, and calls addOption. setVariable sets
 * dirty bits under the object's lock, and executeBindings consumes them.
 */
package app.databinding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.generated.callback.ClickListener
import app.dialog.DialogUtil
import app.ui.holder.PriceBindings
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Option
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter
import io.reactivex.rxkotlin.toObservable

/**
 * Binding for an option row of the option popup list.
 */
class OptionItemBinding private constructor(
        bindingComponent: DataBindingComponent, root: View,
        bindings: Array<Any?>
) : OptionBinding(
        bindingComponent, root, 0,
        bindings[1] as TextView,
        bindings[4] as TextView), ClickListener.ClickHandler {

    // 0x1 option, 0x2 title, 0x4 adapter, 0x8 initial binding
    var dirtyFlags = -1L
    /**
     * Children are looked up by their index in the mapped bindings array; indexes 1 and 4 go to
     * the superclass as nameText and priceText.
     */
    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    /**
     * Visible only when restock alerts are on, the restock status is not "01" and the stock is
     * below 1.
     */
    val stockAlarmText: TextView = bindings[2] as TextView
    /**
     * Visible only when restock alerts are on, the restock status is "01" and the stock is below
     * 1.
     */
    val soldOutText: TextView = bindings[3] as TextView
    /**
     * Holds the formatted price and always gets the same visibility as priceText.
     */
    val priceText2: TextView = bindings[5] as TextView
    val callback: View.OnClickListener

    /**
     * Six views are mapped, which fills indexes 0 to 5.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    init {
        // mapBindings located these views through their tags, so the tags are cleared once the
        // views are held.
        rootLayout.tag = null
        stockAlarmText.tag = null
        soldOutText.tag = null
        priceText2.tag = null
        nameText.tag = null
        priceText.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The callback must exist before invalidateAll, because the first bind pass attaches it to
        // rootLayout.
        callback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces pending bits with 0x8 alone; that bit passes the 0x9, 0xb and 0x8 masks in
     * executeBindings, so every view refreshes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * No observable fields are watched, so this never asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Each known id stores its value, sets its own bit and requests a rebind; an unknown id
     * returns false with nothing changed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            104 -> {
                option = variable as Option?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(104)
                requestRebind()
            }
            139 -> {
                title = variable as String?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(139)
                requestRebind()
            }
            // No view update tests bit 0x4; the adapter is read only in onClick.
            1 -> {
                adapter = variable as OptionAdapter.OptionPopupAdapter?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                notifyPropertyChanged(1)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    /**
     * Reads adapter and option at tap time. Without an adapter nothing happens; with an adapter
     * but no option, only the dialog is dismissed.
     */
    override fun onClick(sourceId: Int, view: View) {
        val adapter = this.adapter
        val option = this.option

        if (adapter != null) {
            adapter.owner.dialog?.dismiss()
            if (option != null) {

                // rstkNtfcYn is nullable, so only an explicit false blocks here: an option with
                // stock 0 and a null rstkNtfcYn continues into the selection branch.
                if (option.inven < 1 && option.rstkNtfcYn == false) {
                    DialogUtil.showConfirmDialog(adapter.owner.activity, adapter.owner.activity.getString(R.string.msg_sold_out))
                }
                else {
                    val owner = adapter.owner
                    val itemType = adapter.popupViewType
                    val source: ArrayList<Option>
                    val labels: ArrayList<String>
                    val typeIndex: Int
                    // Any popup type other than typeOption is treated as add-buy and uses that
                    // list, its labels and its position counter.
                    if (itemType == owner.typeOption) {
                        source = owner.optionItems
                        labels = owner.optionTitles
                        typeIndex = owner.selectedPosition
                    } else {
                        source = owner.addbuyItems
                        labels = owner.addbuyLabels
                        typeIndex = owner.selectedAddbuyPosition
                    }

                    val position = adapter.selectedIndex
                    // If the tapped level lies before this type's counter, owner.removeFrom is
                    // called with that level before the insert.
                    if (position < typeIndex) {
                        owner.removeFrom(position, itemType)
                    }

                    // Any exception thrown in this block is printed and swallowed, and
                    // notifyDataSetChanged below still runs.
                    try {
                        // The option is inserted at selectedIndex, but its label replaces the
                        // entry at that same index, so labels must already hold an entry there.
                        source.add(adapter.selectedIndex, option)
                        labels[adapter.selectedIndex] = option.name ?: ""

                        val viewType = adapter.popupViewType
                        if (viewType == owner.typeOption) {
                            owner.selectedPosition += 1
                        } else {
                            owner.selectedAddbuyPosition += 1
                        }

                        // A missing view model, product detail or option info leaves maxDepth
                        // null, so the list never counts as complete and no option is added.
                        val maxDepth = if (viewType == owner.typeOption) {
                            owner.viewModel?.productDetailLive?.value?.optionInfo?.optionDepth
                        } else {
                            owner.viewModel?.productDetailLive?.value?.optionInfo?.addbuyDepth
                        }

                        val size = source.size

                        // Completion needs the list size to equal the depth exactly. For example,
                        // with depth 2 and names Red and L, the key becomes "Red L" and the later
                        // title "Red/L".
                        if (maxDepth != null && size == maxDepth) {
                            owner.viewModel?.also { vm ->
                                val key = source.toObservable().map { it.name }.blockingIterable().toList().joinToString(" ")
                                // A key already selected is a duplicate combination and shows
                                // the already-added message.
                                if (!vm.isKeyUnselected(key)) {
                                    DialogUtil.showConfirmDialog(
                                            owner.activity,
                                            owner.activity.getString(R.string.msg_option_already_added),
                                            Gravity.CENTER
                                    )
                                } else {
                                    // The checks run in a fixed order, and the first that fails
                                    // shows a dialog and leaves the also block. return@also exits
                                    // only the lambda, so the removeFrom call after it still runs.
                                    if (option.isStockAlarm && option.rstkNtfcStatus == "01") {
                                        DialogUtil.showConfirmDialog(
                                                owner.activity,
                                                owner.activity.getString(R.string.msg_option_already_restock),
                                                Gravity.CENTER
                                        )

                                        return@also
                                    }

                                    // A stock-alarm option cannot join a selection that already
                                    // holds any option with stock above 0; a selected entry with
                                    // no option counts as stock 0.
                                    if (option.isStockAlarm) {
                                        val validSelectedOptions = vm.selectedOptions.filter {
                                            val saleOption = it.option
                                            (saleOption?.inven ?: 0) > 0
                                        }


                                        if (validSelectedOptions.isNotEmpty()) {
                                            DialogUtil.showConfirmDialog(
                                                    owner.activity,
                                                    "구매가능한 상품이 포함되어 있습니다.\n삭제 후 진행해 주세요.",
                                                    Gravity.CENTER
                                            )

                                            return@also
                                        }
                                    }

                                    // In the other direction, an in-stock option is refused while
                                    // any selected entry is a stock-alarm option.
                                    if (option.inven > 0) {
                                        val validSelectedOptions = vm.selectedOptions.filter {
                                            val saleOption = it.option
                                            saleOption?.isStockAlarm == true
                                        }


                                        if (validSelectedOptions.isNotEmpty()) {
                                            DialogUtil.showConfirmDialog(
                                                    owner.activity,
                                                    "품절된 상품이 포함되어 있습니다.\n삭제 후 진행해 주세요.",
                                                    Gravity.CENTER
                                            )

                                            return@also
                                        }
                                    }

                                    // After the earlier checks, this leaves only options with
                                    // stock above 0, or stock-alarm options whose status is not
                                    // "01", to be added.
                                    if (option.inven < 1 && !option.isStockAlarm) {
                                        DialogUtil.showConfirmDialog(
                                                owner.activity,
                                                "품절된 상품입니다.",
                                                Gravity.CENTER
                                        )

                                        return@also
                                    }

                                    val optionTitle = source.toObservable().map { it.name }.blockingIterable().toList().joinToString("/")
                                    // The last argument is true only for add-buy popups. The
                                    // type's counter is reset to 0 only after this add, not after
                                    // a refused selection.
                                    vm.addOption(
                                            option,
                                            optionTitle,
                                            key,
                                            adapter.popupViewType == owner.typeAddbuy
                                    )

                                    if (adapter.popupViewType == owner.typeOption) {
                                        owner.selectedPosition = 0
                                    } else {
                                        owner.selectedAddbuyPosition = 0
                                    }
                                }
                            }
                            // Runs for every completed list: after an add, after a refusal, and
                            // when the view model is missing.
                            owner.removeFrom(0, adapter.popupViewType)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Refreshes the owner on every path past the sold-out check, including after a
                    // caught exception.
                    owner.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, then derives each value only when its input
     * bits are set. Bits above 0x8 are added locally to record which way each condition went, for
     * the visibility steps below.
     */
    public override fun executeBindings() {
        val dataBindingDirtyFlags: Long
        synchronized(this) {
            dataBindingDirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        var dirtyFlags = dataBindingDirtyFlags
        val option = this.option
        val title = this.title
        var optionNotNull = false
        var priceCharSequence: String? = null
        var drawableRight: Drawable? = null
        var backgroundColor = 0
        var rstkNtfcYnEnabled = false
        var nameTextColor = 0
        var optionPrice = 0
        var optionInven = 0
        var titleText: SpannableStringBuilder? = null
        var soldOutVisible = false
        // 0xb covers option, title and initial binding; 0x9 covers only option and initial
        // binding, because title affects the nameText text alone.
        if (dirtyFlags and 0xbL != 0L) {
            if (dirtyFlags and 0x9L != 0L) {
                var rstkNtfcYn: Boolean? = null
                if (option != null) {
                    optionPrice = option.price
                    rstkNtfcYn = option.rstkNtfcYn
                    optionInven = option.inven
                }
                val optionIsNull = option == null
                optionNotNull = option != null
                dirtyFlags = if (optionIsNull) {
                    dirtyFlags or 0x80L or 0x800L
                } else {
                    dirtyFlags or 0x40L or 0x400L
                }
                dirtyFlags = if (optionNotNull) {
                    dirtyFlags or 0x80000L
                } else {
                    dirtyFlags or 0x40000L
                }
                priceCharSequence = DataBinding.formatPrice(optionPrice)
                // safeUnbox turns a null rstkNtfcYn into false, which later hides both restock
                // labels.
                val rstkNtfcYnUnboxed = ViewDataBinding.safeUnbox(rstkNtfcYn)
                val invenIsZero = optionInven == 0
                // Only the placeholder row, with no option, gets the arrow drawable and the
                // gray_fa background; an option row gets white.
                drawableRight = if (optionIsNull) AppCompatResources.getDrawable(nameText.context, R.drawable.icon_option_arrow) else null
                backgroundColor = if (optionIsNull) {
                    ViewDataBinding.getColorFromResource(rootLayout, R.color.gray_fa)
                } else {
                    ViewDataBinding.getColorFromResource(rootLayout, R.color.white)
                }
                dirtyFlags = dirtyFlags or if (invenIsZero) 0x20000L else 0x10000L
                rstkNtfcYnEnabled = rstkNtfcYnUnboxed
                // Only a stock of exactly 0 selects gray_9. A negative stock keeps
                // main_black_color, while the sold-out suffix below appears for any stock below 1.
                nameTextColor = ViewDataBinding.getColorFromResource(nameText, if (invenIsZero) R.color.gray_9 else R.color.main_black_color)
                dirtyFlags = if (rstkNtfcYnEnabled) {
                    dirtyFlags or 0x20L or 0x2000L
                } else {
                    dirtyFlags or 0x10L or 0x1000L
                }
            }

            // option nameText, or the title as placeholder when no option is set
            titleText = SpannableStringBuilder()
            if (option != null) {
                titleText.append(option.name)
                // Options with no stock get a blue " (품절)" suffix; a pending restock alert also
                // greys the nameText itself.
                if (option.inven < 1) {
                    // The grey span is applied while the text holds only the name, so the suffix
                    // appended next keeps its own colour.
                    if (option.isStockAlarm && option.rstkNtfcStatus == "01") {
                        titleText.setSpan(ForegroundColorSpan(Color.parseColor("#cdcdcd")), 0, titleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    val start = titleText.length
                    val end = titleText.append(" (품절)").length
                    titleText.setSpan(ForegroundColorSpan(Color.parseColor("#2680eb")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                // A null title falls back to the built-in placeholder, and the whole text is drawn
                // in grey.
                titleText.append(title ?: "옵션을 선택해주세요")
                titleText.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, titleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        var stockAlarmVisible = false
        var restockRequested = false
        // Bits 0x20 and 0x2000 are set only when restock alerts are on. Status "01" then selects
        // the soldOutText path; any other status, including null, selects the stockAlarmText path.
        if (dirtyFlags and 0x2020L != 0L) {
            val rstkNtfcStatus = option?.rstkNtfcStatus
            stockAlarmVisible = dirtyFlags and 0x2000L != 0L && rstkNtfcStatus != "01"
            restockRequested = dirtyFlags and 0x20L != 0L && "01" == rstkNtfcStatus
        }
        // The price is shown only for a present option whose price exceeds 1: 1000 shows, while 1
        // or 0 hides.
        var priceVisible = dirtyFlags and 0x80000L != 0L && optionPrice > 1
        if (dirtyFlags and 0x9L != 0L) {
            if (!rstkNtfcYnEnabled) {
                restockRequested = false
                stockAlarmVisible = false
            }
            if (!optionNotNull) {
                priceVisible = false
            }
            dirtyFlags = dirtyFlags or if (restockRequested) 0x8000L else 0x4000L
            dirtyFlags = dirtyFlags or if (stockAlarmVisible) 0x200L else 0x100L
        } else {
            // Without the option or initial bit, none of these values is applied to a view, so
            // they are reset to false.
            restockRequested = false
            priceVisible = false
            stockAlarmVisible = false
        }
        // Example: with alerts on, status "01" and stock 0, bit 0x8000 is set, so soldOutText
        // shows and stockAlarmText stays gone. With stock 3, neither shows.
        val optionInvenLt1 = dirtyFlags and 0x8200L != 0L && optionInven < 1
        var optionRstkSoldOut = false
        if (dirtyFlags and 0x9L != 0L) {
            optionRstkSoldOut = if (stockAlarmVisible) optionInvenLt1 else false
            if (restockRequested) {
                soldOutVisible = optionInvenLt1
            }
        }

        // priceText and priceText2 share one visibility, but only priceText2 receives the
        // formatted price.
        if (dirtyFlags and 0x9L != 0L) {
            rootLayout.background = ColorDrawable(backgroundColor)
            PriceBindings.setVisibleOrGone(stockAlarmText, optionRstkSoldOut)
            PriceBindings.setVisibleOrGone(soldOutText, soldOutVisible)
            PriceBindings.setVisibleOrGone(priceText2, priceVisible)
            TextViewBindingAdapter.setText(priceText2, priceCharSequence)
            nameText.setTextColor(nameTextColor)
            TextViewBindingAdapter.setDrawableRight(nameText, drawableRight)
            PriceBindings.setVisibleOrGone(priceText, priceVisible)
        }
        // The throttled listener is attached only on the initial pass.
        if (dirtyFlags and 0x8L != 0L) {
            setThrottledClickListener(rootLayout, callback)
        }
        // The name text is reset whenever the option, the title or the initial bit changed,
        // because the title is used only when no option is set.
        if (dirtyFlags and 0xbL != 0L) {
            TextViewBindingAdapter.setText(nameText, titleText)
        }
    }

    companion object {
        /**
         * Inflates view_option_popup_item; the non-null assertion makes a null result from
         * DataBindingUtil.inflate throw instead of being returned.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): OptionItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_option_popup_item, root, attachToRoot)!!
    }
}
