package app.live.detail

import android.content.IntentFilter
import com.talverex.simsale.ui.fragment.commerce.OrderFragment

class SmsRetrieverSuccessListener<TResult>(
    private val fragment: OrderFragment
) : t.f.b.e.m.e<TResult> {
    /**
     * The receiver is registered only after the SMS retriever has started successfully.
     */
    override fun a(result: TResult) {
        fragment.requireActivity().registerReceiver(
            fragment.smsReceiver,
            IntentFilter().also {
                it.addAction(
                    "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
                )
            })
    }
}
