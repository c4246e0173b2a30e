package app.ui.callback

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.LoginViewModel
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.activity.MainActivity
import com.talverex.simsale.util.Util
import app.databinding.CoordinatorBinding2
import app.viewmodel.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet over the home banner; reports through onResult, when destroyed, whether it was
 * expanded. Rebuilt by the fragment manager through the no-argument constructor (rotation, process
 * restore), it takes the activity's view models and login launcher, and closes (see onCreate).
 */
class HomeBannerSheet(
    homeViewModel: MainViewModel? = null,
    loginViewModel: LoginViewModel? = null,
    resultLauncher: ActivityResultLauncher<Intent>? = null,
    private val onResult: ((expanded: Boolean) -> Unit)? = null
): BottomSheetDialogFragment() {
    private val homeViewModel by lazy {
        homeViewModel ?: ViewModelProvider(requireActivity(), MainViewModel(CommonAPIRepository(requireActivity()))).get(MainViewModel::class.java)
    }
    val loginViewModel by lazy {
        loginViewModel ?: ViewModelProvider(requireActivity(), LoginViewModel(AuthAPIRepository(requireActivity()))).get(LoginViewModel::class.java)
    }
    val resultLauncher by lazy { resultLauncher ?: (requireActivity() as MainActivity).authLauncher }
    lateinit var binding: CoordinatorBinding2
    lateinit var dialog: BottomSheetDialog

    var expanded = false

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assigned before any view is created, so the show listener set in onCreateView always has
        // a dialog to attach to.
        dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        // Observers are bound to this fragment's lifecycle, so they stop delivering once the sheet
        // is destroyed.
        loginViewModel.accountCheckResult.observe(this, AccountCheckObserver(this))
        loginViewModel.snsLoginResult.observe(this, LoginObserver(this))

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(false)
        // A rebuilt sheet has lost the start-up flow that showed it, and the new activity's flow
        // shows the sheet again: this one closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the dialog fragment adds the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_bottom_sheet_home_banner, container, false)

        return binding.run {
            lifecycleOwner = this@HomeBannerSheet

            // Binding variable ids are passed as raw integers; they must match the ids generated
            // for this layout's variables.
            this.setVariable(151, homeViewModel)
            this.setVariable(91, loginViewModel)
            this.setVariable(41, this@HomeBannerSheet)

            // Sizing runs on show because the design_bottom_sheet container exists only once the
            // dialog is showing.
            dialog.setOnShowListener { di ->
                val bottomSheetDialog = di as BottomSheetDialog
                val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                // Match-parent height lets the expanded state fill the screen.
                sheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

                sheet?.let {
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.setPeekHeight(Util.dpToPx(requireActivity(), -1))
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    behavior.skipCollapsed = false

                    val callback = BannerSheetCallback(this@HomeBannerSheet)
                    // addBottomSheetCallback skips a callback already in the list, which keeps
                    // repeated shows from registering the callback more than once.
                    behavior.addBottomSheetCallback(callback)
                }
            }

            root
        }
    }

    override fun onDestroy() {
        // With no current value, an empty string is passed as the index.
        val idx = homeViewModel.popupBanner.value?.position ?: ""
        homeViewModel.setBannerVisible(false, idx)

        // Invoked once with the last recorded expanded flag, before the fragment is torn down.
        onResult?.invoke(this.expanded)

        super.onDestroy()
    }
}
