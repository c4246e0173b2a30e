/*
 * Builds the form for a product question, prefilled from keyComment in edit mode, and submits it
 * in two steps. Photos are held as MultimediaContent items in reviewViewModel: the picker adds
 * locally picked ones, and the observers set up in onCreate keep the photo slots and the submit
 * result in step with that list. onClickApply first uploads the picked files on the IO dispatcher.
 * It then builds a PostCommentRequest from the typed text, the chosen chip, the secret checkbox
 * and the photo paths, and hands it over through reviewRequest.
 */
package com.talverex.simsale.ui.fragment.inquiry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.alarm.request.PostCommentRequest
import app.dialog.UriPathResolver
import app.databinding.EditReviewBinding4
import app.dialog.DialogUtil
import app.review.viewmodel.InquiryFormViewModel
import app.ui.base.BaseBindingFragment
import app.ui.inquiry.callbacks.ImageListObserver
import app.ui.inquiry.callbacks.ImagePickClickListener
import app.ui.inquiry.callbacks.InquiryTypeChangeListener
import app.ui.inquiry.callbacks.RemoveImageListener
import app.ui.inquiry.callbacks.SubmitResultObserver
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel
import com.talverex.simsale.data.model.MediaItem
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.repository.MidBusRepository
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.view.dialog.PhotoPickerDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.UUID

/**
 * Writes a new question about a product, or edits one (keyInquiryEditMode with keyComment). A
 * question has a type, a text and a secret flag; a photo question also carries photos.
 */
class EditInquiryFragment : BaseBindingFragment<EditReviewBinding4>(R.layout.fragment_edit_inquiry) {

    /**
     * Must be numeric text, since onClickApply converts it with toInt; defaults to "0" when the
     * argument is absent.
     */
    private val productIdx by lazy { arguments?.getString("keyProductIdx") ?: "0" }
    val cmContent by lazy { arguments?.getParcelable<CmContent>("keyComment") }
    /**
     * False when the argument is missing, which makes the form a new question.
     */
    val isEditMode by lazy { arguments?.getBoolean("keyInquiryEditMode") ?: false }

    val inquiryViewModel by viewModels<InquiryFormViewModel>()
    val reviewViewModel by viewModels<EditReviewViewModel> {
        viewModelFactory { EditReviewViewModel(ReviewRepository(requireContext()), MidBusRepository(requireContext())) }
    }

    private val maxPhotos = 5

    /**
     * Reads binding, so it is first touched in onViewCreated; the five slots match the five photos
     * allowed.
     */
    val photoViews by lazy { listOf(binding.headerBinding.tagOne, binding.headerBinding.tagTwo,
        binding.headerBinding.tagThree, binding.headerBinding.tagFour, binding.headerBinding.tagFive) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reviewViewModel.submitResult.observe(this, SubmitResultObserver(this))
        reviewViewModel.multimediaContents.observe(this, ImageListObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setInquiryFragment(this)
        binding.setInquiryModel(inquiryViewModel)
        binding.setReviewViewModel(reviewViewModel)
        binding.setReviewText(getString(if (isEditMode) R.string.title_product_inquiry_edit else R.string.product_inquiry))
        binding.chipGroup.setOnCheckedChangeListener(InquiryTypeChangeListener(this))
        binding.headerBinding.submitButton.setOnClickListener(ImagePickClickListener(this))
        photoViews.forEach { it.listener = RemoveImageListener(this) }
        if (isEditMode) {
            inquiryViewModel.content.value = cmContent?.cmTitle
            binding.agreeCheckBox.isChecked = cmContent?.isSecret == true
            // The type's ordinal picks the chip at the same position, so the chip order in the
            // layout must follow the enum: ordinal 2 checks the third chip.
            cmContent?.inquiryType()?.let { binding.chipGroup.check(binding.chipGroup.getChildAt(it.ordinal).id) }
        } else {
            binding.chipGroup.check(binding.chipGroup.getChildAt(0).id)
        }
    }

    /**
     * The picker offers only photos, up to what is left of the five allowed.
     */
    fun showPhotoPicker() {
        // With 2 photos already listed the picker allows 3 more, and a missing list counts as 0.
        val count = reviewViewModel.multimediaContents.value?.size ?: 0
        PhotoPickerDialog(
            isOnlyPhotoPick = true,
            selectablePhotoCount = maxPhotos - count,
            listener = object : PhotoPickerDialog.OnPhotoPickListener {
                override fun onPhotosPicked(photos: List<MediaItem>?) {
                    // Picks are appended to the same list and written back to the LiveData so that
                    // observers are notified; if the list is null, the picks are dropped.
                    val list = reviewViewModel.multimediaContents.value
                    photos?.forEach {
                        list?.add(EditReviewViewModel.MultimediaContent(Constant.MultiMediaContentType.Photo, internalUri = it.uri))
                    }
                    reviewViewModel.multimediaContents.value = list
                }
            }
        ).show(childFragmentManager, "PhotoPickerDialog")
    }

    /**
     * Newly picked photos are uploaded first; the request then names them with the photos the
     * question already had.
     */
    fun onClickApply() {
        // Dismissed in this method only when the upload fails.
        DialogUtil.showProgressDialog(requireContext())
        lifecycleScope.launch {
            // Only items with an internalUri, the newly picked ones, are uploaded; photos the
            // question already had are left alone.
            val picked = reviewViewModel.multimediaContents.value.orEmpty().filter { it.internalUri != null }
            val parts = withContext(Dispatchers.IO) {
                picked.mapNotNull { item ->
                    val file = File(UriPathResolver.getPath(requireContext(), item.internalUri!!) ?: "")
                    // A path that cannot be resolved, or a file that does not exist, is skipped
                    // rather than failing the whole upload.
                    if (!file.exists()) return@mapNotNull null
                    // The upload name is a UUID without dashes plus the file's extension, such as
                    // 32 hex characters followed by ".jpg", and it is kept on the item.
                    item.fileName = UUID.randomUUID().toString().replace("-", "") + "." + file.extension
                    MultipartBody.Part.createFormData("file", item.fileName, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
                }
            }
            // A null answer from the upload stops the submit; with no new photos, the upload step
            // is skipped.
            if (parts.isNotEmpty() && reviewViewModel.postVideoAndImageUpload(null, parts) == null) {
                DialogUtil.dismissProgressDialog()
                return@launch
            }
            reviewViewModel.reviewRequest.value = PostCommentRequest().apply {
                // An edit sends 2 with the question's cmIdx; a new question sends 0 with an empty
                // cmIdx.
                mode = if (isEditMode) 2 else 0
                idx = productIdx.toInt()
                cmIdx = if (isEditMode) cmContent?.cmIdx ?: "" else ""
                cCon = inquiryViewModel.content.value ?: ""
                cmmtKind = "02"
                inqrKind = inquiryViewModel.inquiryType.value?.code ?: ""
                scrtInqrYn = if (binding.agreeCheckBox.isChecked) "Y" else "N"
                // Every item with an externalPath is listed; when none has one, the field is null
                // rather than an empty list.
                image = reviewViewModel.multimediaContents.value?.mapNotNull { it.externalPath }?.takeIf { it.isNotEmpty() }
            }
        }
    }
}
