package app.review.writable

import android.view.Gravity
import android.view.LayoutInflater
import app.databinding.ConfirmDialogBinding2
import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.fragment.review.list.WriteAbleReviewFragment
import app.utils.showToast

/**
 * 리뷰 작성 가능여부 응답 observer
 */
class ReviewCheckObserver<T>(private val fragment: WriteAbleReviewFragment) : Observer<T> {

    override fun onChanged(data: T) {
        data as CheckReviewResponse?

        fragment.vm.isRefreshing.postValue(false)

        // A null response falls into the else branch, where a null message shows nothing.
        when (data?.resultCode) {
            200 -> {
                // When a draft is pending, the user chooses between continuing it and starting
                // over before the write screen opens.
                if (fragment.vm.pendingFlag) {
                    val context = fragment.requireContext()
                    val rejectEvent = { openWrite(data, false) }
                    val acceptEvent = { openWrite(data, true) }

                    // The view is inflated with a null parent because the dialog builder attaches
                    // it through setView.
                    val layout = LayoutInflater.from(context).inflate(R.layout.view_confirm_dialog, null, false)
                    val binding = ConfirmDialogBinding2.bind(layout)
                    val dialog = MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog)
                            .setView(layout)
                            .create()
                    // The text and listeners are set after show(), and they work because the
                    // binding refers to the same inflated layout.
                    dialog.show()

                    binding.messageView.text = "작성중인 상품후기가 있습니다.\n이어서 작성하시겠습니까?"
                    binding.messageView.gravity = Gravity.BOTTOM or Gravity.CENTER

                    binding.cancelButton.text = "새로작성"
                    binding.confirmButton.text = "이어서 작성"

                    // Each button dismisses the dialog first and then navigates, so the dialog
                    // never stays open behind the write screen.
                    binding.cancelButton.setOnClickListener {
                        dialog.dismiss()
                        rejectEvent()
                    }
                    binding.confirmButton.setOnClickListener {
                        dialog.dismiss()
                        acceptEvent()
                    }
                }
                else {
                    // With no pending draft, the write screen always opens with continue set to
                    // false.
                    DataBinding.navigateEditReview(
                            fragment,
                            false,
                            false,
                            data,
                            fragment.vm.pendingData.toString(),
                            fragment.vm.currentSort,
                            fragment.vm.currentFilter,
                            rout = "03"
                    )
                }
            }
            500 -> {
                // On a 500 the confirm action reloads from offset 0, which triggers the full
                // rebuild path in WriteCommentObserver.
                DialogUtil.showConfirmDialogOnUiThread(
                    fragment.requireContext(),
                    data?.resultMsg,
                    {},
                    { fragment.vm.loadReviews(0) }
                )
            }
            else -> data?.resultMsg?.apply { this.showToast(fragment.requireContext()) }
        }
    }

    /**
     * 상품후기 작성 화면으로 이동
     */
    private fun openWrite(data: CheckReviewResponse?, continueWriting: Boolean) {
        // The only difference between the two dialog buttons is the continueWriting flag.
        DataBinding.navigateEditReview(
                fragment,
                false,
                continueWriting,
                data,
                fragment.vm.pendingData.toString(),
                fragment.vm.currentSort,
                fragment.vm.currentFilter,
                rout = "03"
        )
    }
}
