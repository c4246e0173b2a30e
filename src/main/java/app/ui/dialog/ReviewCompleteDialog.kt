/*
 * Shows a full-screen result dialog with no title that the user can cancel. It binds an
 * ApiResponse as presenter and the fragment as item model, and reports dismissal to clickListener.
 * The primary and secondary methods of ReviewCompleteListener default to onConfirm and onCancel,
 * so an implementer supplies only three methods.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.api.review.ApiResponse
import app.databinding.BaseItemBinding
import app.ui.common.binding.BindingFragment
import com.talverex.simsale.R

class ReviewCompleteDialog(val response: ApiResponse, @JvmField val clickListener: ReviewCompleteListener) :
    BindingFragment<BaseItemBinding>(R.layout.view_dialog_review_complete) {

    interface ReviewCompleteListener {
        fun onConfirm()
        fun onCancel()
        fun onDismiss()

        /** The dialog's primary button (its binding's name for confirm). */
        fun onPrimaryClick() = onConfirm()

        /** The dialog's secondary button (its binding's name for cancel). */
        fun onSecondaryClick() = onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press or an outside touch closes it, and that path still reaches onDismiss.
        isCancelable = true
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Here the listener hears of the dismissal after the superclass has handled it.
        clickListener.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setItemModel(this)
        binding.setPresenter(response)
    }
}
