/*
 * Drives a screen for writing a new product review or editing an existing one, with all inputs
 * read lazily from fragment arguments. onCreate wires back handling and observers to an
 * EditReviewViewModel whose flags are fixed when it is first built, and onViewCreated binds the
 * layout and, in edit mode, prefills rating, text, choice and stored media. The shared
 * multimediaContents list mixes newly picked items, which carry internalUri, with stored ones,
 * which carry externalPath. On submit, onClickApply builds multipart parts on the IO dispatcher,
 * uploads them through the view model, then sendData turns the screen state into a
 * PostCommentRequest posted to reviewRequest.
 */
package com.talverex.simsale.ui.fragment.review

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant.MultiMediaContentType
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel
import com.talverex.simsale.data.model.MediaItem
import com.talverex.simsale.data.model.entity.TempReview
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.repository.MidBusRepository
import com.talverex.simsale.repository.ReviewRepository
import com.talverex.simsale.ui.view.dialog.PhotoPickerDialog
import com.talverex.simsale.util.Util
import app.api.MidBusVideo
import app.alarm.request.PostCommentRequest
import app.dialog.UriPathResolver
import app.prefs.AppPrefs
import app.review.detail.ui.ReviewImageListObserver
import app.review.detail.ui.ReviewSubmitObserver
import app.review.detail.ui.TempReviewObserver
import app.review.detail.ui.EditReviewClickListener
import app.review.detail.ui.ReviewImageRemoveListener
import app.review.detail.ui.ReviewToggleGroupListener
import app.databinding.EditReviewBinding
import app.databinding.ReviewRatingBinding2
import app.ui.base.BaseBindingFragment
import app.ui.dialog.PermissionRequestDialog
import app.dialog.DialogUtil
import app.utils.htmlToString
import app.utils.initToolbar
import app.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.UUID
import kotlin.collections.ArrayList

