package app.auth.login.observer

import android.content.IntentFilter
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment
import t.f.b.e.m.e

class SearchPwSmsRetrieverListener(private val searchPwFragment: SearchPwFragment) : e<Any?> {

    /**
     * Registers the fragment's SMS receiver for the SMS Retriever broadcast; the value passed in
     * is not used.
     */
    override fun a(context: Any?){ // SMS receiver 등록
        IntentFilter().apply {
            addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            searchPwFragment.requireActivity().registerReceiver(searchPwFragment.smsReceiver, this)
        }
    }
}
