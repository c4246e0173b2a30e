/*
 * Binds a password-change screen to a SearchPwViewModel, a ChangePwFragment, a mode value and a
 * title. It keeps three password EditTexts, their clear icons and three message TextViews in step
 * with the view model's LiveData. Setters and LiveData notices only OR bits into dirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and updates
 * just the views whose mask matches. Text typed into the EditTexts flows back into the view model
 * through the inverse listeners, and taps reach onClick by numeric id through ClickListener. The
 * included toolbar binding receives the fragment and title and is rebound at the end of each pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.SearchPwViewModel
import app.generated.callback.ClickListener
import com.talverex.simsale.ui.fragment.auth.login.ChangePwFragment
import com.talverex.simsale.util.Util

/**
 * Casts the twenty views found by mapBindings into the base binding; each array slot matches an
 * index from the companion's includes and viewsWithIds tables, and 8 is the number of observable
 * local fields (indices 0 to 7) that onFieldChange handles.
 */
class ChangePwBinding2 private constructor(component: DataBindingComponent?, view: View,
                                           old: Array<Any?>
) : ChangePwBinding(component, view, 8, old[11] as TextView?, old[16] as ConstraintLayout?,
        old[18] as ConstraintLayout?, old[1] as ConstraintLayout?, old[12] as ToolbarHomeBinding?,
        old[13] as View?, old[5] as EditText?, old[8] as EditText?, old[2] as EditText?,
        old[9] as ImageView?, old[6] as ImageView?, old[3] as ImageView?, old[14] as ScrollView?,
        old[19] as TextView?, old[17] as TextView?, old[10] as TextView?, old[7] as TextView?,
        old[4] as TextView?, old[15] as TextView?),
    ClickListener.ClickHandler {

    // region Data Binding

    var etChangePwTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Called by the text watcher attached in executeBindings whenever etChangePw's text
        // changes, writing the new text into the view model's changePw to complete the two-way
        // binding. With no view model or no changePw the edit is stored nowhere. The LiveData
        // change then comes back through onFieldChange, and TextViewBindingAdapter.setText leaves
        // the EditText untouched when the text is unchanged, so the loop stops there.
        override fun onChange() {
            val s1 = TextViewBindingAdapter.getTextString(etChangePw)
            val vm = viewModel
            if (vm != null) {
                val t = vm.changePw
                if (t != null) {
                    t.value = s1
                }
            }
        }
    }

    var etChangePwCheckTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Same two-way path as for etChangePw, writing etChangePwCheck's text into changePwCheck.
        override fun onChange() {
            val s1 = TextViewBindingAdapter.getTextString(etChangePwCheck)
            val vm = viewModel
            if (vm != null) {
                val u = vm.changePwCheck
                if (u != null) {
                    u.value = s1
                }
            }
        }
    }

    var etCurrentPwTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Same two-way path, writing etCurrentPw's text into currentPw.
        override fun onChange() {
            val s1 = TextViewBindingAdapter.getTextString(etCurrentPw)
            val vm = viewModel
            if (vm != null) {
                val s = vm.currentPw
                if (s != null) {
                    s.value = s1
                }
            }
        }
    }

    /**
     * Bits 0x1, 0x2, 0x10, 0x20, 0x40 and 0x80 track the LiveData values currentPw, changePwMsg,
     * changePw, changePwCheckMsg, currentPwMsg and changePwCheck; 0x4 is the view model, 0x100 the
     * fragment, 0x200 the mode, 0x400 the title and 0x800 a full invalidate. The starting -1 is
     * replaced by 0x800 when init calls invalidateAll. Every access is made under
     * synchronized(this).
     */
    var dirtyFlags: Long = -1L

    val rootLayout6: LinearLayout

    /**
     * These four listeners are built in init as ClickListener instances with ids 4, 1, 2 and 3,
     * which route taps into onClick; they are attached to their views only during a full
     * invalidate.
     */
    val submitListener: View.OnClickListener

    val clearCurrentListener: View.OnClickListener

    val clearPwListener: View.OnClickListener

    val clearCheckPwListener: View.OnClickListener

    // endregion

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Forwarding the owner lets the included toolbar binding observe its own LiveData under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner)
        includedBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // A pending change in the included toolbar binding also counts, so a caller that flushes
        // bindings covers both.
        if (includedBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x800 is part of every mask in executeBindings, so the next pass recomputes every
            // value and reattaches the listeners and text watchers; plain assignment replaces any
            // bits already set.
            dirtyFlags = 0x800L
        }
        includedBinding.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Index n sets bit 1 shl n, the same index used when the observable was registered: a new
        // currentPw value (index 0) sets 0x1, and a notice from the view model (index 2) sets 0x4.
        // Only whole-object notices with fieldId 0 mark anything. Other field ids and unknown
        // indices return false, so no rebind is scheduled.
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }


    /**
     * Each known variable id stores its field, sets its dirty bit, notifies observers of that id
     * and schedules a rebind. Id 139 delegates to setTitle, which does the same. An unknown id
     * returns false, so the caller learns this layout has no such variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            41 -> {
                fragment = value as ChangePwFragment?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                notifyPropertyChanged(41)
                requestRebind()
            }
            151 -> {
                val vm = value as SearchPwViewModel?
                updateRegistration(2, vm)
                // Because the view model is registered at index 2 and 0x4 lies in every LiveData
                // mask, a new model makes the next pass read and re-register all six LiveData
                // values from it.
                viewModel = vm
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                notifyPropertyChanged(151)
                requestRebind()
            }
            35 -> {
                mode = value as Int?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                notifyPropertyChanged(35)
                requestRebind()
            }
            139 -> {
                setTitle(value as String?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Values are computed first for each dirty group, then written to views, so a view is touched
     * only when its mask has a set bit. Each mask is 0x800 plus the bits of its inputs; for
     * example 0x805 covers currentPw, so a new currentPw value (0x1) refreshes etCurrentPw and its
     * clear icon and leaves the other rows alone.
     */
    override fun executeBindings() {
        var dirtyFlags0: Long

        var changePwCheckText: String? = null
        var currentPwText: String? = null
        var changePwText: String? = null
        var changePwCheckMsg: String? = null
        var currentPwMsg: String? = null
        var changePwMsg: String? = null
        var changePwMsgEmpty = false
        var currentPwMsgVisibility = 0
        var currentPwClearVisibility = 0
        var changePwClearVisibility = 0
        var changePwCheckClearVisibility = 0
        var changePwCheckMsgVisibility = 0
        var currentPwLayoutVisibility = 0

        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags0 = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Reading each variable once keeps the whole pass on one set of values.
        val fragment = fragment
        val viewModel = viewModel
        val mode = mode
        val title = message

        // 0x8f7 is the union of the view model bit, the six LiveData bits and 0x800, so a pass
        // triggered only by the fragment, mode or title skips this block.
        if (dirtyFlags0 and 0x8f7L != 0L) {
            if (dirtyFlags0 and 0x805L != 0L) {
                val currentPwData: LiveData<String>? = viewModel?.currentPw
                // Re-registering on each recompute moves the index 0 observer onto whatever
                // LiveData the current view model holds, and a null model drops it.
                updateLiveDataRegistration(0, currentPwData)
                currentPwText = currentPwData?.value
                // For example "abc" gives length 3 and a visible clear icon, while null or ""
                // gives 0 and hides it; the same test drives the other clear icons and the two
                // message visibilities below.
                val hasText = (currentPwText?.length ?: 0) > 0
                dirtyFlags0 = dirtyFlags0 or (if (hasText) 0x2000000L else 0x1000000L)
                currentPwClearVisibility = if (hasText) View.VISIBLE else View.GONE
            }
            if (dirtyFlags0 and 0x806L != 0L) {
                val changePwMsgData: LiveData<String>? = viewModel?.changePwMsg
                updateLiveDataRegistration(1, changePwMsgData)
                changePwMsg = changePwMsgData?.value
                // A null message yields false here, the same as a non-empty one; the null case is
                // separated again further down through the 0x10000 bit.
                changePwMsgEmpty = changePwMsg?.isEmpty() ?: false
                dirtyFlags0 = dirtyFlags0 or (if (changePwMsgEmpty) 0x20000L else 0x10000L)
            }
            if (dirtyFlags0 and 0x814L != 0L) {
                val changePwData: LiveData<String>? = viewModel?.changePw
                updateLiveDataRegistration(4, changePwData)
                changePwText = changePwData?.value
                val hasText = (changePwText?.length ?: 0) > 0
                dirtyFlags0 = dirtyFlags0 or (if (hasText) 0x8000000L else 0x4000000L)
                changePwClearVisibility = if (hasText) View.VISIBLE else View.GONE
            }
            if (dirtyFlags0 and 0x824L != 0L) {
                val changePwCheckMsgData: LiveData<String>? = viewModel?.changePwCheckMsg
                updateLiveDataRegistration(5, changePwCheckMsgData)
                changePwCheckMsg = changePwCheckMsgData?.value
                val hasText = (changePwCheckMsg?.length ?: 0) > 0
                dirtyFlags0 = dirtyFlags0 or (if (hasText) 0x80000L else 0x40000L)
                changePwCheckMsgVisibility = if (hasText) View.VISIBLE else View.GONE
            }
            if (dirtyFlags0 and 0x844L != 0L) {
                val currentPwMsgData: LiveData<String>? = viewModel?.currentPwMsg
                updateLiveDataRegistration(6, currentPwMsgData)
                currentPwMsg = currentPwMsgData?.value
                val hasText = (currentPwMsg?.length ?: 0) > 0
                dirtyFlags0 = dirtyFlags0 or (if (hasText) 0x200000L else 0x100000L)
                currentPwMsgVisibility = if (hasText) View.VISIBLE else View.GONE
            }
            if (dirtyFlags0 and 0x884L != 0L) {
                val changePwCheckData: LiveData<String>? = viewModel?.changePwCheck
                updateLiveDataRegistration(7, changePwCheckData)
                changePwCheckText = changePwCheckData?.value
                val hasText = (changePwCheckText?.length ?: 0) > 0
                dirtyFlags0 = dirtyFlags0 or (if (hasText) 0x8000L else 0x4000L)
                changePwCheckClearVisibility = if (hasText) View.VISIBLE else View.GONE
            }
        }
        if (dirtyFlags0 and 0xa00L != 0L) {
            // the current password row is hidden in mode 0
            val isChangeMode = safeUnbox(mode) == 0
            // safeUnbox turns a null mode into 0, so a missing mode takes the same branch as mode
            // 0.
            dirtyFlags0 = dirtyFlags0 or (if (isChangeMode) 0x800000L else 0x400000L)
            currentPwLayoutVisibility = if (isChangeMode) View.GONE else View.VISIBLE
        }
        // Worked cases: a null message sets 0x10000 above and is null, giving true; "" sets
        // 0x20000 and becomes true in the next step; "abc" gives false and is shown as it is. When
        // the message group is not dirty the result is forced to false.
        var useUnavailableMsg = (dirtyFlags0 and 0x10000L != 0L) && changePwMsg == null
        if (dirtyFlags0 and 0x806L != 0L) {
            if (changePwMsgEmpty) {
                useUnavailableMsg = true
            }
            dirtyFlags0 = dirtyFlags0 or (if (useUnavailableMsg) 0x2000L else 0x1000L)
        } else {
            useUnavailableMsg = false
        }
        // Kept in a local so the text write further down follows the same dirty decision as this
        // step.
        val changePwMsgDirty = dirtyFlags0 and 0x806L
        if (changePwMsgDirty != 0L) {
            // a missing or empty message falls back to the unavailable-password text
            if (useUnavailableMsg) {
                changePwMsg = tvChangePwMsg.resources.getString(R.string.msg_unavailable_password)
            }
        } else {
            changePwMsg = null
        }
        // Runs only on a full invalidate, such as the one from init, so click listeners, text
        // watchers and the toolbar's back and menu flags are attached once instead of on every
        // change.
        if (dirtyFlags0 and 0x800L != 0L) {
            setThrottledClickListener(tvSubmit, submitListener)
            includedBinding.setIsBack(true)
            includedBinding.setIsMenu(true)
            // Only the after-change slot is filled, so each edit reaches the matching inverse
            // listener defined at the top of the class.
            TextViewBindingAdapter.setTextWatcher(etChangePw, null, null, null, etChangePwTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(etChangePwCheck, null, null, null, etChangePwCheckTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(etCurrentPw, null, null, null, etCurrentPwTextAttrChanged)
            setThrottledClickListener(ivClearChangePwCheck, clearCheckPwListener)
            setThrottledClickListener(ivClearChangePw, clearPwListener)
            setThrottledClickListener(ivClearCurrentPw, clearCurrentListener)
        }
        if (dirtyFlags0 and 0xa00L != 0L) {
            clCurrentPw.visibility = currentPwLayoutVisibility
        }
        if (dirtyFlags0 and 0x900L != 0L) {
            // Fragment and title are handed to the toolbar binding here, and its views take them
            // when executeBindingsOn runs at the end of this pass.
            includedBinding.setFragment(fragment)
        }
        if (dirtyFlags0 and 0xc00L != 0L) {
            includedBinding.setTitle(title)
        }
        if (dirtyFlags0 and 0x814L != 0L) {
            TextViewBindingAdapter.setText(etChangePw, changePwText)
            ivClearChangePw.visibility = changePwClearVisibility
        }
        if (dirtyFlags0 and 0x884L != 0L) {
            TextViewBindingAdapter.setText(etChangePwCheck, changePwCheckText)
            ivClearChangePwCheck.visibility = changePwCheckClearVisibility
        }
        if (dirtyFlags0 and 0x805L != 0L) {
            TextViewBindingAdapter.setText(etCurrentPw, currentPwText)
            ivClearCurrentPw.visibility = currentPwClearVisibility
        }
        if (dirtyFlags0 and 0x824L != 0L) {
            TextViewBindingAdapter.setText(tvChangePwCheckMsg, changePwCheckMsg)
            tvChangePwCheckMsg.visibility = changePwCheckMsgVisibility
        }
        if (changePwMsgDirty != 0L) {
            TextViewBindingAdapter.setText(tvChangePwMsg, changePwMsg)
        }
        if (dirtyFlags0 and 0x844L != 0L) {
            TextViewBindingAdapter.setText(tvCurrentPwMsg, currentPwMsg)
            tvCurrentPwMsg.visibility = currentPwMsgVisibility
        }
        // Runs the toolbar binding's pending work inside this pass, after its variables were set
        // above.
        executeBindingsOn(includedBinding)
    }

    /**
     * The title is stored in message, which executeBindings reads for the toolbar; bit 0x400
     * appears only in the masks for a full invalidate and the toolbar title, so no other view is
     * refreshed.
     */
    override fun setTitle(Title: String?) {
        message = Title
        synchronized(this
        ) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        notifyPropertyChanged(139)
        requestRebind()

    }

    /**
     * Ids 1 to 3 come from the clear icons. Each posts an empty string to the matching LiveData of
     * the fragment's view model and opens the keyboard on the fragment's matching EditText.
     * Nothing happens while no fragment is set. postValue delivers on the main thread later, so
     * the field empties on a later binding pass.
     */
    override fun onClick(id: Int, view: View) {
        when (id) {
            1 -> {
                val frag = fragment
                if (frag != null) {
                    val viewModel = frag.viewModel
                    viewModel.currentPw.postValue("")
                    Util.showKeyboard(frag.binding.etCurrentPw)
                }
            }
            2 -> {
                val frag = fragment
                if (frag != null) {
                    val viewModel = frag.viewModel
                    viewModel.changePw.postValue("")
                    Util.showKeyboard(frag.binding.etChangePw)
                }
            }
            3 -> {
                val frag = fragment
                if (frag != null) {
                    val viewModel = frag.viewModel
                    viewModel.changePwCheck.postValue("")
                    Util.showKeyboard(frag.binding.etChangePwCheck)
                }
            }
            // Id 4 comes from the submit text and reads this binding's own viewModel and mode at
            // tap time.
            4 -> {
                val vm: SearchPwViewModel? = viewModel
                val mode: Int = mode!!

                // mode 0 changes the password, any other mode updates it
                if (mode == 0) {
                    if (vm != null) {
                        vm.doChangePw()
                    }
                } else {
                    if (vm != null) {
                        vm.doUpdatePw()
                    }
                }
            }
            else -> {
            }
        }

    }

    /**
     * mapBindings walks the root view tree and fills a 20-slot array using the includes and
     * viewsWithIds tables, then hands that array to the private constructor.
     */
    constructor(component: DataBindingComponent?, root: View
    ) : this(component, root, ViewDataBinding.mapBindings(component, root, 20, includes, viewsWithIds))

    companion object {

        // Slot 0 is the root layout, whose include of view_toolbar_home lands in slot 12, which
        // the constructor casts to ToolbarHomeBinding.
        private val includes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(20)

        // Views that have ids but no binding expressions, mapped to slots 13 to 19 so the
        // constructor can pass them to the base class.
        private val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            includes.setIncludes(0, arrayOf("view_toolbar_home"), intArrayOf(12), intArrayOf(R.layout.view_toolbar_home))
            viewsWithIds.put(R.id.divider, 13)
            viewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 14)
            viewsWithIds.put(R.id.tvTitleCurrentPw, 15)
            viewsWithIds.put(R.id.clChangePw, 16)
            viewsWithIds.put(R.id.tvChangePw, 17)
            viewsWithIds.put(R.id.clChangePwConfirm, 18)
            viewsWithIds.put(R.id.tvChangeCheckPw, 19)
        }
    }

    /**
     * Clears the tags mapBindings used to find bound views, then builds the click listeners before
     * calling invalidateAll last, so the first pass attaches listeners that already exist.
     */
    init {
        tvSubmit.setTag(null)
        clCurrentPw.setTag(null)
        // Marks this binding as the container of the toolbar binding, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(includedBinding)
        etChangePw.setTag(null)
        etChangePwCheck.setTag(null)
        etCurrentPw.setTag(null)
        ivClearChangePwCheck.setTag(null)
        ivClearChangePw.setTag(null)
        ivClearCurrentPw.setTag(null)
        rootLayout6 = old[0] as LinearLayout
        rootLayout6.setTag(null)
        tvChangePwCheckMsg.setTag(null)
        tvChangePwMsg.setTag(null)
        tvCurrentPwMsg.setTag(null)
        setRootTag(view)
        submitListener = ClickListener(this, 4)
        clearCurrentListener = ClickListener(this, 1)
        clearPwListener = ClickListener(this, 2)
        clearCheckPwListener = ClickListener(this, 3)
        invalidateAll()

    }
}
