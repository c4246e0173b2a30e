package app.ui.auth.myinfo.callback

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import app.account.viewmodel.LogoutConsumer
import app.account.viewmodel.ErrorConsumer
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * Finishes the logout: hands the account state to the logout consumer and closes the
 * activity with a result that sends the caller to the home screen.
 */
class LogoutHandler(private val owner: MyInfoUpdateClickHandler) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        val accountViewModel = owner.fragment.accountViewModel
        // The logout request runs on a background scheduler; its result is not awaited before the
        // activity closes.
        Observable.just(accountViewModel.logoutRequest)
            .observeOn(Schedulers.io())
            .subscribe(LogoutConsumer(accountViewModel), ErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())

        val activity = owner.fragment.requireActivity()
        activity.setResult(Activity.RESULT_OK,
            Intent().apply {
                // The caller reads "next" to navigate home and "isLogOut" to know the session
                // ended.
                putExtra("next", R.id.action_homeFragment)
                putExtra("isLogOut", true)
                // Extras of the launching intent are copied after, so an identical key there
                // overrides the values set above.
                putExtras(activity.intent)
            })
        // Finishing is unconditional; the result is set even if the logout request later fails.
        activity.finish()
    }
}
