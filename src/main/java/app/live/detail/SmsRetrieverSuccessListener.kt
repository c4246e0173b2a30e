/*
 * Once the SMS Retriever task succeeds, registers the fragment's smsReceiver on the activity for
 * the SMS_RETRIEVED broadcast. The broadcast is accepted only from senders holding the Play
 * services SEND permission.
 */
package app.live.detail

import android.content.IntentFilter
import com.talverex.simsale.ui.fragment.commerce.OrderFragment
import com.google.android.gms.tasks.OnSuccessListener

class SmsRetrieverSuccessListener<TResult>(
    private val fragment: OrderFragment
) : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult) {
        // The result value is not used; success alone triggers the registration.
        fragment.requireActivity().registerReceiver(
            fragment.smsReceiver,
            IntentFilter().also {
                it.addAction(
                    "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
                )
            },
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null
        )
    }
}
