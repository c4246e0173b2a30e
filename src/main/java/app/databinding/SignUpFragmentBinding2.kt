/*
 * Binds the sign-up terms screen. The toolbar title and submit label depend on whether type is
 * "new", and included toolbar and terms layouts get the view model and the agreed flag. The submit
 * button is enabled through a chain of four LiveData checkboxes. Setters and change callbacks OR a
 * bit into mDirtyFlags under the lock and ask for a rebind. executeBindings takes and clears the
 * bits, recomputes only values whose mask matches, writes them to the views, and then runs the
 * included bindings. A click on submit goes through mCallback to onClick.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.generated.callback.ClickListener
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.SignUpViewModel
import com.talverex.simsale.ui.fragment.auth.signup.SignUpTermsFragment

class SignUpFragmentBinding2 : SignUpTermsBinding, ClickListener.ClickHandler {
    /**
     * Bits 0x1 to 0x200 come from the change callbacks and setters, and 0x800 from invalidateAll.
     * The higher bits are only added to the local copy during a pass to record which branch each
     * value took.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: ConstraintLayout
    val mboundView01: ConstraintLayout
    val mCallback: View.OnClickListener

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val type: String? = this.type
        val viewModel: SignUpViewModel? = this.viewModel
        val marketingChecked: Boolean? = this.marketingChecked
        val buttonText: String?
        val title: String?
        val dirtyFlagsType = dirtyFlags and 0x900L
        if (dirtyFlagsType != 0L) {
            // This is a content comparison, matching the equals check below, so the button text
            // and the title agree.
            val typeIsNew = type == "new"
            if (dirtyFlagsType != 0L) {
                dirtyFlags = dirtyFlags or if (typeIsNew) 0x200000L else 0x100000L
            }
            val typeEqualsNew: Boolean = type?.equals("new") ?: false
            if ((dirtyFlags and 0x900L) != 0L) {
                dirtyFlags = dirtyFlags or if (typeEqualsNew) 0x800000L else 0x400000L
            }
            val resources = btnSubmit.resources
            // The label comes from btnSubmit's resources and the title from the root's resources.
            // For example, type "new" gives title_sign_up for both, while any other value or null
            // gives title_register and title_member_info_input.
            buttonText = if (typeIsNew) resources.getString(R.string.title_sign_up) else resources.getString(R.string.title_register)
            title = root.resources.getString(if (typeEqualsNew) R.string.title_sign_up else R.string.title_member_info_input)
        } else {
            title = null
            buttonText = null
        }

        // The submit button is enabled only when all four required terms are checked
        var firstTermsValue: Boolean? = null
        var firstTermsMissing = false
        // Mask 0x85E is 0x800 plus the view model bit 0x4 and the four LiveData bits 0x2, 0x8,
        // 0x10 and 0x40. So any change to a checkbox or to the view model reruns the whole chain.
        val dirtyFlagsFirst = dirtyFlags and 0x85EL
        if (dirtyFlagsFirst != 0L) {
            val firstTerms = viewModel?.firstTermsChecked
            // Slot 6 is registered so a new value in this LiveData calls
            // onChangeFirstTermsChecked, which sets 0x40.
            updateLiveDataRegistration(6, firstTerms)
            firstTermsValue = firstTerms?.value
            firstTermsMissing = firstTermsValue == null
            if (dirtyFlagsFirst != 0L) {
                dirtyFlags = dirtyFlags or if (firstTermsMissing) 0x2000L else 0x1000L
            }
        }
        var firstChecked = false
        val dirtyFlagsFirstChecked = dirtyFlags and 0x85EL
        if (dirtyFlagsFirstChecked != 0L) {
            // A LiveData with no value yet counts as unchecked, just like a missing view model.
            firstChecked = if (firstTermsMissing) false else firstTermsValue!!
            if (dirtyFlagsFirstChecked != 0L) {
                dirtyFlags = dirtyFlags or if (firstChecked) 0x8000L else 0x4000L
            }
        }

        var secondTermsValue: Boolean? = null
        var secondTermsMissing = false
        val dirtyFlagsSecond = dirtyFlags and 0x8000L
        // Bit 0x8000 is set only when the first box is checked, so the second LiveData is read,
        // and registered at slot 3, only in that case. This works like a short-circuit AND.
        if (dirtyFlagsSecond != 0L) {
            val secondTerms = viewModel?.secondTermsChecked
            updateLiveDataRegistration(3, secondTerms)
            secondTermsValue = secondTerms?.value
            secondTermsMissing = secondTermsValue == null
            if (dirtyFlagsSecond != 0L) {
                dirtyFlags = dirtyFlags or if (secondTermsMissing) 0x20000L else 0x10000L
            }
        }
        var secondChecked = if ((dirtyFlags and 0x8000L) != 0L && !secondTermsMissing) secondTermsValue!! else false
        val dirtyFlagsSecondChecked = dirtyFlags and 0x85EL
        if (dirtyFlagsSecondChecked != 0L) {
            // Clearing secondChecked when the first box is unchecked makes it mean "first and
            // second".
            if (!firstChecked) {
                secondChecked = false
            }
            if (dirtyFlagsSecondChecked != 0L) {
                dirtyFlags = dirtyFlags or if (secondChecked) 0x2000000L else 0x1000000L
            }
        } else {
            secondChecked = false
        }

        var thirdTermsValue: Boolean? = null
        var thirdTermsMissing = false
        val dirtyFlagsThird = dirtyFlags and 0x2000000L
        // Like the second box, this is read only when bit 0x2000000 shows the first two boxes are
        // checked.
        if (dirtyFlagsThird != 0L) {
            val thirdTerms = viewModel?.thirdTermsChecked
            updateLiveDataRegistration(1, thirdTerms)
            thirdTermsValue = thirdTerms?.value
            thirdTermsMissing = thirdTermsValue == null
            if (dirtyFlagsThird != 0L) {
                dirtyFlags = dirtyFlags or if (thirdTermsMissing) 0x8000000L else 0x4000000L
            }
        }
        var thirdChecked = if ((dirtyFlags and 0x2000000L) != 0L && !thirdTermsMissing) thirdTermsValue!! else false
        val dirtyFlagsThirdChecked = dirtyFlags and 0x85EL
        if (dirtyFlagsThirdChecked != 0L) {
            // After this step thirdChecked means the first three boxes are checked.
            if (!secondChecked) {
                thirdChecked = false
            }
            if (dirtyFlagsThirdChecked != 0L) {
                dirtyFlags = dirtyFlags or if (thirdChecked) 0x20000000L else 0x10000000L
            }
        } else {
            thirdChecked = false
        }

        var fourthTermsValue: Boolean? = null
        var fourthTermsMissing = false
        val dirtyFlagsFourth = dirtyFlags and 0x20000000L
        // Read only when bit 0x20000000 shows the first three boxes are checked.
        if (dirtyFlagsFourth != 0L) {
            val fourthTerms = viewModel?.fourthTermsChecked
            updateLiveDataRegistration(4, fourthTerms)
            fourthTermsValue = fourthTerms?.value
            fourthTermsMissing = fourthTermsValue == null
            if (dirtyFlagsFourth != 0L) {
                dirtyFlags = dirtyFlags or if (fourthTermsMissing) 0x80000L else 0x40000L
            }
        }
        val fourthChecked = if ((dirtyFlags and 0x20000000L) != 0L && !fourthTermsMissing) fourthTermsValue!! else false
        val dirtyFlagsSubmit = dirtyFlags and 0x85EL
        // Example: first true, second true, third false gives 0x8000 and 0x2000000. The third
        // value is read as false, so 0x20000000 stays clear, the fourth is never read, and the
        // button is disabled.
        val submitEnabled = if (dirtyFlagsSubmit != 0L && thirdChecked) fourthChecked else false
        if (dirtyFlagsSubmit != 0L) {
            btnSubmit.isEnabled = submitEnabled
        }
        // Only a full invalidation sets 0x800, so the click listener, back button and white theme
        // are applied once, after construction.
        if ((0x800L and dirtyFlags) != 0L) {
            setThrottledClickListener(btnSubmit, mCallback)
            this.toolbar.setBackVisible(true)
            this.toolbar.setTheme(root.resources.getString(R.string.theme_white))
        }
        if ((0x900L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(btnSubmit, buttonText)
            this.toolbar.setTitle(title)
        }
        // Mask 0xA00 means setAgreed was called or everything was invalidated.
        if ((0xA00L and dirtyFlags) != 0L) {
            this.terms.setAgreed(marketingChecked)
        }
        if ((dirtyFlags and 0x804L) != 0L) {
            this.terms.setViewModel(viewModel)
        }
        // Running the included bindings here makes the values set on them just above appear in
        // this same pass.
        executeBindingsOn(this.toolbar)
        executeBindingsOn(this.terms)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x800 replaces any pending bits, but 0x800 is part of every mask, so
            // nothing is skipped.
            mDirtyFlags = 0x800
        }
        // The included bindings keep their own dirty flags, so each must be invalidated as well.
        toolbar.invalidateAll()
        terms.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Check if any of the dirty flags are set
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Forward to all the contained bindings
        return if (toolbar.hasPendingBindings()) true else terms.hasPendingBindings()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included layouts get the same owner so their LiveData is observed for the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner)
        terms.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // localFieldId is the registration slot: 0 toolbar, 1 third, 2 view model, 3 second, 4
        // fourth, 5 terms, 6 first. Returning true tells the base binding a rebind is needed.
        when (localFieldId) {
            0 -> {
                return onChangeToolbar(obj as ToolbarBinding?, fieldId)
            }
            1 -> {
                return onChangeThirdTermsChecked(obj as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModel(obj as SignUpViewModel?, fieldId)
            }
            3 -> {
                return onChangeSecondTermsChecked(obj as MutableLiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeFourthTermsChecked(obj as MutableLiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeTerms(obj as TermsBinding?, fieldId)
            }
            6 -> {
                return onChangeFirstTermsChecked(obj as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeToolbar(toolbar: ToolbarBinding?, fieldId: Int): Boolean {
        // Only fieldId 0, a change of the whole object, marks dirty. This rule holds for every
        // onChange handler below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeThirdTermsChecked(thirdTermsChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModel(viewModel: SignUpViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeSecondTermsChecked(secondTermsChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeFourthTermsChecked(fourthTermsChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    private fun onChangeTerms(terms: TermsBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    private fun onChangeFirstTermsChecked(firstTermsChecked: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (41 == variableId) {
            // The fragment is read only in onClick, so bit 0x80 is in none of the masks in
            // executeBindings.
            fragment = variable as SignUpTermsFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            notifyPropertyChanged(41)
            requestRebind()
        } else if (130 == variableId) {
            setType(variable as String?)
        } else if (151 == variableId) {
            val model = variable as SignUpViewModel?
            updateRegistration(2, model)
            viewModel = model
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            notifyPropertyChanged(151)
            requestRebind()
        } else if (66 == variableId) {
            setAgreed(variable as Boolean?)
        } else {
            // Id 139 is accepted only after a cast to String. Nothing is stored and no bit is set.
            if (139 != variableId) {
                return false
            }
            variable as String?
        }
        return true
    }

    override fun setType(type: String?) {
        this.type = type
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100
        }
        notifyPropertyChanged(130)
        requestRebind()
    }

    override fun setTitle(value: String?) {
        // This only stores the value, with no dirty bit or rebind. The toolbar title shown comes
        // from type in executeBindings.
        title = value
    }

    override fun setAgreed(agreed: Boolean?) {
        marketingChecked = agreed
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200
        }
        notifyPropertyChanged(66)
        requestRebind()
    }

    override fun onClick(sourceId: Int, callbackArg: View?) {
        // localize variables for thread safety
        val fragment: SignUpTermsFragment? = this.fragment
        if (fragment != null) {
            fragment.doSubmit()
        }
    }

    companion object {
        /**
         * Seven view slots. Slot 0 includes view_toolbar at index 3, and slot 1 includes
         * view_sign_up_terms at index 4.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(7)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                0, arrayOf("view_toolbar"), intArrayOf(3), intArrayOf(
                    R.layout.view_toolbar
                )
            )
            sIncludes.setIncludes(
                1, arrayOf("view_sign_up_terms"), intArrayOf(4), intArrayOf(
                    R.layout.view_sign_up_terms
                )
            )
            sViewsWithIds = SparseIntArray()
            // divider and scrollView have ids but no bindings, so they are mapped to indexes 5 and
            // 6.
            sViewsWithIds.put(R.id.divider, 5)
            sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 6)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    // The views are mapped once and handed to the base binding
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            super(
                bindingComponent,
                root,
                7,
                bindings[2] as TextView?,
                bindings[5] as View?,
                bindings[6] as ScrollView?,
                bindings[4] as SignUpBinding5?,
                bindings[3] as ToolbarBinding?
            ) {
        // Clearing the tags set for mapping keeps later tag lookups from seeing them.
        this.btnSubmit.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView01 = bindings[1] as ConstraintLayout
        mboundView01.setTag(null)
        // Marking the included bindings as contained links them to this binding as their
        // container.
        setContainedBinding(terms)
        setContainedBinding(toolbar)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Source id 1 is passed back to onClick.
        mCallback = ClickListener(this, 1)
        // This runs last, once every field is assigned, so the first pass sees 0x800 and binds
        // everything.
        invalidateAll()
    }
}
