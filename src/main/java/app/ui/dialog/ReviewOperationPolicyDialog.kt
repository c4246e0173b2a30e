/*
 * Shows a full-screen policy dialog with no title that the user can cancel. Its layout gets the
 * fragment as tabs view model and as lifecycle owner, so bound observable data follows the
 * fragment's lifecycle.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.TabsBinding
import app.ui.common.binding.BindingFragment
import com.talverex.simsale.R

class ReviewOperationPolicyDialog :
    BindingFragment<TabsBinding>(R.layout.view_review_operation_policy) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.tabsViewModel = this
    }
}
