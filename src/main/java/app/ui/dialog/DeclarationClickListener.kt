/*
 * Forwards a tapped view's String tag to the dialog view model's cmIdxTrigger.
 */
package app.ui.dialog

import android.view.View
import com.talverex.simsale.ui.view.dialog.ReviewDeclarationDialog

/**
 * A tapped report reason becomes the dialog's choice; its code is the button's tag.
 */
class DeclarationClickListener(private val dialog: ReviewDeclarationDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null view or null tag sets null; a tag that is not a String throws ClassCastException.
        dialog.viewModel.cmIdxTrigger.value = v?.tag as String?
    }
}
