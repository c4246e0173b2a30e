/*
 * Handles quick-menu selections from the delivery list, which arrive as a map from menu type to
 * delivery entry. Each entry is processed in turn. Type 0 navigates to the delivery form with the
 * entry as a parcelable argument. Types 1 and 2 show confirm dialogs whose action is a
 * DeliveryItemLambda with codes 1 and 0, carrying the map entry and this handler. Keys other than
 * 0, 1 and 2 are ignored.
 */
package app.ui.auth.myinfo.callback

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.myInfo.DeliveryManageFragment
import app.dialog.DialogUtil
import unnamed.DeliveryItemLambda
import androidx.navigation.fragment.NavHostFragment

/**
 * Dispatches a delivery-item quick-menu selection keyed by menu type:
 * 0 opens the delivery form, 1 asks to set the default delivery, 2 asks to delete it.
 */
class DeliveryMenuHandler(
    private val fragment: DeliveryManageFragment
) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        val quickMenuData = eventData as HashMap<*, *>
        for (entry in quickMenuData.entries) {
            when ((entry.key as Number).toInt()) {
                0 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_signUpDelivery, Bundle().apply {
                    // menuType is the key itself, so this path always sends 0, unlike the 3 sent
                    // by the my-info menu for a new delivery.
                    putInt("menuType", (entry.key as Number).toInt())
                    putParcelable("deliveryInfo", entry.value as Parcelable?)
                })
                // Only the last listener argument is set; the other one is null.
                1 -> DialogUtil.showConfirmDialogWithListener(
                    fragment.requireActivity(),
                    fragment.getString(R.string.msg_set_basic_delivery),
                    null,
                    DeliveryItemLambda(1, entry, this@DeliveryMenuHandler)
                )
                2 -> DialogUtil.showConfirmDialogWithListener(
                    fragment.requireActivity(),
                    fragment.getString(R.string.msg_delivery_delete),
                    null,
                    DeliveryItemLambda(0, entry, this@DeliveryMenuHandler)
                )
            }
        }
    }

    /**
     * Lets code holding this handler reach its fragment.
     */
    fun getFragment() = fragment
}
