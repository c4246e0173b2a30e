/*
 * Binds one autocomplete suggestion row to an AutoFillItem, the typed keyword and a
 * SearchAutoFillViewModel, with dirty bits 0x1 item, 0x2 view model, 0x4 keyword and 0x8 full
 * rebind. setVariable stores the value and requests a rebind. executeBindings reads and clears the
 * bits, styles the row by whether the item is stored (isRoomData), and writes the suggestion text
 * with the keyword colored. A tap on firstLine arrives in onClick through a ClickListener with
 * source id 1 and posts the item's text as the model's keyword.
 */
package app.databinding

import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.data.model.autofill.AutoFillItem
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import app.utils.setDateText
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.search.SearchAutoFillViewModel

/**
 * The parent gets 0 observable slots; firstLine and secondLine come from array slots 1 and 2, and
 * init takes the container from slot 0.
 */
class SearchAutoFillBinding private constructor(d: DataBindingComponent?, view: View, os: Array<Any?>) : SearchAutoFillItemBinding(d, view, 0, os[1] as TextView, os[2] as TextView), ClickListener.ClickHandler {
    val clickListener: View.OnClickListener
    val container: ConstraintLayout
    var mDirtyFlags: Long

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids 83, 151 and 18 set adapter (the item), the view model and the keyword; any other id
        // returns false.
        if (83 != variableId) {
            if (151 != variableId) {
                return if (18 != variableId) false else {
                    keyword = variable as String?
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
                    notifyPropertyChanged(18)
                    requestRebind()
                    true
                }
            } else {
                viewModel = variable as SearchAutoFillViewModel?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
                notifyPropertyChanged(151)
                requestRebind()
            }
        } else {
            adapter = variable as AutoFillItem?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
            notifyPropertyChanged(83)
            requestRebind()
        }
        return true
    }

    override fun onClick(sourceId: Int, view: View?) {
        val model: SearchAutoFillViewModel? = viewModel
        val item: AutoFillItem? = adapter
        // Both the model and the item must be set; otherwise the tap is ignored.
        if (model != null && item != null) {
            val text = item.text
            model.keyword.postValue(text)
        }
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        var topPadding = 0.0f
        val item: AutoFillItem? = adapter
        val compareKeyword: String? = keyword
        val date: Long
        val roomData: Boolean
        val secondLineColor: Int
        val firstLineColor: Int
        val text: String?
        if ((dirtyFlags and 0xdL) != 0L) {
            val itemFlags = dirtyFlags and 0x9L
            if (itemFlags != 0L) {
                // A null item is treated as not stored, with date 0.
                if (item != null) {
                    date = item.date
                    roomData = item.isRoomData
                } else {
                    date = 0L
                    roomData = false
                }
                if (itemFlags != 0L) {
                    val flagsA: Long
                    val flagsB: Long
                    // Bits 0x20, 0x80 and 512 record the stored branch; 0x10, 0x40 and 256 record
                    // the other branch.
                    if (roomData) {
                        flagsA = dirtyFlags or 0x20L or 0x80L
                        flagsB = 512L
                    } else {
                        flagsA = dirtyFlags or 0x10L or 0x40L
                        flagsB = 256L
                    }
                    dirtyFlags = flagsA or flagsB
                }
                // stored items get a gray background and extra top padding
                firstLineColor = if (roomData) {
                    ViewDataBinding.getColorFromResource(firstLine, R.color.gray_fa)
                } else {
                    ViewDataBinding.getColorFromResource(firstLine, R.color.white)
                }
                // The stored item's dimension is search_auto_fill_top_margin and the other case
                // uses the zero dimension; it is applied below through setPaddingBottom.
                topPadding = if (roomData) {
                    container.resources.getDimension(R.dimen.search_auto_fill_top_margin)
                } else {
                    container.resources.getDimension(R.dimen.zero)
                }
                secondLineColor = if (roomData) {
                    ViewDataBinding.getColorFromResource(secondLine, R.color.gray_fa)
                } else {
                    ViewDataBinding.getColorFromResource(secondLine, R.color.white)
                }
            } else {
                date = 0L
                roomData = false
                secondLineColor = 0
                firstLineColor = 0
            }
            text = item?.text
        } else {
            date = 0L
            roomData = false
            secondLineColor = 0
            firstLineColor = 0
            text = null
        }
        // secondLine is visible only for stored items and shows their date through setDateText.
        if ((dirtyFlags and 0x9L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(container, topPadding)
            firstLine.background = ColorDrawable(firstLineColor)
            secondLine.background = ColorDrawable(secondLineColor)
            PriceBindings.setVisibleOrGone(secondLine, roomData)
            setDateText(secondLine, date)
        }
        // The click listener is set only on a full rebind.
        if ((dirtyFlags and 0x8L) != 0L) {
            setThrottledClickListener(firstLine, clickListener)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // The item text and the keyword must both be non-null whenever this block runs,
            // because both are unwrapped with !!.
            val view: TextView = firstLine
            val fullText: String = text!!
            val highlight: String = compareKeyword!!
            // highlight the typed keyword inside the suggestion
            if (fullText.contains(highlight)) {
                // Clearing the text first and then appending the spanned builder replaces the old
                // contents, not adds to them.
                view.text = ""
                val builder = SpannableStringBuilder(fullText)
                val color = ContextCompat.getColor(view.context, R.color.main_color)
                // Example: text apple pie with keyword pie gives start 6 and end 9, so characters
                // 6 to 8 take main_color. Only the first match is colored, and an empty keyword
                // yields a zero-length span at 0.
                val start = fullText.indexOf(highlight)
                val keywordStart = fullText.indexOf(highlight)
                val end = highlight.length + keywordStart
                builder.setSpan(ForegroundColorSpan(color), start, end, 33)
                view.append(builder)
            } else {
                view.text = fullText
            }
        }
    }

    /**
     * mapBindings fills three slots: container, firstLine and secondLine.
     */
    constructor(d: DataBindingComponent?, view: View) : this(d, view, ViewDataBinding.mapBindings(d, view, 3, null, null)) {}

    /**
     * invalidateAll sets only 0x8, which every mask in executeBindings includes, so the first pass
     * writes every view.
     */
    init {
        mDirtyFlags = -1
        clickListener = ClickListener(this, 1)
        container = os[0] as ConstraintLayout
        container.setTag(null)
        firstLine.setTag(null)
        secondLine.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
