/*
 * Binds a withdrawal screen to a WithdrawFragment, a RefundViewModel and a string shown as the
 * toolbar title. The screen has an agreement checkbox, a submit text and an included toolbar. The
 * bits in mDirtyFlags are 0x1 for the toolbar, 0x2 for the isLoading LiveData, 0x4 for the view
 * model, 0x8 for fragment, 0x10 for the account number and 0x20 for full invalidation. Tapping the
 * checkbox toggles isLoading on the view model; the LiveData observer marks the binding dirty, and
 * the next executeBindings writes that value back as the box's checked state and the submit text's
 * enabled state. Tapping the submit text calls withdrawConfirm on the fragment.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.account.viewmodel.RefundViewModel
import app.generated.callback.ClickListener
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.myInfo.WithdrawFragment
import app.utils.setThrottledClickListener

/**
 * Slot 1 is the checkbox, 2 the submit text, 3 the included toolbar, and 4 to 6 the views found
 * through viewIdMap. The 3 passed to the parent is the number of local slots handled in
 * onFieldChange.
 */
class WithdrawFragmentBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : WithdrawBinding(bindingComponent, view, 3, os[1] as CheckBox?, os[3] as ToolbarHomeBinding?, os[4] as View?, os[5] as ScrollView?, os[2] as TextView?, os[6] as WebView?), ClickListener.ClickHandler {
    /**
     * Replaced by 0x20 when init calls invalidateAll.
     */
    var mDirtyFlags = -1L

    val rootLayout: LinearLayout

    /**
     * Built with 1 and 2, the case numbers onClick switches on: the checkbox toggle and the
     * confirm action.
     */
    val checkedClickListener: View.OnClickListener
    val confirmClickListener: View.OnClickListener

