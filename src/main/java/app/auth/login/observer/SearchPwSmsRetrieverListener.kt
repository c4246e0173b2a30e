/*
 * Once the task it listens to succeeds, registers the fragment's smsReceiver on the activity for
 * the Play services SMS_RETRIEVED broadcast; the success value itself is not read.
 */
package app.auth.login.observer

import android.content.IntentFilter
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment
import com.google.android.gms.tasks.OnSuccessListener

class SearchPwSmsRetrieverListener(private val searchPwFragment: SearchPwFragment) : OnSuccessListener<Any?> {

    override fun onSuccess(context: Any?){ // SMS receiver 등록
        IntentFilter().apply {
            addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            searchPwFragment.requireActivity().registerReceiver(searchPwFragment.smsReceiver, this)
        }
    }
}
