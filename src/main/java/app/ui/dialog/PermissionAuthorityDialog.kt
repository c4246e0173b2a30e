/*
 * Shows a bottom sheet about permissions that the user cannot cancel. Clicking its title view
 * hands control to AuthorityClickListener, which either starts the system request through launcher
 * or reports a granted result directly. The system's map of each permission to its outcome goes to
 * listener, and the dialog then closes.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.BaseContentBinding
import app.ui.common.binding.BindingFragment
import com.talverex.simsale.R

class PermissionAuthorityDialog(
    val permissions: Array<String>,
    val listener: AuthorityResultListener?,
    val skipSystemRequest: Boolean
) : BindingFragment<BaseContentBinding>(R.layout.view_dialog_access_authority) {

    interface AuthorityResultListener {
        fun onResult(result: Map<String, Boolean>)
    }

    /**
     * Declared before launcher because property initializers run in order, and launcher must
     * receive a non-null callback.
     */
    private val callback = ActivityResultCallback<Map<String, Boolean>> { result ->
        listener?.onResult(result)
        dismiss()
    }
    /**
     * Registered during construction, which the activity result API requires to happen before the
     * fragment starts.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), callback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.titleView.setOnClickListener(AuthorityClickListener(this))
    }

    /**
     * The theme comes from this override rather than from setStyle.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