    init { agreeCheckBox.setTag(null)
        // The toolbar is registered as contained before invalidateAll, which also invalidates it.
        setContainedBinding(toolbar)
        rootLayout = os[0] as LinearLayout
        rootLayout.setTag(null)
        submitText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.checkedClickListener = ClickListener(this, 1)
        this.confirmClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * mapBindings fills a 7-slot array, placing the toolbar include through bindingInfo and
     * untagged views through viewIdMap.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, bindingInfo, viewIdMap)) {

    }

    /**
     * Forwards the owner to the toolbar, so its LiveData observers share this binding's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) { super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Id 41 is fragment and id 151 the view model, which is stored as account and registered on
     * slot 2. Id 139 goes through setAccountNumber. Any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (41 == variableId) {
            fragment = value as WithdrawFragment?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            notifyPropertyChanged(41)
            super.requestRebind()
        } else if (151 == variableId) {
            val account = value as RefundViewModel?
            updateRegistration(2, account)
            this.account = account
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            notifyPropertyChanged(151)
            super.requestRebind()
        } else if (139 == variableId) {
            setAccountNumber(value as String?)
        } else { variableSet = false }
        return variableSet
    }

    /**
     * Bit 0x10 updates only the toolbar title, through mask 0x30.
     */
    override fun setAccountNumber(value: String?) { accountNumber = value
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(139)
        super.requestRebind()
    }

    override fun onClick(viewId: Int, callbackVar: View) {
        when(viewId) {
            // Checkbox tap. A null isLoading becomes true, otherwise the value flips: null becomes
            // true, true becomes false, false becomes true. Nothing happens when the view model or
            // its LiveData is null.
            1 -> { // localize variables for thread safety
                // viewModel
                val viewModel = account
                // viewModel != null
                if (viewModel != null) {
                    // viewModel.isLoading
                    val viewModelIsLoading21 = viewModel.isLoading
                    if (viewModelIsLoading21 != null) {
                        // viewModel.isLoading.value
                        val viewModelIsLoadingValue21 = viewModelIsLoading21.value
                        if (viewModelIsLoadingValue21 == null) {
                            viewModelIsLoading21.value = true
                        }
                        else {
                            viewModelIsLoading21.value = !viewModelIsLoadingValue21
                        }
                    }
                }
            }
            // Submit tap. Delegates to the fragment and is skipped when no fragment is set.
            2 -> { // localize variables for thread safety
                // fragment
                val fragment = fragment
                // fragment != null
                if (fragment != null) {
                    fragment.withdrawConfirm()
                }
            }
        }
    }

    /**
     * The read-and-clear of mDirtyFlags happens under the lock, so bits set during the pass wait
     * for the next one.
     */
    override fun executeBindings() {
        var viewModelIsLoadingGetValue21 = false
        var viewModelIsLoadingGetValue: Boolean? = null
        var flags = 0L
        synchronized(this) { flags = mDirtyFlags; mDirtyFlags = 0L }
        val fragment = fragment
        val account = account
        val accountNumber = accountNumber
        var viewModelIsLoadingValue21: MutableLiveData<Boolean>? = null
        var viewModeIsLoading21If: Boolean
        // Mask 0x26 is isLoading (0x2), view model (0x4) or full invalidation. A null value or a
        // null view model maps to false, which unchecks the box and disables the submit text; true
        // checks and enables them.
        if ((flags and 0x26L) != 0L) {
            // read viewModel.isLoading
            viewModelIsLoadingValue21 = account?.isLoading
            // Slot 1 follows whichever isLoading LiveData the current view model exposes.
            updateLiveDataRegistration(1, viewModelIsLoadingValue21)
            // read viewModel.isLoading.getValue()
            viewModelIsLoadingGetValue = viewModelIsLoadingValue21?.value
            // read viewModel.isLoading.getValue() == null
            viewModeIsLoading21If = viewModelIsLoadingGetValue == null
            if ((flags and 0x26L) != 0L) {
                if (viewModeIsLoading21If) {
                    flags = flags or 0x80L
                }
                else {
                    flags = flags or 0x40L
                }
            }
            // read viewModel.isLoading.getValue() == null ? false : viewModel.isLoading.value
            viewModelIsLoadingGetValue21 = if (viewModeIsLoading21If) false else viewModelIsLoadingGetValue == true
        }
        if ((flags and 0x26L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelIsLoadingGetValue21)
            this.submitText.isEnabled = viewModelIsLoadingGetValue21
        }
        // Mask 0x28 is fragment (0x8) or full invalidation.
        if ((flags and 0x28L) != 0L) {
            this.toolbar.fragment = fragment
        }
        // Mask 0x30: the value set as variable 139 becomes the toolbar title.
        if ((flags and 0x30L) != 0L) {
            this.toolbar.title = accountNumber
        }
        // The listeners and the fixed toolbar flags are written only on a full invalidation.
        if ((flags and 0x20L) != 0L) {
            setThrottledClickListener(this.agreeCheckBox, checkedClickListener)
            this.toolbar.isBack = false
            this.toolbar.isMenu = true
            setThrottledClickListener(this.submitText, confirmClickListener)
        }
        // Toolbar bindings run in the same pass, after its variables were set above.
        executeBindingsOn(toolbar)
    }
    /**
     * Pending work is reported when any local bit is set or the toolbar has its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * 0x20 is in every mask, so this one bit refreshes everything; the toolbar is invalidated too.
     */
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 0x20L }
        toolbar.invalidateAll()
        super.requestRebind()
    }
    /**
     * Slot 0 is the toolbar, 1 isLoading and 2 the view model. Any other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var variableSet = false
        when (localFieldId) {
            0 -> {
                variableSet = onChangeToolbar(`object` as ToolbarHomeBinding?, fieldId)
            }
            1 -> {
                variableSet = onChangeViewModelIsLoading(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                variableSet = onChangeViewModel(`object` as RefundViewModel?, fieldId)
            }
        }
        return variableSet
    }
    /**
     * Bit 0x1 records a toolbar change, which makes hasPendingBindings report true.
     */
    private fun onChangeToolbar(toolbar: ToolbarHomeBinding?, fieldId: Int): Boolean {
        // field id 0 stands for a change of the whole source
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }
    /**
     * Bit 0x2 falls in mask 0x26, re-syncing the checkbox and the submit text.
     */
    private fun onChangeViewModelIsLoading(viewModelIsLoading: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }
    /**
     * Bit 0x4 also falls in 0x26, so a view-model notification re-reads isLoading and re-registers
     * it.
     */
    private fun onChangeViewModel(viewModel: RefundViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            return true
        }
        return false
    }
    companion object {
        private val bindingInfo = ViewDataBinding.IncludedLayouts(7)
        @JvmField val viewIdMap = SparseIntArray()
        init {
            // The include in root slot 0 lands in slot 3 from the view_toolbar_home layout.
            bindingInfo.setIncludes(0, arrayOf("view_toolbar_home"), intArrayOf(3), intArrayOf(R.layout.view_toolbar_home))
            // Untagged views by id, in slots 4 to 6. The scroll view's id comes from another
            // package's R class.
            viewIdMap.put(R.id.divider, 4)
            viewIdMap.put(com.kakao.sdk.auth.R.id.scrollView, 5)
            viewIdMap.put(R.id.wvContents, 6)
        }
    }
}
