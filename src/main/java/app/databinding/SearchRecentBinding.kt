/*
 * Binds one recent-search row: the item's date and word fill two text views, tapping the icon
 * deletes the word through the view model, and tapping the word text saves it. Both click
 * listeners share onClick and are told apart by the ids 1 and 2 given at construction. Setters
 * mark bit 1 for the view model and bit 2 for the item; invalidateAll sets bit 4, which attaches
 * the listeners and refreshes the text. The view model is not registered for observation, so only
 * a new item or a full invalidation redraws the row.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.generated.callback.ClickListener
import app.data.model.recent.SearchRecent
import app.utils.setDateText
import app.utils.setThrottledClickListener
import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel
import androidx.databinding.library.R as DataBindingR

class SearchRecentBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : RecentSearchItemBinding(
    component,
    view,
    0,
    bindings[0] as ConstraintLayout,
    bindings[3] as ImageView,
    bindings[2] as TextView,
    bindings[1] as TextView,
), ClickListener.ClickHandler {
    var dirtyFlags: Long = -1L

    val deleteClickListener: View.OnClickListener

    val wordClickListener: View.OnClickListener

    constructor(
        component: DataBindingComponent?,
        view: View,
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // variable ids from the generated BR class
        if (151 == variableId) {
            recentViewModel = value as SearchRecentViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(151)
            requestRebind()
        } else if (83 == variableId) {
            itemHolder = value as SearchRecent?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(83)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    /**
     * Ids other than 1 and 2 do nothing, and either action is skipped while the view model or the
     * item is unset.
     */
    override fun onClick(viewId: Int, view: View?) {
        if (viewId != 1) {
            if (viewId == 2) {
                val viewModel: SearchRecentViewModel? = recentViewModel
                val holder: SearchRecent? = itemHolder
                if ((viewModel != null) && (holder != null)) {
                    val word = holder.word
                    viewModel.deleteRecentWord(word)
                }
            }
        } else {
            val recentVm: SearchRecentViewModel? = recentViewModel
            val itemH: SearchRecent? = itemHolder
            if ((recentVm != null) && (itemH != null)) {
                val word = itemH.word
                recentVm.saveRecentWord(word)
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }

        val holder = itemHolder
        val word = holder?.word
        val date = holder?.date
        // Example: after only a new view model the flags are 1, so neither 1 and 6 nor 1 and 4 is
        // nonzero and nothing on screen changes; the model is used only when a click arrives.
        val validate = (dirtyFlagsLocal and 6L) != 0L

        if ((dirtyFlagsLocal and 4L) != 0L) {
            // The delete listener goes on the icon and the word listener on dateText, matching ids
            // 2 and 1 in onClick.
            setThrottledClickListener(iconView, deleteClickListener)
            setThrottledClickListener(dateText, wordClickListener)
        }

        if (validate) {
            // The formatted date is written to keywordText and the word to dateText; with a null
            // item, both receive null.
            setDateText(keywordText, date)
            TextViewBindingAdapter.setText(dateText, word)
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean = false

    init {
        rootLayout.apply {
            tag = null
        }

        iconView.apply {
            tag = null
        }

        keywordText.apply {
            tag = null
        }

        dateText.apply {
            tag = null
        }

        view.setTag(DataBindingR.id.dataBinding, this)

        // Both listeners must exist before invalidateAll, whose first binding pass attaches them.
        deleteClickListener = ClickListener(this, 2)
        wordClickListener = ClickListener(this, 1)

        invalidateAll()
    }
}
