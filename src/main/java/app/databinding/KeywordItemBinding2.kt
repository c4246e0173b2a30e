/*
 * Binds one popular-keyword row: a rank number, the keyword title and a trend icon, and a row
 * click that pushes the keyword into the adapter's keywordLiveData. Setters store a variable, set
 * its dirty bit and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. invalidateAll sets a separate bit
 * that makes every view refresh.
 */
package app.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.generated.callback.ClickListener
import app.ui.adapter.PopularKeywordAdapter
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Keyword

/**
 * Views come from the array built by mapBindings: index 0 is the root, 1 and 2 are the two texts,
 * and 3 is the icon. The 0 passed up means no observable fields are tracked.
 */
class KeywordItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    views: Array<Any?>
) :
    KeywordItemBinding(
        bindingComponent, view, 0, views[3] as ImageView, views[2] as TextView, views[1] as TextView
    ), ClickListener.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null))

    /**
     * Bits are 0x1 keyword, 0x2 selected, 0x4 view model and 0x8 full refresh. The field starts
     * with all bits set, and init replaces that with 0x8 through invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val clickListener: View.OnClickListener

    init {
        iconView.tag = null
        rootLayout = views[0] as ConstraintLayout
        rootLayout.tag = null
        titleText.tag = null
        countText.tag = null
        // Tagging the root with this binding lets the data binding library look the binding up
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)


        // Every root click is routed to onClick with source id 1.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Ids not handled here return false, so the caller can tell the variable does not belong to
     * this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (85 == variableId) {
            setKeyword(value as Keyword?)
        } else if (14 == variableId) {
            setSelected(value as Boolean?)
        } else if (1 == variableId) {
            setViewModel(value as PopularKeywordAdapter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The view model bit is never read in executeBindings. onClick reads mViewModel at click time,
     * so a new adapter takes effect without redrawing.
     */
    override fun setViewModel(viewModel: PopularKeywordAdapter?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setSelected(selected: Boolean?) {
        mSelected = selected
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setKeyword(keyword: Keyword?) {
        mKeyword = keyword
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(85)
        super.requestRebind()
    }

    /**
     * Does nothing until both the keyword and the view model are set. Otherwise it writes the
     * keyword's text into the adapter's keywordLiveData.
     */
    override fun onClick(sourceView: Int, view: android.view.View) {
        val keyword = mKeyword
        val viewModel = mViewModel
        if (viewModel != null && keyword != null) {
            val keyword2 = keyword.keyword
            viewModel.keywordLiveData.value = keyword2
        }
    }

    override fun executeBindings() {
        var rankColor: Int
        var rankText: String?
        var rank: Int
        var dirty: Long
        var keywordText: String?
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // marks a fresh pass instead of being lost.
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val keyword = mKeyword
        val selected = mSelected
        // 0x9 covers the keyword bit and the full-refresh bit. The 0xa mask below does the same
        // for selected.
        val keywordDirty = dirty and 0x9L
        var drawable: Drawable? = null
        if (keywordDirty != 0L) {
            val status: String?
            if (keyword != null) {
                keywordText = keyword.keyword
                status = keyword.status
                rank = keyword.rank
            } else {
                keywordText = null
                status = null
                // A null keyword shows blank text and rank 0, which gets the non-highlight color.
                rank = 0
            }
            val icon: View = iconView
            // Any status other than same, down or up, including null, clears the icon.
            drawable =
                if (status == null) {
                    null
                } else if ("same" == status) {
                    androidx.core.content.ContextCompat.getDrawable(icon.context, R.drawable.ico_sch_rank_static)
                } else if ("down" == status) {
                    androidx.core.content.ContextCompat.getDrawable(icon.context, R.drawable.ico_sch_rank_down)
                } else if ("up" == status) {
                    androidx.core.content.ContextCompat.getDrawable(icon.context, R.drawable.ico_sch_rank_up)
                } else {
                    null
                }
            // Rank 2 becomes "2 " in the highlight color, while rank 4 becomes "4 " in the dark
            // color.
            rankText = "" + rank + ' '
            // The top three ranks are highlighted
            rankColor = Color.parseColor(
                if (IntRange(1, 3).contains(rank)) "#fd2f6f" else "#1a1a1a"
            )
        } else {
            rankColor = 0
            rankText = null
            keywordText = null
        }
        val selectedDirty = dirty and 0xaL
        // A null selected unboxes to false, which leaves the row not clickable.
        val clickable = if (selectedDirty != 0L) ViewDataBinding.safeUnbox(selected) else false
        if (keywordDirty != 0L) {
            iconView.setImageDrawable(drawable)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, keywordText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, rankText)
            countText.setTextColor(rankColor)
        }
        if (selectedDirty != 0L) {
            val root: View = rootLayout
            // setOnClickListener makes the view clickable, so isClickable has to be set after it
            // for a false value to stick.
            root.setOnClickListener(clickListener)
            root.isClickable = clickable
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
