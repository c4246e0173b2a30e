/*
 * Binds one popular-search row to a SearchPopular item. The rank number goes into keywordText,
 * coloured accent for ranks below 4 and main black otherwise; the keyword goes into countText, and
 * rankIcon shows the drawable from the item's status. setVariable and invalidateAll only set dirty
 * bits, and executeBindings applies them later. Tapping countText posts the item's keyword to the
 * view model's keywordInput.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import app.viewmodel.search.PopularKeywordViewModel
import com.talverex.simsale.data.model.search.SearchPopular
import com.talverex.simsale.data.model.search.SearchPopularStatus
import app.generated.callback.ClickListener

/**
 * Passes 0 observable fields to the base, so onFieldChange has nothing to track; the four views
 * come from slots 0 to 3 of the mapBindings array.
 */
class SearchPopularItemBinding private constructor(component: DataBindingComponent?, view: View,
                                                   old: Array<Any?>
) : SearchPopularBinding(component, view, 0
        , old[0] as ConstraintLayout?, old[3] as ImageView?, old[1] as TextView?, old[2] as TextView?),
    ClickListener.ClickHandler {

    // region Data Binding

    val clickListener: View.OnClickListener

    /**
     * 0x1 is the item, 0x2 the view model and 0x4 a full invalidate; the starting -1 is replaced
     * by 0x4 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    // endregion

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            83 -> {
                popular = value as SearchPopular?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(83)
                requestRebind()
            }
            151 -> {
                // Only bit 0x2 is set, and no mask in executeBindings contains it, so a new view
                // model changes no views; onClick reads it at tap time.
                viewModel = value as PopularKeywordViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(151)
                requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * The id is not checked because this binding creates a single listener; a tap before both the
     * item and the view model are set does nothing.
     */
    override fun onClick(id: Int, view: View) {
        val vm = viewModel
        val item = popular
        if (vm != null
                && item != null) {
            vm.keywordInput.postValue(item.keyword)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var keyword: String?
        var rankText: String?
        var rankChangeIcon: Int?
        var isInTop3: Boolean
        var rankTextColor: Int

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = popular

        rankChangeIcon = null
        keyword = null
        rankText = null
        isInTop3 = false
        rankTextColor = 0
        // 0x5 is the item bit plus a full invalidate. Example: rank 2 gives text "2" and the
        // accent colour; rank 7 gives "7" and main black; with no item the rank stays 0 and the
        // text is "0".
        if (dirtyFlags and 0x5L != 0L) {
            var popularRank = 0
            var status: SearchPopularStatus? = null
            if (item != null) {
                popularRank = item.rank
                keyword = item.keyword
                status = item.status
            }
            rankText = popularRank.toString()
            // the top three ranks are highlighted
            isInTop3 = popularRank < 4
            if (dirtyFlags and 0x5L != 0L) {
                if (isInTop3) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            if (status != null) {
                rankChangeIcon = status.getRankChangeIcon()
            }

            val colorRes: Int = if (isInTop3) {
                R.color.colorAccent
            } else {
                R.color.mainBlackColor
            }
            // getColorFromResource resolves the colour resource through keywordText into a colour
            // int.
            rankTextColor = getColorFromResource(keywordText, colorRes)
        }

        if (dirtyFlags and 0x5L != 0L) {
            // A null icon, from a missing item or status, leaves the earlier drawable in place.
            if (rankChangeIcon != null) {
                rankIcon.setImageDrawable(ContextCompat.getDrawable(rankIcon.context, rankChangeIcon))
            }
            TextViewBindingAdapter.setText(keywordText, rankText)
            keywordText.setTextColor(rankTextColor)
            TextViewBindingAdapter.setText(countText, keyword)
        }
        // The listener is attached only on a full invalidate, such as the one from init.
        if (dirtyFlags and 0x4L != 0L) {
            setThrottledClickListener(countText, clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this
        ) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this
        ) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }


    constructor(component: DataBindingComponent?, root: View
    ) : this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null))

    /**
     * Clears the tags mapBindings used, creates the single listener with id 1 and calls
     * invalidateAll last so the first pass attaches it.
     */
    init {
        this.root.setTag(null)
        this.rankIcon.setTag(null)
        this.keywordText.setTag(null)
        this.countText.setTag(null)
        setRootTag(view)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
