/*
 * Shows a grid of gallery images and, unless isOnlyPhotoPick is set, mp4 videos from MediaStore,
 * and lets the user select them within count and size limits or capture a new photo or video with
 * the camera. A CursorLoader started in onCreate queries the external files collection, and
 * onLoadFinished turns its rows into adapter items. Taps reach onClickListener, which reads the
 * current selection from MediaSelectionViewModel, checks limits through validatePicker and then
 * toggles the item in the adapter. Camera and video capture go through requestCameraPermission and
 * the activity-result launchers, which pass a single MediaItem, or null on failure, to listener.
 */
package com.talverex.simsale.ui.view.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.fragment.app.viewModels
import app.client.base.widget.GridSpacingItemDecoration
import app.ui.common.binding.BindingFragment
import app.ui.dialog.PermissionRequestDialog
import app.ui.dialog.PermissionResultHandler
import app.databinding.PhotoPickerBinding2
import app.viewmodel.MediaSelectionViewModel
import app.utils.showToast
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MediaItem
import com.talverex.simsale.ui.adapter.PhotoPickerDialogAdapter
import com.talverex.simsale.util.Util
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 갤러더 에 있는 사진, 동영상 선택기
 *
 */
class PhotoPickerDialog(
    private val isOnlyPhotoPick: Boolean = false,
    private val selectablePhotoCount: Int = 5,
    private val selectableVideoCount: Int = 1,
    val listener: OnPhotoPickListener? = null
) : BindingFragment<PhotoPickerBinding2>(
    R.layout.view_dialog_photo_picker
), LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Callback for capture results: the launchers below call it with a one-item list when capture
     * succeeds and with null when the capture activity returns anything but RESULT_OK.
     */
    interface OnPhotoPickListener {
        fun onPhotosPicked(photos: List<MediaItem>?)
    }

    companion object {
        /**
         * Fallback of 0 used when the selection LiveData has no value yet or an item has no
         * content or size, so counts start at zero and size checks pass.
         */
        private const val DEFAULT_VALUE = 0

        /**
         * 카메라 접근 권한 체크
         */
        fun requestCameraPermission(
            fragment: PhotoPickerDialog,
            function: () -> Unit
        ) {
            // requireContext throws if the fragment is not attached, so this must only be called
            // while the dialog is shown.
            val context = fragment.requireContext()
            // When CAMERA is already granted the action runs at once, synchronously; otherwise it
            // is deferred to the permission dialog.
            if (
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                function()
            } else {
                // The action is passed only as onAllGranted, so the capture starts only after the
                // user grants the permission in this child dialog.
                PermissionRequestDialog(
                    arrayOf(Manifest.permission.CAMERA),
                    PermissionResultHandler(
                        onAllGranted = function
                    )
                ).show(
                    fragment.childFragmentManager,
                    "PermissionAgreementDialog"
                )
            }
        }
    }

    /**
     * Applies the dialog style for this DialogFragment-like binding fragment instead of the
     * default theme.
     */
    override fun getTheme(): Int = R.style.NoFullScreenDialogFragment

    /**
     * Set by createImageFile before the camera launches and read back by launchCameraLauncher as
     * the URI reported for the captured photo.
     */
    private var cameraImageUri: Uri? = null

    /**
     * Columns read in onLoadFinished; DURATION is only read for video rows.
     */
    private val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.SIZE,
        MediaStore.Images.ImageColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.SIZE
    )
    /**
     * Used when isOnlyPhotoPick is true, so videos are never queried.
     */
    private val photoSelection =
        "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
    private val photoAndVideoSelection =
        "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} " +
                "OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
    /**
     * Matched against the MIME subtype, not the file name: "image/jpeg" yields "jpeg" and is kept,
     * while "image/gif" yields "gif" and is skipped.
     */
    private val photoExtensions = arrayListOf("jpg", "jpeg", "png")
    private val videoExtensions = arrayListOf("mp4")
    /**
     * Loader id passed to initLoader; calling initLoader again with the same id reuses the
     * existing loader instead of starting a new query.
     */
    private val loaderId = 1000
    /**
     * The "external" volume of the Files collection, which holds both images and videos, so one
     * query serves both modes.
     */
    private val filesUri = MediaStore.Files.getContentUri("external")

    /**
     * Lazy because requireContext is only valid after attachment; the authority must match the
     * FileProvider declared for this package, or getUriForFile throws.
     */
    private val fileProviderAuthority by lazy { "${requireContext().packageName}.fileprovider" }
    /**
     * Scoped to this fragment, so the adapter, the binding and the click handlers all read the
     * same selection.
     */
    val viewModel: MediaSelectionViewModel by viewModels(ownerProducer = { this })
    /**
     * Lazy so the context is only requested once the fragment is attached and the view is being
     * built.
     */
    private val adapter: PhotoPickerDialogAdapter by lazy {
        PhotoPickerDialogAdapter(
            requireContext(),
            viewModel,
            isOnlyPhotoPick
        )
    }

    /**
     * 갤러리 아이템 클릭에 대한 리스너
     */
    private val onClickListener = object : PhotoPickerDialogAdapter.PhotoPickerListener {

        /**
         * 동영상
         */
        override fun onVideoClick() {
            // Counts already-selected videos; with no selection value yet this falls back to 0, so
            // the first capture is always allowed.
            val selectVideoCount = viewModel.selectedMedia.value?.count { it.isVideo } ?: DEFAULT_VALUE
            if (selectVideoCount < selectableVideoCount) {
                requestCameraPermission(this@PhotoPickerDialog) {
                    val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                        // 52428800 bytes is 50 × 1024 × 1024, the same 50Mb limit that
                        // validatePicker applies to gallery videos.
                        putExtra(MediaStore.EXTRA_SIZE_LIMIT, 52428800L)
                    }
                    // The capture is launched only when some activity can handle the intent.
                    if (takeVideoIntent.resolveActivity(requireContext().packageManager) != null) {
                        launchVideoLauncher.launch(takeVideoIntent)
                    }
                }
            }
            else {
                "동영상은 더이상 선택할 수 없습니다.".showToast(requireContext())
            }
        }

        /**
         * 카메라
         */
        override fun onCameraClick() {
            // Counts selected items that are not videos, so photos and videos have separate
            // limits.
            val selectPhotoCount = viewModel.selectedMedia.value?.count { it.isVideo.not() } ?: DEFAULT_VALUE
            if (selectPhotoCount < selectablePhotoCount) {
                requestCameraPermission(this@PhotoPickerDialog) {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        // 10485760 bytes is 10 × 1024 × 1024, matching the 10Mb photo limit in
                        // validatePicker.
                        putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10485760L)
                    }
                    if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                        var photoFile: File? = null
                        try {
                            // Creating the file also sets cameraImageUri, which must happen before
                            // the launch so the result handler has a URI to report.
                            photoFile = createImageFile()
                        } catch (ex: IOException) {
                            // Error occurred while creating the File
                        }
                        // Continue only if the File was successfully created
                        photoFile?.also {
                            // The camera app gets a content URI from FileProvider for the file in
                            // this app's external files directory.
                            val photoURI = FileProvider.getUriForFile(
                                requireContext(),
                                fileProviderAuthority,
                                it
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            // Every activity that can handle the intent is listed so each can be
                            // granted access to the output URI.
                            val resInfoList: List<ResolveInfo> = requireContext().packageManager.queryIntentActivities(
                                takePictureIntent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                            for (resolveInfo in resInfoList) {
                                val packageName = resolveInfo.activityInfo.packageName
                                // Read and write grants let whichever camera app the user picks
                                // write the image into the FileProvider URI.
                                requireContext().grantUriPermission(
                                    packageName,
                                    photoURI,
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                            }
                            launchCameraLauncher.launch(takePictureIntent)
                        }
                    }
                }
            }
            else {
                "사진은 더이상 선택할 수 없습니다.".showToast(requireContext())
            }
        }

        /**
         * 선택
         */
        override fun onItemClick(item: PhotoPickerDialogAdapter.Item) {
            // Deselecting skips validation, so a selected item can always be cleared even when
            // limits have since been reached.
            if (item.isSelect) { //already select item
                adapter.toggleSelect(item)
            }
            else {
                // Only a new selection is validated; each rejection leaves the item unselected and
                // shows a toast instead.
                when (validatePicker(item)) {
                    ValidType.Ok -> {
                        adapter.toggleSelect(item)
                    }
                    ValidType.OverCountPhoto -> {
                        "사진 5장, 동영상 1개까지만 선택이 가능합니다.".showToast(requireContext())
                    }
                    ValidType.OverCountVideo -> {
                        "사진 5장, 동영상 1개까지만 선택이 가능합니다.".showToast(requireContext())
                    }
                    ValidType.OverSizeVideo -> {
                        "동영상 용량은 50Mb 를 넘을수 없습니다.".showToast(requireContext())
                    }
                    ValidType.OverSizePhoto -> {
                        "사진 용량은 10Mb 를 넘을수 없습니다.".showToast(requireContext())
                    }
                }
            }
        }
    }

    /**
     * 선택 아이템 유효성 검사
     *
     * @param item 선택될 아이템
     *
     * @return ["ValidType.Ok", "ValidType.OverCountPhoto", "ValidType.OverCountVideo", "ValidType.OverSizePhoto", "ValidType.OverSizeVideo"] 중 하나
     */
    private fun validatePicker(item: PhotoPickerDialogAdapter.Item): ValidType {
        // Branches are tried in order, so count limits win over size limits; elvis binds tighter
        // than the comparison, so a null selection counts as 0. An item with null content matches
        // no branch and is Ok.
        return when {

            // 동영상 개수 초과
            item.content?.isVideo == true && selectableVideoCount <= viewModel.selectedMedia.value?.count { it.isVideo } ?: DEFAULT_VALUE -> ValidType.OverCountVideo

            // 사진 개수 초과
            item.content?.isVideo == false && selectablePhotoCount <= viewModel.selectedMedia.value?.count { it.isVideo.not() } ?: DEFAULT_VALUE -> ValidType.OverCountPhoto

            // 동영상 용량 초과
            item.content?.isVideo == true && item.content?.size ?: DEFAULT_VALUE > 52428800 -> ValidType.OverSizeVideo

            // 사진 용량 초과
            item.content?.isVideo == false && item.content?.size ?: DEFAULT_VALUE > 10485760 -> ValidType.OverSizePhoto

            else -> ValidType.Ok
        }
    }

    /**
     * Result of validatePicker; onItemClick maps every value other than Ok to its own toast.
     */
    enum class ValidType {
        Ok,
        OverCountPhoto,
        OverCountVideo,
        OverSizePhoto,
        OverSizeVideo
    }

    /**
     * 카메라 실행 매니저
     */
    private val launchCameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reports cameraImageUri as a non-video item and closes the picker; any gallery
            // selection is not included.
            listener?.onPhotosPicked(listOf(MediaItem(false, cameraImageUri)))
            // The dialog closes only on success; on failure it stays open so the user can pick
            // again.
            dismiss()
        }
        else {
            // Cancellation and failure both report null, so listeners must handle a null list.
            listener?.onPhotosPicked(null)
            "사진을 가져오는데 실패 했습니다.".showToast(requireContext())
        }
    }

    /**
     * 동영상 실행 매니저
     */
    private val launchVideoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The video URI comes from the returned intent's data and may be null if the capture
            // app returns none.
            listener?.onPhotosPicked(listOf(MediaItem(true, result.data?.data)))
            dismiss()
        }
        else {
            listener?.onPhotosPicked(null)
            "동영상을 가져오는데 실패 했습니다.".showToast(requireContext())
        }
    }

    /**
     * 로더 생성
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Sorted by DATE_ADDED descending, so the newest media appear first in the grid.
        return CursorLoader(
            requireContext(),
            filesUri,
            projection,
            if (isOnlyPhotoPick) photoSelection else photoAndVideoSelection,
            null,
            "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC"
        )
    }

    /**
     * 어텝터 재생성
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Empties the grid when the loader is reset so no stale items remain shown.
        adapter.replaceItems(arrayListOf())
    }

    /**
     * 컨텐츠를 어뎁터에 추가
     */
    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        // A null cursor leaves the current items untouched.
        cursor?.let {
            val photosList = arrayListOf<PhotoPickerDialogAdapter.Item>()
            // Iteration starts from the cursor's current position, which is why it is reset to -1
            // after the loop.
            while (it.moveToNext()) {
                val mediaType = it.getInt(it.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE))
                val id = it.getLong(it.getColumnIndex(MediaStore.Files.FileColumns._ID))
                // The size is read here so validatePicker can check it later without another
                // query.
                val size = it.getInt(it.getColumnIndex(MediaStore.MediaColumns.SIZE))
                val mimeType = it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                val displayName = it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))
                when (mediaType) {
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> {
                            // MIME types such as "image/png" are split on "/" and the last part,
                            // "png", is looked up in photoExtensions.
                            if (photoExtensions.contains(mimeType.split("/").last())) {
                                photosList.add(
                                    PhotoPickerDialogAdapter.Item(
                                        viewType = PhotoPickerDialogAdapter.ViewType.Content,
                                        isSelect = false,
                                        content = MediaItem(
                                            isVideo = false,
                                            uri = Uri.withAppendedPath(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "$id"
                                            ),
                                            size = size
                                        )
                                    )
                                )
                            }
                    }
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> {
                        // Duration is read only for video rows, where the column is filled.
                        val duration = it.getInt(it.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        if (videoExtensions.contains(mimeType.split("/").last())) {
                            photosList.add(
                                PhotoPickerDialogAdapter.Item(
                                    viewType = PhotoPickerDialogAdapter.ViewType.Content,
                                    isSelect = false,
                                    content = MediaItem(
                                        isVideo = true,
                                        uri = contentUri,
                                        name = displayName,
                                        duration = duration,
                                        size = size
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // Rewinds the cursor so that, if the loader delivers the same cursor again, moveToNext
            // starts from the first row instead of finding nothing.
            cursor.moveToPosition(-1)
            // Replaces the whole list on each load rather than appending, so re-deliveries do not
            // duplicate items.
            adapter.replaceItems(photosList)
        }
    }

    /**
     * 생성
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close the picker; it closes through dismiss calls
        // only.
        setCancelable(false)
        // The loader starts only with read permission; without it the user is told and the dialog
        // closes before its view is used.
        if (Util.hasReadStoragePermission(requireContext()))
            LoaderManager.getInstance(this).initLoader(
                loaderId,
                null,
                this
            )
        else {
            Toast.makeText(
                requireContext(),
                "권한이 필요합니다.",
                Toast.LENGTH_LONG
            ).show()
            dismiss()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The layout receives the combined limit; with the defaults that is 5 + 1 = 6.
        binding.setCount(selectablePhotoCount + selectableVideoCount)
        binding.lifecycleOwner = viewLifecycleOwner // the confirm button follows the selection's LiveData
        binding.setPresenter(viewModel)
        binding.setDialog(this)
        binding.setFlag(isOnlyPhotoPick)
        // Three columns with 1 dp spacing between grid cells.
        binding.recyclerView.run {
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    Util.dpToPx(requireContext(), 1),
                    false
                )
            )
            // The click listener is attached here, so taps are handled only after the view exists.
            adapter = this@PhotoPickerDialog.adapter.apply {
                listener = onClickListener
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Produces a prefix like "JPEG_" plus 14 timestamp digits plus "_"; createTempFile then
        // adds random characters and ".jpg", so names stay unique within the same second.
        val imageFileName = SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time).let {
            "JPEG_${it}_"
        }
        return File.createTempFile(
            imageFileName,
            ".jpg",
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM)
        ).apply {
            // Stores a file-scheme URI for this file, which differs from the FileProvider URI
            // handed to the camera.
            cameraImageUri = Uri.fromFile(this)
        }
    }
}
