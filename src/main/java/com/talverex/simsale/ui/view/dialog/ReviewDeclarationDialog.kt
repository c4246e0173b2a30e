/*
 * Lets the user report a review with a reason chosen from a list the server sends. onCreate makes
 * the dialog cancelable and full screen and ties declarationOptions and declarationSubmitResult to
 * observers bound to this dialog. onViewCreated binds the dialog and view model and sets
 * declarationOptionsTrigger to fetch the reasons. Confirming posts the report request through
 * declarationSubmitRequest.
 */
package com.talverex.simsale.ui.view.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.data.scroll.ReviewDeclarationViewModel
import app.databinding.ReviewDeclarationBinding
import app.dialog.DialogUtil
import app.ui.common.binding.BindingFragment
import app.ui.dialog.DeclarationOptionsObserver
import app.ui.dialog.ReviewDeclarationResultObserver
import com.talverex.simsale.R
import com.talverex.simsale.repository.ReviewRepository

/**
 * Report of one review: the reasons come from the server, one is picked, and the report is sent
 * after a confirmation.
 */
class ReviewDeclarationDialog(private val cmIdx: String?) :
    BindingFragment<ReviewDeclarationBinding>(R.layout.view_dialog_review_declaration) {

    val viewModel by viewModels<ReviewDeclarationViewModel> {
        viewModelFactory { ReviewDeclarationViewModel(ReviewRepository(requireContext())) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // Called in onCreate, before the dialog is built, so the style takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
        viewModel.declarationOptions.observe(this, DeclarationOptionsObserver(this))
        viewModel.declarationSubmitResult.observe(this, ReviewDeclarationResultObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.dialog = this
        binding.viewModel = viewModel
        // Set after the binding has its view model, so the fetched options have somewhere to show.
        viewModel.declarationOptionsTrigger.value = true
    }

    /**
     * The chosen reason's code is held in cmIdxTrigger; confirming sends it with this review.
     */
    fun showConfirmDialog() {
        DialogUtil.showConfirmDialogWithListener(requireContext(), "리뷰를 신고하시겠습니까?") {
            // Both parts fall back to an empty string when null, so the request is always a pair
            // of strings: this dialog's cmIdx first, then cmIdxTrigger as it is at the moment of
            // confirming.
            viewModel.declarationSubmitRequest.value = (cmIdx ?: "") to (viewModel.cmIdxTrigger.value ?: "")
        }
    }
}