class EditReviewFragment : BaseBindingFragment<EditReviewBinding>(R.layout.fragment_edit_review),
    View.OnClickListener {

    /**
     * Defaults to "0" only when arguments are absent; sendData calls toInt on it, so a non-numeric
     * argument throws there.
     */
    private val productIdx by lazy {
        arguments?.getString("keyProductIdx") ?: "0"
    }
    private val orderNum by lazy {
        arguments?.getString("keyOrderNumber") ?: ""
    }
    private val optionVal by lazy {
        arguments?.getString("keyOptionVal") ?: ""
    }
    /**
     * May be null; every later read falls back to an empty string, zero, false or the default
     * minimum length.
     */
    val checkResponse by lazy {
        arguments?.getParcelable<CheckReviewResponse>("keyReviewCheckValue")
    }
    private val reviewRout by lazy {
        arguments?.getString("keyReviewRout") ?: ""
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so the true fallback applies only when
     * the fragment has no arguments at all.
     */
    val isEditMode by lazy {
        arguments?.getBoolean("keyReviewEditMode") ?: true
    }

    val reviewData by lazy {
        arguments?.getParcelable<CmContent?>("keyReviewData")
    }

    private val loadLocalData by lazy { arguments?.getBoolean("keyReviewLoadLocalData") ?: false }
    /**
     * True only for the exact string "Y"; a null checkResponse gives false.
     */
    private val ratingWritten by lazy { checkResponse?.wrteRtngYn == "Y" }
    //게스트유저
    val isGuestUser by lazy {
        // Needs a context, so it must not be read before the fragment is attached; true only when
        // the stored userType equals the guest string resource.
        val login = AppPrefs.getLogin(requireContext())
        login?.userType != null && login.userType == getString(R.string.user_guest)
    }

    /**
     * The factory runs on first access, which is the observe calls in onCreate, so requiresMedia
     * and isDraftMode are copied once and later reads of the lazies do not update them.
     */
    val viewModel: EditReviewViewModel by viewModels {
        viewModelFactory {
            val repo = ReviewRepository(requireContext())
            val midBusRepository = MidBusRepository(requireContext())
            EditReviewViewModel(repo, midBusRepository).apply {
                requiresMedia = isGuestUser
                isDraftMode = ratingWritten
                // 수정 모드 값 초기화
                this@EditReviewFragment.isEditMode
            }
        }
    }
    /**
     * Caps for attached media; showPhotoPicker passes the picker only the remainder after
     * subtracting what the list already holds.
     */
    private val maxPhotos = 5
    private val maxVideos = 1

    /**
     * Lazy because binding is not usable until the view exists; it is first read in onViewCreated
     * when the remove listeners are attached.
     */
    val photoViews: Lazy<ArrayList<ReviewRatingBinding2>> = lazy {
        arrayListOf(
            binding.footerBinding.tagOne,
            binding.footerBinding.tagTwo,
            binding.footerBinding.tagThree,
            binding.footerBinding.tagFour,
            binding.footerBinding.tagFive,
            binding.footerBinding.tagSix
        )
    }

    /**
     * A draft is saved only when writing a new review with non-empty text; edit mode never stores
     * one, and the back stack is popped in every case.
     */
    private fun saveTempAndExit() {
        if (!isEditMode && binding.commentInput.text.toString().isNotEmpty()) {
            viewModel.saveTempReview(
                TempReview(
                    ordrNo = orderNum,
                    text = binding.commentInput.text.toString(),
                    date = System.currentTimeMillis()
                )
            )
        }
        findNavController().popBackStack()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> saveTempAndExit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so system back goes through the same draft-saving
        // path as the toolbar back button until the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            saveTempAndExit()
        }
        // Registered once per fragment instance with the fragment as owner, before any view
        // exists.
        viewModel.submitResult.observe(this, ReviewSubmitObserver(this))
        viewModel.multimediaContents.observe(this, ReviewImageListObserver(this))
        viewModel.tempReview.observe(this, TempReviewObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding.apply {
            lifecycleOwner = this@EditReviewFragment
            fragment = this@EditReviewFragment
            reviewText = getString(if (isEditMode) R.string.edit_review else R.string.write_review)
            recommended = ratingWritten
            anonymous = isGuestUser
            // verified on the next line reads the field just set here, so the two statements must
            // stay in this order.
            this@EditReviewFragment.viewModel.isLoading = checkResponse?.rbuyIntnDsplYn == "Y"
            verified = this@EditReviewFragment.viewModel.isLoading
            contentText = optionVal
            viewModel = this@EditReviewFragment.viewModel
        }

        // MaterialButtonToggleGroup 버튼 선택 즉시 이벤트 처리
        binding.toggleGroup.addOnButtonCheckedListener(ReviewToggleGroupListener(this, view))
        photoViews.value.forEach { it.listener = ReviewImageRemoveListener(this) }
        binding.footerBinding.submitButton.setOnClickListener(EditReviewClickListener(this))
        binding.includedToolbar.backButton.setOnClickListener(this)

        // Edit-mode prefill: a missing reviewData gives rating 0 and empty content; pstvChicYn
        // equal to "Y" checks button two and anything else, null included, checks button three,
        // which reaches the toggle listener added above.
        if (isEditMode) {
            viewModel.rating.value =reviewData?.rTngToInt()?.toFloat() ?: 0f
            viewModel.reviewContent.value = reviewData?.cmTitle ?: ""
            if (reviewData?.pstvChicYn == "Y")
                binding.ratingButtonTwo.isChecked = true
            else binding.ratingButtonThree.isChecked = true
        }
        binding.ratingButtonTwo.text = checkResponse?.rbuyIntn?.pstvRbuyIntnCntn ?: ""
        binding.ratingButtonThree.text = checkResponse?.rbuyIntn?.ngtvRbuyIntnCntn ?: ""
        binding.labelTwo.text = checkResponse?.rbuyIntn?.rbuyIntnTitl ?: ""
        // Falls back to 10 only when the value is null; a non-numeric string throws from toInt.
        viewModel.minReviewLength = checkResponse?.rvewMinWrteCharCnt?.toInt() ?: 10
        // HTML guide texts are converted before display; null becomes an empty hint or label.
        binding.commentInput.hint = checkResponse?.rvewRegTipGideCntn?.let { it.htmlToString() } ?: ""
        binding.labelFive.text =
            checkResponse?.rvewWrteMtbaGideCntn?.let { it.htmlToString() } ?: ""
        binding.submitButton.text =
            getString(if (isEditMode) R.string.msg_modify else R.string.register)
        binding.headerBinding.titleText.maxLines = 2
        // Stored media get only externalPath and no internalUri, so the upload builders skip them
        // and sendData sends them by name; if the list value is null nothing is added.
        if (isEditMode) {
            val tempList = viewModel.multimediaContents.value
            reviewData?.media?.forEach {
                tempList?.add(
                    EditReviewViewModel.MultimediaContent(
                        contentType = if (it.isVideoType) MultiMediaContentType.Video
                        else MultiMediaContentType.Photo,
                        externalPath = if (it.isVideoType) //비디오인 경우 imgPath 사용
                            it.imgPath else it.imgFileNm
                    )
                )
            }
            // Assigning the same list back makes the LiveData dispatch, so the image observer
            // redraws with the prefilled items.
            viewModel.multimediaContents.value = tempList
        }
        viewModel.productId.value = productIdx
        // productId is always set, but orderNumber only when the caller asked for local data.
        if (loadLocalData) {
            viewModel.orderNumber.value = orderNum
        }
        bindScrollDivider(binding.scrollView,binding.divider)
    }

    interface CountListener {
        fun onCount(count: Int)
    }

    /**
     * Example: with 3 photos and no video already listed, the picker allows 2 more photos and 1
     * video; a null list counts as zero of each.
     */
    fun showPhotoPicker() {
        val imageCount =
            viewModel.multimediaContents.value?.count { it.contentType == MultiMediaContentType.Photo }
                ?: 0
        val videoCount =
            viewModel.multimediaContents.value?.count { it.contentType == MultiMediaContentType.Video }
                ?: 0
        PhotoPickerDialog(
            selectablePhotoCount = maxPhotos - imageCount,
            selectableVideoCount = maxVideos - videoCount,
            listener = object : PhotoPickerDialog.OnPhotoPickListener {
                // Each picked item is appended to the current list and the value reassigned per
                // item, so observers fire once for every pick.
                override fun onPhotosPicked(selectedUris: List<MediaItem>?) {
                    selectedUris?.forEach {
                        val tempList = viewModel.multimediaContents.value
                        tempList?.add(
                            EditReviewViewModel.MultimediaContent(
                                contentType = if (it.isVideo)
                                    MultiMediaContentType.Video else MultiMediaContentType.Photo,
                                internalUri = it.uri
                            )
                        )
                        viewModel.multimediaContents.value = tempList
                    }
                }
            }
        ).show(childFragmentManager, "PhotoPickerDialog")
    }

    fun checkStoragePermission() {
        // When permission is already held the picker opens at once; otherwise it opens only from
        // the dialog result.
        if (Util.hasReadStoragePermission(requireContext())) {
            showPhotoPicker()
        } else {
            val readGranted = Manifest.permission.READ_EXTERNAL_STORAGE

            PermissionRequestDialog(
                permissions = arrayOf(readGranted),
                listener = object : PermissionRequestDialog.PermissionResultListener {
                    override fun onResult(grantedMap: Map<String, Boolean>) {
                        // 모두 허용된 경우에만 실행
                        if (grantedMap.entries.firstOrNull { !it.value } == null) {
                            showPhotoPicker()
                        }
                    }
                }
            ).show(childFragmentManager, "PermissionAgreementDialog")
        }
    }

    /**
     * Work runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the fragment is
     * destroyed; the video part is built before the image parts and both write fileName back onto
     * their items before the upload call.
     */
    fun onClickApply() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val videoRequestBody = makeVideoRequestBody()
                val imageRequestBodies = makeImageRequestBody()
                val result = viewModel.postVideoAndImageUpload(Pair(checkResponse, videoRequestBody), imageRequestBodies)
                // On success sendData runs still on the IO dispatcher; on failure the toast and
                // progress dismissal are sent back to the main thread.
                if (result != null) {
                    sendData(result.midBusVideo)
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        "데이터를 전송하는데 문제가 발생 했습니다. 다시 시도해 주세요.".showToast(requireContext())
                        DialogUtil.dismissProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Returns null when no newly picked video exists or its file is missing.
     */
    private suspend fun makeVideoRequestBody(): MultipartBody.Part? {
        var videoRequestBody: MultipartBody.Part? = null
        // Only the first newly picked video is uploaded, which matches maxVideos being 1. Videos
        // loaded for editing have no internalUri and are skipped.
        viewModel.multimediaContents.value?.firstOrNull {
            it.contentType == MultiMediaContentType.Video && it.internalUri != null
        }?.let { item ->
            val file = File(UriPathResolver.getPath(requireContext(), item.internalUri!!) ?: "")
            if (file.parentFile?.exists() == false) {
                file.parentFile?.mkdir()
            }
            if (file.exists()) {
                // The name is the UUID with its four dashes removed, 32 hex characters, plus the
                // source extension, e.g. a clip.mp4 becomes a 32-character name ending in .mp4.
                val fileName = UUID.randomUUID().toString().replace("-", "") + "." + file.extension
                item.fileName = fileName
                videoRequestBody = MultipartBody.Part.createFormData(
                    "file", fileName, file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    "존재 하지 않는 동영상 입니다".showToast(requireContext())
                }
            }
        }
        return videoRequestBody
    }

    /**
     * Returns null when no newly picked photo exists, but an empty list when such photos exist and
     * every file is missing.
     */
    private suspend fun makeImageRequestBody(): MutableList<MultipartBody.Part>? {
        var imageRequestBodies: MutableList<MultipartBody.Part>? = null
        viewModel.multimediaContents.value?.firstOrNull {
            it.contentType == MultiMediaContentType.Photo && it.internalUri != null
        }?.let {
            imageRequestBodies = ArrayList()
            viewModel.multimediaContents.value?.filter {
                it.contentType == MultiMediaContentType.Photo && it.internalUri != null
            }?.forEach { item ->
                val file = File(UriPathResolver.getPath(requireContext(), item.internalUri!!) ?: "")
                if (file.parentFile?.exists() == false) {
                    file.parentFile?.mkdir()
                }
                if (!file.exists()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        "존재 하지 않는 사진 입니다".showToast(requireContext())
                    }
                    // A missing file skips only that photo; the rest are still added.
                    return@forEach
                }
                val fileName = UUID.randomUUID().toString().replace("-", "") + "." + file.extension
                item.fileName = fileName
                val fileRequestBody = MultipartBody.Part.createFormData(
                    "file", fileName, file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
                imageRequestBodies?.add(fileRequestBody)
            }
        }
        return imageRequestBodies
    }

    /**
     * Ends with postValue because it is called from the IO dispatcher in onClickApply.
     */
    suspend fun sendData(midBusVideo: MidBusVideo?) {
        val request = PostCommentRequest().apply {
            // Only guests send the stored mbId, falling back to 0; other users always send 0.
            mbId = if (isGuestUser) AppPrefs.getVersion(requireContext()).mbId ?: 0 else 0
            // 2 marks an edit and 0 a new review; cmIdx below is likewise filled only in edit
            // mode.
            mode = if (isEditMode) 2 else 0
            idx = productIdx.toInt()
            cmIdx = if (isEditMode) reviewData?.cmIdx ?: "" else ""
            cCon = viewModel.reviewContent.value ?: ""
            ordrNo = orderNum
            rtng = viewModel.rating.value?.toInt() ?: 0
            if (!isEditMode)
                rvewInflRout = reviewRout //리뷰작성 경로
            // A null list fails the isEmpty check and the any check, so it yields "02"; example:
            // two photos and one video yield "03".
            rvewKind =
                if (viewModel.multimediaContents.value?.isEmpty() == true) "01" //일반리뷰
                else if (viewModel.multimediaContents.value?.any { it.contentType == MultiMediaContentType.Video } == true)
                    "03"//동영상
                else "02" //포토

            rbuyIntnSno = checkResponse?.rbuyIntn?.rbuyIntnSno?.toInt() ?: 0
            // Three-way mapping: no choice sends an empty string, true sends "Y", false sends "N".
            pstvChicYn =
                if (viewModel.isRecommended.value == null) "" else if (viewModel.isRecommended.value == true) "Y"
                else "N"
            // 수정 모드에서 전달된 동영상이 없으면 기존 동영상 정보를 사용
            video = if (!isEditMode) midBusVideo else midBusVideo
                ?: if (viewModel.multimediaContents.value?.firstOrNull {
                        it.contentType == MultiMediaContentType.Video && it.externalPath != null
                    } != null) MidBusVideo(true, reviewData?.media?.firstOrNull { it.isVideoType }?.MediaId ?: "")
                else null
            // Photos go out by their stored name (externalPath): those loaded with the review in
            // edit mode and those the upload has just stored, whose names the upload wrote back.
            // A null list means no photos.
            image = if (viewModel.multimediaContents.value?.firstOrNull {
                    it.contentType == MultiMediaContentType.Photo && it.externalPath != null
                } != null) viewModel.multimediaContents.value?.filter {
                it.contentType == MultiMediaContentType.Photo && it.externalPath != null
            }?.mapNotNull { it.externalPath }?.toList()
            else null
        }
        // Observers of reviewRequest receive the request on the main thread after postValue.
        viewModel.reviewRequest.postValue(request)
    }

}
