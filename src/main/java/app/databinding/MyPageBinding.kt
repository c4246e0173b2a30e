/*
 * Binds a member page layout to a MyPageViewModel. setVariable stores the model and observes it,
 * and model property changes arrive through onFieldChange as bits in mDirtyFlags: 0x1 for a new
 * model, 0x4 for the member name, 0x8 for the usable points and 0x10 for a full rebind.
 * executeBindings later reads and clears those bits and updates only the views each bit touches,
 * adding 0x20/0x40 and 128/256 to record its own branch choices. Three ClickListener instances
 * with source ids 1 to 3 send taps back through onClick to the model. The text watcher on
 * followingCount writes edited text back into the model's memberName.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.my.MyPageViewModel

/**
 * The 1 passed to the parent is the number of observable slots, which matches the single
 * registration slot 0 used for the view model. The os slots are cast to the view types in the
 * order the parent constructor expects.
 */
class MyPageBinding private constructor(d: DataBindingComponent?, view: View, os: Array<Any?>) : MyPageBinding14(d, view, 1, os[8] as ConstraintLayout, os[0] as ConstraintLayout, os[6] as ConstraintLayout, os[9] as ConstraintLayout, os[10] as ImageView, os[11] as TextView, os[2] as TextView, os[12] as TextView, os[4] as TextView, os[1] as TextView, os[3] as TextView, os[5] as TextView, os[7] as TextView), ClickListener.ClickHandler {
    /**
     * Installed as the text watcher of followingCount only on a full rebind; init shows how it
     * pushes text back into the model.
     */
    var textAttrChanged: InverseBindingListener
    /**
     * Pending-change bits, read and written only inside synchronized(this); zero means the views
     * already match the current state.
     */
    var mDirtyFlags: Long
    /**
     * Source ids are 2 for myInfoClickListener, 3 for titleClickListener and 1 for
     * newClickListener, and all three lead to the same model.onClick call.
     */
    val myInfoClickListener: View.OnClickListener
    val titleClickListener: View.OnClickListener
    val newClickListener: View.OnClickListener

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // Overwriting the flags with 0x10 instead of or-ing is enough, because every mask tested
        // in executeBindings includes 0x10, so all views are rewritten.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    /**
     * Only local field 0, the registered view model, is observed; any other slot reports no change
     * and schedules no rebind.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModel(`object` as MyPageViewModel?, fieldId)
        }
        return false
    }

    /**
     * Returning true tells the base class the change matters so that it requests a rebind; unknown
     * field ids return false and leave the flags untouched.
     */
    private fun onChangeViewModel(viewModel: MyPageViewModel?, fieldId: Int): Boolean {
        // 0: whole view model, 97: member name, 145: usable points
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
            return true
        }
        if (fieldId == 97) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
            return true
        }
        if (fieldId == 145) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8 }
            return true
        }
        return false
    }

    override fun setFragment(fragment: Fragment?) {}

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids 41 and 151 return true to claim the variable for this layout; any other id returns
        // false so the caller can try elsewhere.
        if (41 == variableId) {
            variable as Fragment?
        } else if (151 == variableId) {
            val model = variable as MyPageViewModel?
            updateRegistration(0, model)
            viewModel = model
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
            notifyPropertyChanged(151)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    override fun onClick(sourceId: Int, view: View?) {
        // Source ids 1, 2 and 3 all forward the tapped view's id, so the model tells the buttons
        // apart by view id. Any other id, a null model or a null view does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    val model = viewModel
                    if (model != null && view != null) {
                        model.onClick(view.id)
                    }
                }
            } else {
                val model = viewModel
                if (model != null && view != null) {
                    model.onClick(view.id)
                }
            }
        } else {
            val model = viewModel
            if (model != null && view != null) {
                model.onClick(view.id)
            }
        }
    }

    protected override fun executeBindings() {
        // Taking and clearing the flags in one locked step means changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val model: MyPageViewModel? = viewModel
        val priceText: String?
        val memberName: String?
        val memberNameLength: Int
        val isLongName: Boolean
        val hasMemberName: Boolean
        // 0x1d covers model, name, points or full rebind. 0x19 drops the name bit and 0x15 drops
        // the points bit, so a name-only change skips formatting the price.
        if ((dirtyFlags and 0x1dL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // A null model formats 0 points into price_format.
                val points = if (model != null) model.usablePoints else 0
                priceText = bioView.resources.getString(R.string.price_format, points)
            } else {
                priceText = null
            }
            val nameFlags = dirtyFlags and 0x15L
            if (nameFlags != 0L) {
                memberName = model?.memberName
                memberNameLength = memberName?.length ?: 0
                hasMemberName = memberNameLength > 0
                // Example: a 10-character name gives isLongName true and marks 0x40; a 9-character
                // name marks 0x20; a null or empty name gives length 0 and hasMemberName false.
                isLongName = memberNameLength > 9
                if (nameFlags != 0L) {
                    dirtyFlags = if (isLongName) {
                        dirtyFlags or 0x40L
                    } else {
                        dirtyFlags or 0x20L
                    }
                }
            } else {
                memberName = null
                hasMemberName = false
                memberNameLength = 0
                isLongName = false
            }
        } else {
            memberName = null
            priceText = null
            hasMemberName = false
            memberNameLength = 0
            isLongName = false
        }
        // the masking notice is shown only for names longer than nine characters
        var showMasking = (dirtyFlags and 0x40L) != 0L && memberNameLength != 0
        // When nothing name-related changed, maskingVisibility is left VISIBLE, but it is not
        // applied, because the same 0x15 mask guards the view update below.
        val nameDirty = dirtyFlags and 0x15L
        val maskingVisibility: Int
        if (nameDirty != 0L) {
            if (!isLongName) {
                showMasking = false
            }
            if (nameDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (showMasking) 256L else 128L)
            }
            maskingVisibility = if (!showMasking) View.GONE else View.VISIBLE
        } else {
            maskingVisibility = View.VISIBLE
        }
        // Static setup done only on a full rebind: the throttled click listeners, the two fixed
        // resource strings and the inverse text watcher.
        if ((dirtyFlags and 0x10L) != 0L) {
            setThrottledClickListener(menuLayout, titleClickListener)
            TextViewBindingAdapter.setText(
                nameView,
                nameView.resources.getString(R.string.msg_member_my_page_user_masking)
            )
            setThrottledClickListener(levelView, newClickListener)
            // Only the after-change callback is given, so every edit of followingCount runs
            // textAttrChanged.
            TextViewBindingAdapter.setTextWatcher(followingCount, null, null, null, textAttrChanged)
            TextViewBindingAdapter.setText(
                followerCount,
                followerCount.resources.getString(R.string.msg_option_user_name_post_fix)
            )
            setThrottledClickListener(postCount, myInfoClickListener)
        }
        // followingCount shows memberName, followerCount is visible only for a nonempty name, and
        // nameView carries the masking notice's visibility.
        if ((dirtyFlags and 0x15L) != 0L) {
            nameView.visibility = maskingVisibility
            TextViewBindingAdapter.setText(followingCount, memberName)
            PriceBindings.setVisibleOrGone(followerCount, hasMemberName)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // bioView receives the usable points formatted into price_format.
            TextViewBindingAdapter.setText(bioView, priceText)
        }
    }

    /**
     * mapBindings fills a 13-slot array. sViewsWithIds places the views that have ids but no
     * expressions in slots 8 to 12, and the bound views fill the remaining slots.
     */
    constructor(d: DataBindingComponent?, view: View) : this(
        d,
        view,
        ViewDataBinding.mapBindings(d, view, 13, null, sViewsWithIds)
    ) {
    }

    init {
        mDirtyFlags = -1
        // Reads followingCount's current text into memberName, then notifies field 97, so the
        // change comes back through onChangeViewModel as bit 0x4.
        textAttrChanged = object : InverseBindingListener {
            override fun onChange() {
                val textString: String = TextViewBindingAdapter.getTextString(followingCount)
                val model: MyPageViewModel? = this@MyPageBinding.viewModel
                if (model != null) {
                    model.memberName = textString
                    model.notifyPropertyChanged(97)
                }
            }
        }
        myInfoClickListener = ClickListener(this, 2)
        titleClickListener = ClickListener(this, 3)
        newClickListener = ClickListener(this, 1)
        // Clears the views' tags and stores this binding on the root under the dataBinding tag;
        // invalidateAll then schedules the first full pass.
        root.setTag(null)
        menuLayout.setTag(null)
        nameView.setTag(null)
        levelView.setTag(null)
        followingCount.setTag(null)
        followerCount.setTag(null)
        postCount.setTag(null)
        bioView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Maps the ids of views without binding expressions to their fixed slots in the mapBindings
     * array.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.clMyInfo, 8)
            sViewsWithIds.put(R.id.clTitle, 9)
            sViewsWithIds.put(R.id.ivNew, 10)
            sViewsWithIds.put(R.id.textView, 11)
            sViewsWithIds.put(R.id.tvKrw, 12)
        }
    }
}
