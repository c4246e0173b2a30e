package app.ui.dialog

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.talverex.simsale.R

/**
 * Runs the system permission request as soon as it resumes and reports the result map to listener.
 * Rebuilt by the fragment manager through the no-argument constructor (rotation, process restore),
 * it asks for nothing and closes.
 */
class PermissionRequestDialog(
    val permissions: Array<String> = emptyArray(),
    val listener: PermissionResultListener? = null
) : DialogFragment() {

    interface PermissionResultListener {
        fun onResult(result: Map<String, Boolean>)
    }

    /**
     * Dismisses after every result, granted or not.
     */
    private val callback = ActivityResultCallback<Map<String, Boolean>> { result ->
        listener?.onResult(result)
        dismiss()
    }
    /**
     * Registered at construction, because a launcher has to be registered before the fragment is
     * created.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), callback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            launcher.launch(permissions)
        } else {
            // Below API 23 permissions are granted at install, so a single granted entry stands in
            // for the whole result.
            listener?.onResult(mapOf(Pair("", true)))
            dismiss()
        }
    }
}
