/*
 * Runs one of two actions on a delivery entry's value, chosen by mode. Mode 0 posts the item's
 * dlplSno to the delivery view model's delete trigger, and mode 1 posts the whole
 * DeliveriesContent to the set-default trigger.
 */
package unnamed

import app.ui.auth.myinfo.callback.DeliveryMenuHandler
import com.talverex.simsale.data.model.DeliveryManage

/**
 * The entry's value must be a DeliveryManage.DeliveriesContent, because a null or other-typed
 * value makes the cast throw.
 */
internal class DeliveryItemLambda(private val mode: Int, private val entry: Map.Entry<Any?, Any?>, private val fragment: DeliveryMenuHandler) :
    () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                entry.value.run {
                    (this as DeliveryManage.DeliveriesContent).dlplSno?.let {
                        // A null dlplSno skips the delete.
                        fragment.getFragment().deliveryViewModel().deleteTrigger.postValue(it)
                    }
                }
                return Unit
            }
            1 -> {
                entry.value.run {
                    fragment.getFragment().deliveryViewModel().setDefaultTrigger.postValue((this as DeliveryManage.DeliveriesContent))
                }
                return Unit
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
