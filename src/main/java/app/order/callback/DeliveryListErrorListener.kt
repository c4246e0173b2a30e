package app.order.callback

import app.dialog.JsBridge.JsResponseListener
import com.talverex.simsale.ui.fragment.my.OrderDeliveryListFragment

/**
 * Ignores the status and message and always calls the payment view model's loadBadges().
 */
class DeliveryListErrorListener(private val fragment: OrderDeliveryListFragment) :
    JsResponseListener {
    override fun onResponse(status: Int, message: String) {
        with(fragment) {
            paymentViewModel.loadBadges()
        }
    }
}
