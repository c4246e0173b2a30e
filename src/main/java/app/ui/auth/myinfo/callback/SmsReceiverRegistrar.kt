/*
 * Runs when SMS retrieval has started successfully and registers the fragment's receiver for the
 * Play services SMS_RETRIEVED broadcast; the success value itself is not used.
 */
package app.ui.auth.myinfo.callback

import android.content.IntentFilter
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Registers the fragment's SMS receiver once SMS retrieval has started.
 */
class SmsReceiverRegistrar(private val fragment: MyInfoUpdateFragment) : OnSuccessListener<Any?> {

    override fun onSuccess(eventData: Any?) {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

        // The broadcast permission argument limits delivery to senders that hold the Play services
        // SEND permission.
        fragment.requireActivity().registerReceiver(fragment.receiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null)
    }
}
