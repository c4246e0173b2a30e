/*
 * Binds an inquiry edit form. Its inputs are the inquiry model's validity, type and content
 * LiveData, a review view model, a review title string and a fragment that handles the submit
 * click. It also rebinds two included layouts in the same pass. Changes set bits in dirtyFlags:
 * each local field id n sets bit 1 shl n, the plain variables use 0x80 and 0x100, and 0x200 is the
 * full pass started by invalidateAll. executeBindings takes and clears the bits under lock, reads
 * only the values whose bits are set, and pushes them into the views and the included bindings.
 * Text typed into messageInput goes back into the model through contentChangedListener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.chip.ChipGroup
import com.talverex.simsale.BR
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel
import com.talverex.simsale.ui.fragment.inquiry.EditInquiryFragment
import app.generated.callback.ClickListener
import app.review.viewmodel.InquiryFormViewModel
import app.utils.setThrottledClickListener
import androidx.core.view.isVisible

class EditInquiryBinding private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : EditReviewBinding4(
    component, view, 7,
    bindings[3] as AppCompatButton?, bindings[9] as AppCompatCheckBox?, bindings[1] as ConstraintLayout?,
    bindings[7] as ChipGroup?, bindings[2] as AppCompatEditText?, bindings[10] as View?,
    bindings[4] as ToolbarBinding?, bindings[8] as AppCompatTextView?, bindings[6] as AppCompatTextView?,
    bindings[5] as EditReviewBinding3?
), ClickListener.ClickHandler {

    // inverse binding: writes the edited text back into the model's content
    var contentChangedListener: InverseBindingListener = object : InverseBindingListener {
        // Stores the current text of messageInput in content.value; if the model or its content
        // LiveData is null, the text is dropped.
        override fun onChange() {
            val contentValue: String? = TextViewBindingAdapter.getTextString(messageInput)
            val inquiryModel1 = inquiryModel
            if (null != inquiryModel1) {
                inquiryModel1.content?.value = contentValue
            }
        }
    }
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    /**
     * Built with this binding as its ClickHandler and source id 1; onClick does not look at the
     * id.
     */
    val applyClickListener: View.OnClickListener

    /**
     * mapBindings fills 11 slots. sIncludes places the two included layouts at indexes 4 and 5,
     * and sViewsWithIds places the id-only views at 6 to 10.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds)
    )

    init {
        submitButton.setTag(null)
        contentLayout.setTag(null)
        messageInput.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        setContainedBinding(footerBinding)
        setContainedBinding(headerBinding)
        setRootTag(view)
        applyClickListener = ClickListener(this, 1)
        // This must come after the contained bindings are registered, because invalidateAll also
        // invalidates toolbar and headerBinding.
        invalidateAll()
    }

    /**
     * Passes the same owner to both included bindings, so their LiveData observers share this
     * binding's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        footerBinding.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Maps the four variable ids to their setters; any other id returns false without touching
     * state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            41 -> setInquiryFragment(variable as EditInquiryFragment?)
            120 -> setReviewViewModel(variable as EditReviewViewModel?)
            151 -> setInquiryModel(variable as InquiryFormViewModel?)
            139 -> setReviewText(variable as String?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setInquiryFragment(
        inquiryFragment: EditInquiryFragment?
    ) {
        this.inquiryFragment = inquiryFragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    override fun setReviewViewModel(
        reviewViewModel: EditReviewViewModel?
    ) {
        // updateRegistration on local field 5 swaps the observed object, so a notification from
        // the previous view model no longer sets 0x20.
        updateRegistration(5, reviewViewModel)
        this.reviewViewModel = reviewViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }

    override fun setReviewText(reviewText: String?) {
        // reviewText has no registration, so only this setter sets its bit 0x100.
        this.reviewText = reviewText
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(139)
        super.requestRebind()
    }

    override fun setInquiryModel(
        inquiryModel: InquiryFormViewModel?
    ) {
        // Local field 1 observes the model itself. A change there sets 0x2, which is in the masks
        // of all three LiveData reads below, so all three are read again.
        updateRegistration(1, inquiryModel)
        this.inquiryModel = inquiryModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(151)
        super.requestRebind()
    }

    override fun onClick(sourceId: Int, view: View) {
        // The fragment is read when the click happens, so bit 0x80 needs no block in
        // executeBindings; with no fragment the click does nothing.
        val inquiry = inquiryFragment
        if (null != inquiry) {
            inquiry.onClickApply()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val inquiryModel1 = inquiryModel
        val reviewViewModel1 = reviewViewModel
        val reviewText1 = reviewText
        var inquiryModelIsValid = false
        var inquiryModelInquiryTypeValue = false
        var inquiryModelContentValue: String? = null
        var reviewTextRootResourcesGetStringReviewTitleProductInquiryEd = false
        var reviewTextRootResourcesGetStringReviewTitleProductInquiryEditRootResourcesGetString: String? = null
        // 0x24e combines 0x200, 0x40, 0x8, 0x4 and 0x2, so this block runs when the model, any of
        // its three values, or the full pass is marked.
        if (dirtyFlags and 0x24eL != 0L) {
            if (dirtyFlags and 0x206L != 0L) {

                // read inquiryModel.isValid.value
                val isValid = inquiryModel1?.isValid
                // Registering on each read moves the observer to the LiveData that the current
                // model holds; a null model registers null, which drops the old observer.
                updateLiveDataRegistration(2, isValid)
                // A null model or an empty LiveData unboxes to false, which leaves the submit
                // button disabled.
                inquiryModelIsValid = ViewDataBinding.safeUnbox(isValid?.value)
            }
            if (dirtyFlags and 0x20aL != 0L) {

                // read inquiryModel.inquiryType.value == InquiryType3
                val inquiryType = inquiryModel1?.inquiryType
                updateLiveDataRegistration(3, inquiryType)
                inquiryModelInquiryTypeValue =
                    inquiryType?.value == Constant.InquiryType.InquiryType3
            }
            if (dirtyFlags and 0x242L != 0L) {

                // read inquiryModel.content.value
                val content = inquiryModel1?.content
                updateLiveDataRegistration(6, content)
                inquiryModelContentValue = content?.value
            }
        }
        // 0x300 covers reviewText and the full pass. Example: if reviewText equals the
        // title_product_inquiry_edit string, the button shows title_inquiry_edit; any other text,
        // null included, gives title_inquiry_apply.
        if (dirtyFlags and 0x300L != 0L) {

            // read reviewText == @string/title_product_inquiry_edit
            reviewTextRootResourcesGetStringReviewTitleProductInquiryEd =
                reviewText1 == submitButton.resources.getString(R.string.title_product_inquiry_edit)
            if (dirtyFlags and 0x300L != 0L) {
                dirtyFlags = if (reviewTextRootResourcesGetStringReviewTitleProductInquiryEd) {
                    dirtyFlags or 0x800L
                } else {
                    dirtyFlags or 0x400L
                }
            }
            // edit title ? @string/title_inquiry_edit : @string/title_inquiry_apply
            reviewTextRootResourcesGetStringReviewTitleProductInquiryEditRootResourcesGetString =
                submitButton.resources.getString(
                    if (reviewTextRootResourcesGetStringReviewTitleProductInquiryEd) R.string.title_inquiry_edit else R.string.title_inquiry_apply
                )
        }
        if (dirtyFlags and 0x300L != 0L) {
            TextViewBindingAdapter.setText(
                submitButton,
                reviewTextRootResourcesGetStringReviewTitleProductInquiryEditRootResourcesGetString
            )
            // footerBinding receives the raw reviewText, not the derived button label.
            footerBinding.setText(reviewText1)
        }
        // Only the full pass attaches the throttled click listener and the text watcher and sets
        // the fixed hint and flag, so variable changes leave them in place.
        if (dirtyFlags and 0x200L != 0L) {
            setThrottledClickListener(submitButton, applyClickListener)
            // Typed text goes into the model, and the content change comes back through bit 0x40.
            // The adapter's setText leaves messageInput alone when its text is already equal,
            // which ends the round trip.
            TextViewBindingAdapter.setTextWatcher(messageInput, null, null, null, contentChangedListener)
            footerBinding.setHint(root.resources.getString(R.string.theme_white))
            footerBinding.setFlag(false)
        }
        if (dirtyFlags and 0x206L != 0L) {
            submitButton.isEnabled = inquiryModelIsValid
        }
        if (dirtyFlags and 0x242L != 0L) {
            TextViewBindingAdapter.setText(messageInput, inquiryModelContentValue)
        }
        if (dirtyFlags and 0x20aL != 0L) {
            // The header is shown only when inquiryType holds InquiryType3; a null model or value
            // hides it.
            headerBinding.root.isVisible = inquiryModelInquiryTypeValue
        }
        if (dirtyFlags and 0x220L != 0L) {
            headerBinding.setViewModel(reviewViewModel1)
        }
        // The included bindings run after the values above were set on them, so one pass of this
        // binding updates them as well.
        executeBindingsOn(footerBinding)
        executeBindingsOn(headerBinding)
    }

    /**
     * Pending work in either included binding also counts, because this binding's pass is what
     * runs them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * 0x200 appears in every mask in executeBindings, so the next pass runs each block, and both
     * included bindings are invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x200L
        }
        footerBinding.invalidateAll()
        headerBinding.invalidateAll()
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any, fieldId: Int
    ): Boolean {
        // Sends each local field id to its handler; any id outside 0 to 6 reports no change.
        when (localFieldId) {
            0 -> {
                return onChangeToolbar(`object`, fieldId)
            }
            1 -> {
                return onChangeInquiryModel(`object`, fieldId)
            }
            2 -> {
                return onChangeInquiryModelIsValid(`object`, fieldId)
            }
            3 -> {
                return onChangeInquiryModelInquiryTypeValue(`object`, fieldId)
            }
            4 -> {
                return onChangePhotoBinding(`object`, fieldId)
            }
            5 -> {
                return onChangeReviewViewModel(`object`, fieldId)
            }
            6 -> {
                return onChangeInquiryModelContent(`object`, fieldId)
            }
        }
        return false
    }

    /**
     * Each handler sets bit 1 shl localFieldId and returns true only for BR._all; a notification
     * about a single property id is ignored.
     */
    private fun onChangeToolbar(
        toolbar: Any, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeInquiryModel(
        inquiryModel: Any, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeInquiryModelIsValid(
        inquiryModelIsValid: Any, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeInquiryModelInquiryTypeValue(
        inquiryModelInquiryType: Any, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangePhotoBinding(
        photoBinding: Any, fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeReviewViewModel(
        reviewViewModel: Any,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeInquiryModelContent(
        inquiryModelContent: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11)
        val sViewsWithIds: SparseIntArray

        init {
            // Declares that view_toolbar is included under mapped view 0 and lands at index 4, and
            // view_edit_review_photo under view 1 at index 5, matching the casts in the
            // constructor.
            sIncludes.setIncludes(
                0, arrayOf("view_toolbar"),
                intArrayOf(4), intArrayOf(R.layout.view_toolbar)
            )
            sIncludes.setIncludes(
                1, arrayOf("view_edit_review_photo"),
                intArrayOf(5), intArrayOf(R.layout.view_edit_review_photo)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvInquiryTypeTitle, 6)
            sViewsWithIds.put(R.id.cpGroup, 7)
            sViewsWithIds.put(R.id.tvInquiryContentTitle, 8)
            sViewsWithIds.put(R.id.cbPrivacy, 9)
            sViewsWithIds.put(R.id.lineBottom, 10)
        }
    }
}
