/*
 * A step machine. step holds the last stage entered, and each proceed call runs the next one. A
 * stage either shows a dialog whose callback calls proceed again, or recurses at once when it is
 * skipped. The same bundle is passed through every callback, so the deep-link flag is read afresh
 * at each stage. start must come first, since it resets step. Dialogs go on the context's support
 * fragment manager, and the sign-up stage needs that context to be MainActivity.
 */
package com.talverex.simsale

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.prefs.AppPrefs
import app.startup.PermissionAgreementHandler
import app.ui.callback.HomeBannerSheet
import app.ui.dialog.AlarmSettingCompleteDialog
import app.ui.dialog.PermissionAuthorityDialog
import app.viewmodel.MainViewModel
import com.talverex.simsale.data.livemodel.auth.LoginViewModel
import com.talverex.simsale.data.model.AlarmSettingResponse
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.ui.activity.MainActivity
import com.talverex.simsale.ui.view.dialog.AlarmSettingDialog
import com.talverex.simsale.ui.view.dialog.PopupBannerDialog

/**
 * The steps the home screen runs once after start-up, one after another: the permission guide and
 * the push consent on first launch, the "start" popup banners, then the sign-up benefit sheet for
 * visitors who are not logged in as members. Each step calls proceed(bundle) when it is done.
 * With "keyisDeepLink" set in the bundle the banner steps are left out.
 */
class InitFlowManager(
    val context: Context,
    private val homeViewModel: MainViewModel,
    private val onPopupBanner: (Bundle?) -> Unit
) {
    /**
     * step names the stage already entered, so proceed in state X runs the stage after X; at
     * PushAgreement, for example, it checks the start banners.
     */
    enum class JobStep { None, Permission, PushAgreement, PopupBanner, SignUpBenefit, Done }

    /**
     * Only start and proceed change it.
     */
    var step = JobStep.None
        private set

    /**
     * The popup banner dialog of this flow, while one was shown.
     */
    var dialog: PopupBannerDialog? = null
        private set

    /**
     * Cast on each use; a context that is not a FragmentActivity throws when a dialog is shown.
     */
    private val activity get() = context as FragmentActivity

    private val pref get() = context.getSharedPreferences("pref", Context.MODE_PRIVATE)

    /**
     * Set only when this instance showed the permission guide; it is the one gate for the
     * push-consent dialog.
     */
    private var permissionShown = false

    /**
     * Resetting to None lets a second start replay the whole flow from the permission stage.
     */
    fun start(bundle: Bundle) {
        step = JobStep.None
        proceed(bundle)
    }

    fun proceed(bundle: Bundle) {
        // A missing key counts as false.
        val isDeepLink = bundle.getBoolean("keyisDeepLink", false)
        when (step) {
            JobStep.None -> {
                step = JobStep.Permission
                // An earlier agreement skips the guide by recursing, which moves straight on to
                // the push stage.
                if (pref.getBoolean("isPermissionAgreed", false)) {
                    proceed(bundle)
                } else {
                    permissionShown = true
                    // The handler receives this manager and the same bundle to continue from.
                    PermissionAuthorityDialog(
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                        PermissionAgreementHandler(this, bundle),
                        true
                    ).show(activity.supportFragmentManager, "PermissionAuthorityDialog")
                }
            }
            JobStep.Permission -> {
                step = JobStep.PushAgreement
                // The push consent is asked once, right after the permission guide of the first launch.
                if (permissionShown) {
                    // PushAgreementListener continues the flow after either a response or no
                    // result.
                    AlarmSettingDialog(PushAgreementListener(bundle))
                        .show(activity.supportFragmentManager, "AlarmSettingDialog")
                } else {
                    proceed(bundle)
                }
            }
            JobStep.PushAgreement -> {
                step = JobStep.PopupBanner
                // Null content and an empty filter both count as no banners.
                val banners = AppPrefs.getBanner(context).content?.filter { it.position == "start" }
                // A stored 0 is not today, so the popup may show; this class never writes
                // popupBannerStart.
                val today = DateUtils.isToday(pref.getLong("popupBannerStart", 0))
                // For example: not a deep link, last shown yesterday, two start banners, so the
                // popup shows. If any one condition fails, the flow goes straight to the next
                // stage.
                if (!isDeepLink && !today && !banners.isNullOrEmpty()) {
                    // A tapped banner reaches onPopupBanner in a bundle under "popupBanner".
                    val popup = PopupBannerDialog("start", { banner -> onPopupBanner(bundleOf("popupBanner" to banner)) })
                    popup.dismissListener = PopupDismissListener(bundle)
                    popup.show(activity.supportFragmentManager, "PopupBannerDialog")
                    // Keeps the popup just shown; nothing here clears it after dismissal.
                    dialog = popup
                } else {
                    proceed(bundle)
                }
            }
            JobStep.PopupBanner -> {
                step = JobStep.SignUpBenefit
                // Only the first banner with position "home_main_01" is used.
                val banner = AppPrefs.getBanner(context).content?.firstOrNull { it.position == "home_main_01" }
                if (!isDeepLink && banner != null && !AppPrefs.isMemberLoggedIn(context)) {
                    homeViewModel.popupBanner.value = banner
                    // A null position falls back to an empty string.
                    homeViewModel.setBannerVisible(true, banner.position ?: "")
                    val loginViewModel = ViewModelProvider(activity, LoginViewModel(AuthAPIRepository(activity)))
                        .get(LoginViewModel::class.java)
                    // The sheet's callback calls proceed, which moves to Done; the cast to
                    // MainActivity throws under any other activity.
                    HomeBannerSheet(homeViewModel, loginViewModel, (activity as MainActivity).authLauncher) { proceed(bundle) }
                        .show(activity.supportFragmentManager, "HomeBannerSheet")
                } else {
                    proceed(bundle)
                }
            }
            // The last transition; no dialog follows it.
            JobStep.SignUpBenefit -> step = JobStep.Done
            // Further proceed calls do nothing.
            JobStep.Done -> {}
        }
    }

    private inner class PushAgreementListener(val bundle: Bundle) : AlarmSettingDialog.AlarmSettingListener {
        override fun onResponse(response: AlarmSettingResponse) {
            // After a consent response, a completion dialog comes first, and the flow resumes from
            // its callback.
            AlarmSettingCompleteDialog(response, false) { proceed(bundle) }
                .show(activity.supportFragmentManager, "AlarmSettingCompleteDialog")
        }

        /**
         * No result still continues the flow.
         */
        override fun onNoResult() {
            proceed(bundle)
        }
    }

    private inner class PopupDismissListener(val bundle: Bundle) : PopupBannerDialog.DismissListener {
        override fun onDismiss() {
            // The guard makes a repeated dismiss, or one after the flow has moved on, a no-op, so
            // the sign-up stage is not entered twice.
            if (step == JobStep.PopupBanner) proceed(bundle)
        }
    }
}
