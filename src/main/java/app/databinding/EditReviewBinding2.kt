/*
 * Drives an edit-review form from an EditReviewViewModel, seven bound variables and two toggles.
 * Every setter, LiveData callback and toggle listener ORs a bit into dirtyFlags and calls
 * requestRebind. executeBindings then takes and clears those bits under the lock, recomputes only
 * the values whose masks are hit, and writes them to the views and the six included bindings.
 * Three inverse listeners carry checkbox, text and rating input back into the view model's
 * LiveData, and onClick sends the three click sources to the fragment. invalidateAll runs at the
 * end of construction and sets bit 0x40000, which every mask contains, so the first pass binds
 * everything.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.ui.fragment.review.EditReviewFragment
import app.generated.callback.ClickListener
import app.ui.dialog.ReviewOperationPolicyDialog
import app.ui.holder.PriceBindings
import app.utils.setBackgroundTint
import app.utils.setThrottledClickListener

/**
 * The private constructor takes the 33-slot array from mapBindings and hands the slots to the
 * superclass by index. It also passes 10 as the number of observed local fields, which matches ids
 * 0 to 9 in onFieldChange. Slots 18 to 32 are assigned in the companion's tables, so a slot index
 * and its cast type must change together.
 */
open class EditReviewBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : EditReviewBinding(
    bindingComponent, root, 10,
    os[17] as AppCompatButton,
    os[7] as MaterialButton,
    os[29] as MaterialButton,
    os[30] as MaterialButton,
    os[10] as AppCompatCheckBox,
    os[9] as ConstraintLayout,
    os[18] as ToolbarScreenBinding,
    os[1] as ConstraintLayout,
    os[24] as View,
    os[8] as AppCompatEditText,
    os[12] as AppCompatImageView,
    os[32] as View,
    os[11] as LinearLayout,
    os[2] as AppCompatRatingBar,
    os[25] as ScrollView,
    os[15] as AppCompatToggleButton,
    os[31] as AppCompatToggleButton,
    os[5] as MaterialButtonToggleGroup,
    os[3] as AppCompatTextView,
    os[4] as AppCompatTextView,
    os[27] as AppCompatTextView,
    os[6] as AppCompatTextView,
    os[16] as AppCompatTextView,
    os[13] as AppCompatTextView,
    os[26] as LinearLayout,
    os[28] as View,
    os[20] as EditReviewBinding3,
    os[19] as ProductCardBinding2
), ClickListener.ClickHandler {

    /**
     * Two-way path for agreeCheckBox: each check change is copied into viewModel.isTermsAgreed.
     * When viewModel or its LiveData is null, the change is dropped and the box keeps its own
     * state until the next bind. Once that LiveData is registered under local field 8, the write
     * comes back as bit 0x100 and rebinds the checkbox with the same value.
     */
    val privacyCheckListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = agreeCheckBox.isChecked
            val viewModel = viewModel
            if (viewModel != null) {
                val isTermsAgreed = viewModel.isTermsAgreed
                if (isTermsAgreed != null) {
                    isTermsAgreed.value = checked
                }
            }
        }
    }

    /**
     * Two-way path for the review text. Each text change is copied into viewModel.reviewContent as a
     * String.
     */
    val contentTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(commentInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val content = viewModel.reviewContent
                if (content != null) {
                    content.value = text
                }
            }
        }
    }

    /**
     * Two-way path for ratingBar, copying its float rating into viewModel.rating, and skipped when
     * either is null. Through local field 2 the new value sets bit 0x4, so the label text and
     * color in executeBindings follow the bar.
     */
    val ratingListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val rating = ratingBar.rating
            val viewModel = viewModel
            if (viewModel != null) {
                val ratingLiveData = viewModel.rating
                if (ratingLiveData != null) {
                    ratingLiveData.value = rating
                }
            }
        }
    }

    /**
     * No view model field backs this toggle. The listener only marks bit 0x10000, and
     * executeBindings reads toggleOne.isChecked directly from the view.
     */
    val firstToggleListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // This takes the same lock executeBindings uses to read and clear dirtyFlags, so a bit
            // set during a pass is kept for the next pass instead of being lost.
            synchronized(this@EditReviewBinding2) {
                dirtyFlags = dirtyFlags or 0x10000L
            }
            requestRebind()
        }
    }

    /**
     * Same pattern for toggleTwo with bit 0x20000. executeBindings then shows or hides
     * optionsLayout from the checked state.
     */
    val secondToggleListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            synchronized(this@EditReviewBinding2) {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            requestRebind()
        }
    }

    /**
     * Pending-change bits. 0x1 to 0x200 match local fields 0 to 9 of onFieldChange, 0x2 is shared
     * with setViewModel, 0x400 to 0x8000 match the other variable setters, 0x10000 and 0x20000 the
     * two toggles, and 0x40000 a full invalidate. Bits from 0x80000 upward are set only on the
     * local copy inside executeBindings, to record which branch a derived value took. The start
     * value -1 is replaced by invalidateAll at the end of init.
     */
    var dirtyFlags: Long = -1L
    val rootLayout3: ConstraintLayout
    val purposeItem: StringPairBinding3
    val itemsItem: StringPairBinding3
    val retentionItem: StringPairBinding3
    val imageArrow: AppCompatImageView
    /**
     * Built in init with source ids 3, 1 and 2; onClick matches on those same ids.
     */
    val applyClickListener: View.OnClickListener
    val cancelClickListener: View.OnClickListener
    val policyClickListener: View.OnClickListener

    init {
        // Clears the tag on each bound view, which mapBindings used to find it in the layout.
        // Included bindings are registered with setContainedBinding instead.
        submitButton.setTag(null)
        ratingButtonOne.setTag(null)
        agreeCheckBox.setTag(null)
        rootLayout.setTag(null)
        setContainedBinding(includedToolbar)
        formLayout.setTag(null)
        commentInput.setTag(null)
        photoButton.setTag(null)
        optionsLayout.setTag(null)
        // rootLayout3, purposeItem, itemsItem, retentionItem and imageArrow are not superclass
        // fields, so they are read here from slots 0, 21, 22, 23 and 14.
        rootLayout3 = os[0] as ConstraintLayout
        rootLayout3.setTag(null)
        purposeItem = os[21] as StringPairBinding3
        setContainedBinding(purposeItem)
        itemsItem = os[22] as StringPairBinding3
        setContainedBinding(itemsItem)
        retentionItem = os[23] as StringPairBinding3
        setContainedBinding(retentionItem)
        imageArrow = os[14] as AppCompatImageView
        imageArrow.setTag(null)
        ratingBar.setTag(null)
        toggleOne.setTag(null)
        toggleGroup.setTag(null)
        labelOne.setTag(null)
        labelTwo.setTag(null)
        labelThree.setTag(null)
        labelFour.setTag(null)
        labelFive.setTag(null)
        setContainedBinding(footerBinding)
        setContainedBinding(headerBinding)
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        applyClickListener = ClickListener(this, 3)
        cancelClickListener = ClickListener(this, 1)
        policyClickListener = ClickListener(this, 2)
        // Called last because it marks the full-invalidate bit and schedules the first pass, and
        // that pass attaches the listener fields above to the views.
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks root and fills 33 slots, using sIncludes for included
     * layouts and sViewsWithIds for views located by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds)
    )

    /**
     * True while this binding has unhandled bits or any of the six included bindings still has its
     * own; the lock covers only the read of dirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        if (footerBinding.hasPendingBindings()) {
            return true
        }
        if (purposeItem.hasPendingBindings()) {
            return true
        }
        if (itemsItem.hasPendingBindings()) {
            return true
        }
        if (retentionItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the bits with 0x40000 rather than ORing it in. Every mask in executeBindings
     * contains that bit, so the next pass recomputes and writes every value. The included bindings
     * are invalidated too, because they rebind only from their own flags.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40000L
        }
        includedToolbar.invalidateAll()
        headerBinding.invalidateAll()
        footerBinding.invalidateAll()
        purposeItem.invalidateAll()
        itemsItem.invalidateAll()
        retentionItem.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the owner on to every included binding, so their LiveData observers follow the same
     * lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedToolbar.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
        footerBinding.setLifecycleOwner(lifecycleOwner)
        purposeItem.setLifecycleOwner(lifecycleOwner)
        itemsItem.setLifecycleOwner(lifecycleOwner)
        retentionItem.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Routes a change by the local field id it was registered under. Id 1 comes from setViewModel;
     * ids 0, 2, 4, 6, 7 and 8 come from updateLiveDataRegistration in executeBindings; ids 3, 5
     * and 9 are the included bindings. Each handler returns true after setting its bit, which lets
     * ViewDataBinding schedule a rebind; an unknown id returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelMultimediaContents(obj as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModel(obj as EditReviewViewModel?, fieldId)
            }
            2 -> {
                return onChangeViewModelRating(obj as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeFooterBinding(obj as EditReviewBinding3?, fieldId)
            }
            4 -> {
                return onChangeViewModelContent(obj as MutableLiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeHeaderBinding(obj as ProductCardBinding2?, fieldId)
            }
            6 -> {
                return onChangeViewModelProductDetail(obj as LiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelCanSubmit(obj as MediatorLiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelIsTermsAgreed(obj as MutableLiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeToolbar(obj as ToolbarScreenBinding?, fieldId)
            }
        }
        return false
    }

    /**
     * Each variable setter follows one pattern: store the value, OR its own bit, notify with the
     * variable's id and request a rebind. Here that is 0x2000 with id 79; the ids match the cases
     * in setVariable.
     */
    override fun setVerified(isVerified: Boolean?) {
        this.verified = isVerified
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        notifyPropertyChanged(79)
        requestRebind()
    }

    override fun setContentText(listTitle: String?) {
        this.contentText = listTitle
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        notifyPropertyChanged(105)
        requestRebind()
    }

    override fun setFragment(fragment: EditReviewFragment?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        notifyPropertyChanged(41)
        requestRebind()
    }

    override fun setReviewText(vmProductDetailRating: String?) {
        this.reviewText = vmProductDetailRating
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(139)
        requestRebind()
    }

    override fun setAnonymous(isCheckAnonymous: Boolean?) {
        this.anonymous = isCheckAnonymous
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        notifyPropertyChanged(75)
        requestRebind()
    }

    override fun setRecommended(isCheckRecommendation: Boolean?) {
        this.recommended = isCheckRecommendation
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        notifyPropertyChanged(68)
        requestRebind()
    }

    /**
     * Registers the model as local field 1 first, so a later change of the model object comes back
     * through onChangeViewModel with the same bit 0x2. Bit 0x2 is in each LiveData mask, so a new
     * model makes executeBindings re-register every LiveData it reads.
     */
    override fun setViewModel(viewModel: EditReviewViewModel?) {
        updateRegistration(1, viewModel)
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(151)
        requestRebind()
    }

    /**
     * Maps a layout variable id to its setter and returns true; any other id returns false and
     * stores nothing. The casts are unchecked by type, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            151 -> {
                setViewModel(variable as EditReviewViewModel?)
            }
            75 -> {
                setAnonymous(variable as Boolean?)
            }
            139 -> {
                setReviewText(variable as String?)
            }
            105 -> {
                setContentText(variable as String?)
            }
            79 -> {
                setVerified(variable as Boolean?)
            }
            41 -> {
                setFragment(variable as EditReviewFragment?)
            }
            68 -> {
                setRecommended(variable as Boolean?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Like the handlers below, this reacts only to fieldId 0 and returns false for any other id.
     * It sets 0x1, which is in masks 0x5e403 and 0x48003, so a new image list reaches the photo
     * visibility.
     */
    private fun onChangeViewModelMultimediaContents(fieldObj: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModel(fieldObj: EditReviewViewModel?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelRating(fieldObj: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Bits 0x8, 0x20 and 0x200 from the included-binding handlers appear in no mask in
     * executeBindings. A change there still runs a pass, and that pass ends by executing the
     * included bindings.
     */
    private fun onChangeFooterBinding(
        editReviewBinding3: EditReviewBinding3?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelContent(fieldObj: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeHeaderBinding(
        productCardBinding2: ProductCardBinding2?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeViewModelProductDetail(fieldObj: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeViewModelCanSubmit(fieldObj: MediatorLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeViewModelIsTermsAgreed(fieldObj: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
    }

    private fun onChangeToolbar(toolbarScreenBinding: ToolbarScreenBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copies and clears the bits in one locked step, so changes that arrive while views are
        // being written set fresh bits and get their own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Variables are read once into locals, so the whole pass works from one consistent set of
        // values.
        val viewModel = viewModel
        val isCheckAnonymous = anonymous
        val vmProductDetailRating = reviewText
        val listTitle = contentText
        val isVerified = verified
        val fragment = fragment
        val isCheckRecommendation = recommended
        var rating = 0.0f
        val canSubmit: Boolean
        val isTermsAgreed: Boolean
        val hasRating: Boolean
        val content: String?
        val subject: String?
        val imageSub: String?
        val ratingTextColor: Int
        // 0x401d6 is full invalidate, viewModel, and the rating, content, productDetail, canSubmit
        // and isTermsAgreed LiveData bits. Without any of them, every LiveData-derived value keeps
        // its default.
        if (dirtyFlags and 0x401d6L != 0L) {
            val ratingDirtyFlags = dirtyFlags and 0x40006L
            if (ratingDirtyFlags != 0L) {
                val ratingLiveData = viewModel?.rating
                // Registering under id 2 moves the observer to the current model's LiveData, or
                // drops it when there is none; safeUnbox turns a null value into 0.
                updateLiveDataRegistration(2, ratingLiveData)
                rating = safeUnbox(ratingLiveData?.value)
                hasRating = rating > 0.0f
                if (ratingDirtyFlags != 0L) {
                    // hasRating decides which branch flags are set: 0x1000000 and 0x10000000 for a
                    // rated value, 0x800000 and 0x8000000 otherwise. The 0x1000000 and 0x800000
                    // bits decide below whether ratingPrefix and ratingLabel are built. For
                    // example, rating 0 sets 0x800000, so only the plain label for index 0 is
                    // looked up.
                    dirtyFlags = if (hasRating) {
                        dirtyFlags or 0x1000000L or 0x10000000L
                    } else {
                        dirtyFlags or 0x800000L or 0x8000000L
                    }
                }
                // The color is resolved against labelOne's resources: blue_text when rated,
                // text_gray_color when the rating is 0 or missing.
                ratingTextColor = getColorFromResource(
                    labelOne,
                    if (hasRating) R.color.blue_text else R.color.text_gray_color
                )
            } else {
                ratingTextColor = 0
                hasRating = false
            }
            // The content is written to commentInput further down. TextViewBindingAdapter.setText
            // skips text equal to what is shown, so the inverse watcher does not echo it back in a
            // loop.
            if (dirtyFlags and 0x40012L != 0L) {
                val contentLiveData = viewModel?.reviewContent
                updateLiveDataRegistration(4, contentLiveData)
                content = contentLiveData?.value
            } else {
                content = null
            }
            // subject and imageSub come from productDetail.contents; a null detail or null
            // contents leaves both null, and the header receives them that way.
            if (dirtyFlags and 0x40042L != 0L) {
                val productDetailLiveData = viewModel?.productDetail
                updateLiveDataRegistration(6, productDetailLiveData)
                val productDetail = productDetailLiveData?.value
                val contents = productDetail?.contents
                if (contents != null) {
                    imageSub = contents.imageSub
                    subject = contents.subject
                } else {
                    subject = null
                    imageSub = null
                }
            } else {
                subject = null
                imageSub = null
            }
            // canSubmit falls back to false when the LiveData or its value is null, which keeps
            // submitButton disabled.
            if (dirtyFlags and 0x40082L != 0L) {
                val canSubmitLiveData = viewModel?.canSubmit
                updateLiveDataRegistration(7, canSubmitLiveData)
                canSubmit = safeUnbox(canSubmitLiveData?.value)
            } else {
                canSubmit = false
            }
            if (dirtyFlags and 0x40102L != 0L) {
                val isTermsAgreedLiveData = viewModel?.isTermsAgreed
                updateLiveDataRegistration(8, isTermsAgreedLiveData)
                isTermsAgreed = safeUnbox(isTermsAgreedLiveData?.value)
            } else {
                isTermsAgreed = false
            }
        } else {
            isTermsAgreed = false
            subject = null
            canSubmit = false
            imageSub = null
            ratingTextColor = 0
            content = null
            hasRating = false
            rating = 0.0f
        }
        // checkResponse is a var because the banner branch below may read it again from the
        // fragment.
        var checkResponse: CheckReviewResponse?
        val bannerImgNm: String?
        if (dirtyFlags and 0x44000L != 0L) {
            // Read only when fragment or full invalidate is dirty; otherwise both stay null even
            // if a fragment is set.
            checkResponse = fragment?.checkResponse
            bannerImgNm = checkResponse?.bannerImgNm
        } else {
            bannerImgNm = null
            checkResponse = null
        }
        // toggleTwo has no view-model field, so its checked state is read from the view whenever
        // its bit or full invalidate is set.
        val isPrivacyExpanded = if (dirtyFlags and 0x60000L != 0L) {
            toggleTwo.isChecked
        } else {
            false
        }
        val notRecommended: Boolean
        val isEditable: Boolean
        // 0x5e403 covers every input that depends on the recommendation: full invalidate,
        // toggleOne, recommended, fragment, verified, anonymous, viewModel and the image list. A
        // null recommended unboxes to false, so notRecommended is true and the views gated on it
        // can show.
        if (dirtyFlags and 0x5e403L != 0L) {
            notRecommended = !safeUnbox(isCheckRecommendation)
            // Each nested mask is one consumer group: banner 0x4c000, first toggle 0x58000, images
            // 0x48003, verified 0x4a000 and anonymous 0x48400. Each records in a high bit whether
            // that group sees notRecommended as true or false, and only the true-side bits are
            // tested later.
            if (dirtyFlags and 0x4c000L != 0L) {
                dirtyFlags = if (notRecommended) {
                    dirtyFlags or 0x100000L
                } else {
                    dirtyFlags or 0x80000L
                }
            }
            if (dirtyFlags and 0x58000L != 0L) {
                dirtyFlags = if (notRecommended) {
                    dirtyFlags or 0x400000L
                } else {
                    dirtyFlags or 0x200000L
                }
            }
            if (dirtyFlags and 0x48003L != 0L) {
                dirtyFlags = if (notRecommended) {
                    dirtyFlags or 0x4000000L or 0x400000000L
                } else {
                    dirtyFlags or 0x2000000L or 0x200000000L
                }
            }
            if (dirtyFlags and 0x4a000L != 0L) {
                dirtyFlags = if (notRecommended) {
                    dirtyFlags or 0x40000000L
                } else {
                    dirtyFlags or 0x20000000L
                }
            }
            if (dirtyFlags and 0x48400L != 0L) {
                dirtyFlags = if (notRecommended) {
                    dirtyFlags or 0x100000000L
                } else {
                    dirtyFlags or 0x80000000L
                }
            }
            // isEditable copies notRecommended, but only when recommended or full invalidate is
            // dirty; it drives five views at the end.
            isEditable = if (dirtyFlags and 0x48000L != 0L) {
                safeUnbox(notRecommended)
            } else {
                false
            }
        } else {
            notRecommended = false
            isEditable = false
        }
        val hasImages: Boolean
        val ratingPrefix: String?
        val imagesEmpty: Boolean
        // Entered when the image group saw notRecommended as true (0x4000000 together with
        // 0x400000000) or the rating is set (0x1000000).
        if (dirtyFlags and 0x405000000L != 0L) {
            if (dirtyFlags and 0x404000000L != 0L) {
                val imagesLiveData = viewModel?.multimediaContents
                updateLiveDataRegistration(0, imagesLiveData)
                val images = imagesLiveData?.value
                // A null list counts as not empty, so imagesEmpty is false and hasImages is true;
                // an empty list gives the reverse. When notRecommended is false, the group bits
                // are absent and both stay false.
                imagesEmpty = images?.isEmpty() ?: false
                hasImages = if (dirtyFlags and 0x4000000L != 0L) {
                    !imagesEmpty
                } else {
                    false
                }
            } else {
                imagesEmpty = false
                hasImages = false
            }
            // Built only for a rated value: the rating truncated to an integer followed by a fixed
            // suffix. For example, 4.5 gives "4" plus the suffix.
            ratingPrefix = if (dirtyFlags and 0x1000000L != 0L) {
                val ratingNumber = if (viewModel != null) rating.toInt().toString() else null
                "${ratingNumber}점 "
            } else {
                null
            }
        } else {
            imagesEmpty = false
            ratingPrefix = null
            hasImages = false
        }
        // Reads toggleOne from the view only when the first-toggle group saw notRecommended as
        // true; the check further down clears it again otherwise.
        var isFirstToggleChecked = if (dirtyFlags and 0x400000L != 0L) {
            toggleOne.isChecked
        } else {
            false
        }
        val isAnonymous = if (dirtyFlags and 0x100000000L != 0L) {
            safeUnbox(isCheckAnonymous)
        } else {
            false
        }
        val ratingText: String?
        var ratingLabel: String?
        if (dirtyFlags and 0x1800000L != 0L) {
            // The rating truncated to an int indexes Constant.RatingText, so 3.9 selects entry 3
            // and 0 selects entry 0.
            ratingLabel = Constant.RatingText.values()[rating.toInt()].text
            ratingText = if (dirtyFlags and 0x1000000L != 0L) {
                "$ratingPrefix$ratingLabel"
            } else {
                null
            }
        } else {
            ratingLabel = null
            ratingText = null
        }
        val isVerifiedValue = if (dirtyFlags and 0x40000000L != 0L) {
            safeUnbox(isVerified)
        } else {
            false
        }
        var showBanner: Boolean
        // checkResponse is read again because a change of recommended alone (0x8000) reaches this
        // branch without passing the fragment branch above. The banner shows only when
        // bannerDsplYn equals "Y"; null or any other value hides it.
        if (dirtyFlags and 0x100000L != 0L) {
            if (fragment != null) {
                checkResponse = fragment.checkResponse
            }
            val bannerDsplYn = checkResponse?.bannerDsplYn
            showBanner = if (bannerDsplYn != null) {
                bannerDsplYn == "Y"
            } else {
                false
            }
        } else {
            showBanner = false
        }
        val bannerDirtyFlags = dirtyFlags and 0x4c000L
        // Forces the banner off unless its group is dirty and notRecommended is true.
        if (bannerDirtyFlags == 0L || !notRecommended) {
            showBanner = false
        }
        val firstToggleDirtyFlags = dirtyFlags and 0x58000L
        if (firstToggleDirtyFlags == 0L || !notRecommended) {
            isFirstToggleChecked = false
        }
        val ratingDirtyFlags = dirtyFlags and 0x40006L
        if (ratingDirtyFlags != 0L) {
            // With a rating set, the label shows the score prefix as well
            if (hasRating) {
                ratingLabel = ratingText
            }
        } else {
            ratingLabel = null
        }
        val imagesDirtyFlags = dirtyFlags and 0x48003L
        val showAddPhoto: Boolean
        val showPhotos: Boolean
        if (imagesDirtyFlags != 0L) {
            // Both photo views stay hidden when notRecommended is false. Otherwise exactly one
            // shows, because imagesEmpty and hasImages are opposites here.
            showAddPhoto = if (!notRecommended) false else imagesEmpty
            showPhotos = if (!notRecommended) false else hasImages
        } else {
            showPhotos = false
            showAddPhoto = false
        }
        val verifiedDirtyFlags = dirtyFlags and 0x4a000L
        val showVerified = if (verifiedDirtyFlags != 0L) {
            if (!notRecommended) false else isVerifiedValue
        } else {
            false
        }
        val anonymousDirtyFlags = dirtyFlags and 0x48400L
        val showAnonymous = if (anonymousDirtyFlags != 0L) {
            if (!notRecommended) false else isAnonymous
        } else {
            false
        }
        // From here on, views are written only for groups whose masks were hit, so unchanged views
        // are left alone.
        if (dirtyFlags and 0x40082L != 0L) {
            submitButton.isEnabled = canSubmit
        }
        // Wiring done on a full invalidate: click listeners, the button tint, the inverse
        // listeners for checkbox, text, rating and both toggles, the toolbar flags, and fixed
        // title and subtitle strings for the three privacy items.
        if (dirtyFlags and 0x40000L != 0L) {
            setThrottledClickListener(submitButton, applyClickListener)
            setThrottledClickListener(ratingButtonOne, cancelClickListener)
            setBackgroundTint(
                ratingButtonOne,
                getColorFromResource(ratingButtonOne, R.color.link_blue)
            )
            CompoundButtonBindingAdapter.setListeners(agreeCheckBox, null, privacyCheckListener)
            includedToolbar.setFlagA(false)
            includedToolbar.setFlagB(true)
            TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, contentTextListener)
            purposeItem.setTitle("목적")
            purposeItem.setSubtitle("상품후기 서비스 이용, 본인확인")
            itemsItem.setTitle("항목")
            itemsItem.setSubtitle("작성자명, 비밀번호, 상품후기 내용")
            retentionItem.setTitle("보유기간")
            retentionItem.setSubtitle("상품후기 삭제 시까지")
            setThrottledClickListener(imageArrow, policyClickListener)
            RatingBarBindingAdapter.setListeners(ratingBar, null, ratingListener)
            CompoundButtonBindingAdapter.setListeners(toggleOne, null, firstToggleListener)
            CompoundButtonBindingAdapter.setListeners(toggleTwo, null, secondToggleListener)
        }
        if (imagesDirtyFlags != 0L) {
            // ratingButtonOne shows when there are no images, and the photo footer shows when
            // there are some. Both are hidden unless notRecommended is true.
            PriceBindings.setVisibleOrGone(ratingButtonOne, showAddPhoto)
            PriceBindings.setVisibleOrGone(footerBinding.root, showPhotos)
        }
        if (dirtyFlags and 0x40102L != 0L) {
            CompoundButtonBindingAdapter.setChecked(agreeCheckBox, isTermsAgreed)
        }
        if (anonymousDirtyFlags != 0L) {
            PriceBindings.setVisibleOrGone(rootLayout, showAnonymous)
        }
        // The toolbar gets the fragment, and photoButton loads the banner image named in the
        // fragment's checkResponse; its visibility is set separately from showBanner.
        if (dirtyFlags and 0x44000L != 0L) {
            includedToolbar.setFragment(fragment)
            PriceBindings.loadImage(photoButton, bannerImgNm, null)
        }
        if (dirtyFlags and 0x40800L != 0L) {
            includedToolbar.setScreenTitle(vmProductDetailRating)
        }
        if (dirtyFlags and 0x40012L != 0L) {
            TextViewBindingAdapter.setText(commentInput, content)
        }
        // isEditable shows or hides the comment input, the policy arrow, toggleOne and two labels
        // together.
        if (dirtyFlags and 0x48000L != 0L) {
            PriceBindings.setVisibleOrGone(commentInput, isEditable)
            PriceBindings.setVisibleOrGone(imageArrow, isEditable)
            PriceBindings.setVisibleOrGone(toggleOne, isEditable)
            PriceBindings.setVisibleOrGone(labelThree, isEditable)
            PriceBindings.setVisibleOrGone(labelFive, isEditable)
        }
        if (bannerDirtyFlags != 0L) {
            PriceBindings.setVisibleOrGone(photoButton, showBanner)
        }
        // optionsLayout, which hosts the three privacy items, follows the checked state of
        // toggleTwo.
        if (dirtyFlags and 0x60000L != 0L) {
            PriceBindings.setVisibleOrGone(optionsLayout, isPrivacyExpanded)
        }
        // ratingBar is set back from the model value. labelOne gets the plain label or, when
        // rated, the prefix plus the label, in the color chosen above.
        if (ratingDirtyFlags != 0L) {
            RatingBarBindingAdapter.setRating(ratingBar, rating)
            TextViewBindingAdapter.setText(labelOne, ratingLabel)
            labelOne.setTextColor(ratingTextColor)
        }
        if (verifiedDirtyFlags != 0L) {
            PriceBindings.setVisibleOrGone(toggleGroup, showVerified)
            PriceBindings.setVisibleOrGone(labelTwo, showVerified)
        }
        if (firstToggleDirtyFlags != 0L) {
            PriceBindings.setVisibleOrGone(labelFour, isFirstToggleChecked)
        }
        // footerBinding receives the view model whenever the model or full invalidate changes.
        if (dirtyFlags and 0x40002L != 0L) {
            footerBinding.setViewModel(viewModel)
        }
        if (dirtyFlags and 0x40042L != 0L) {
            headerBinding.setSubtitle(imageSub)
            headerBinding.setBadge(subject)
        }
        if (dirtyFlags and 0x41000L != 0L) {
            headerBinding.setTitle(listTitle)
        }
        // Included bindings run last, after their variables were set above, so they apply this
        // pass's values at once rather than in a later pass of their own.
        executeBindingsOn(includedToolbar)
        executeBindingsOn(headerBinding)
        executeBindingsOn(footerBinding)
        executeBindingsOn(purposeItem)
        executeBindingsOn(itemsItem)
        executeBindingsOn(retentionItem)
    }

    companion object {

        /**
         * Describes the included layouts for mapBindings. The toolbar goes to slot 18 under slot
         * 0, the product card and photo footer to slots 19 and 20 under slot 1, and the three
         * privacy items to slots 21 to 23 under slot 11, which is optionsLayout.
         */
        private val sIncludes: IncludedLayouts = IncludedLayouts(33)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                0, arrayOf("view_toolbar_home_custom_back"),
                intArrayOf(18),
                intArrayOf(R.layout.view_toolbar_home_custom_back)
            )
            sIncludes.setIncludes(
                1, arrayOf("view_my_review_product", "view_edit_review_photo"),
                intArrayOf(19, 20),
                intArrayOf(R.layout.view_my_review_product, R.layout.view_edit_review_photo)
            )
            sIncludes.setIncludes(
                11, arrayOf(
                    "view_edit_review_privacy_item",
                    "view_edit_review_privacy_item",
                    "view_edit_review_privacy_item"
                ),
                intArrayOf(21, 22, 23),
                intArrayOf(
                    R.layout.view_edit_review_privacy_item,
                    R.layout.view_edit_review_privacy_item,
                    R.layout.view_edit_review_privacy_item
                )
            )
            // Views located by id get slots 24 to 32, which the constructor passes on to the
            // superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.divider, 24)
            sViewsWithIds.put(R.id.scrollView, 25)
            sViewsWithIds.put(R.id.vLine, 26)
            sViewsWithIds.put(R.id.tvRatingTitle, 27)
            sViewsWithIds.put(R.id.vLineTop, 28)
            sViewsWithIds.put(R.id.btnFirst, 29)
            sViewsWithIds.put(R.id.btnSecond, 30)
            sViewsWithIds.put(R.id.tgPrivacyExpand, 31)
            sViewsWithIds.put(R.id.lineBottom, 32)
        }
    }

    /**
     * Dispatches by the id given to each ClickListener in init. Id 3 from submitButton applies, id
     * 1 from ratingButtonOne checks storage permission, and id 2 from imageArrow opens the policy
     * dialog. Each case does nothing while fragment is null.
     */
    final override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val fragment = fragment
                if (fragment != null) {
                    fragment.checkStoragePermission()
                }
            }
            2 -> {
                val fragment = fragment
                if (fragment != null) {
                    // The dialog is shown through the fragment's child fragment manager under a
                    // fixed tag.
                    ReviewOperationPolicyDialog().show(
                        fragment.childFragmentManager,
                        "DialogReviewOperationPolicy"
                    )
                }
            }
            3 -> {
                val fragment = fragment
                if (fragment != null) {
                    fragment.onClickApply()
                }
            }
        }
    }
}
