/*
 * Relays SMS Retriever broadcasts to an optional listener: on success it passes a code cut from
 * the message, and on any other status it passes the status code.
 */
package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsReceiver: BroadcastReceiver() {

    var listener: SmsCodeListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        listener?.let { listener ->
            intent?.apply {
                intent.extras?.apply {
                    try {
                        val status = get(SmsRetriever.EXTRA_STATUS) as Status
                        when (status.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                listener.onSmsReceived(extractCode(get(SmsRetriever.EXTRA_SMS_MESSAGE) as String))
                            }
                            else -> listener.onError(status.statusCode)
                        }
                    } catch (e: Exception) {
                        // A missing or wrongly typed extra ends up here and is reported as code
                        // 99.
                        listener.onError(99)
                    }
                }
            }
        }
    }

    /**
     * Keeps the first six characters after the second '[' up to the next '['; "a[b[123456x" gives
     * 123456, while six characters or fewer there, or fewer than two brackets, give an empty
     * string.
     */
    fun extractCode(sms: String): String {
        val divList: List<String> = sms.split("[")
        return if(divList.size > 2){
            if(divList[2].length > 6){
                divList[2].substring(startIndex = 0, endIndex = 6)
            }else{
                ""
            }
        }else{
            ""
        }
    }

    interface SmsCodeListener {
        fun onSmsReceived(sms: String)
        fun onError(code: Int)
    }

}
