/*
 * Reacts to the delivery query result: on a 200 code with a non-null list, it rebinds the
 * fragment's RecyclerView to show that list.
 */
package app.ui.auth.myinfo.callback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.DeliveryManage
import com.talverex.simsale.ui.fragment.auth.myInfo.DeliveryManageFragment

/**
 * Fills the delivery list once the delivery query succeeds.
 */
class DeliveryListLoader(private val fragment: DeliveryManageFragment) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        val response = eventData as DeliveryManage?
        if (response?.resultCode == 200) {
            response.deliveries?.let { list ->
                fragment.adapter.setItems(null)
                if (list.isNotEmpty()) {
                    // The vertical layout manager and adapter are attached only when there is
                    // something to show, and they are set again on each non-empty result.
                    fragment.binding.rvDelivery.layoutManager =
                        LinearLayoutManager(fragment.requireActivity(), RecyclerView.VERTICAL, false)
                    fragment.binding.rvDelivery.adapter = fragment.adapter
                    fragment.adapter.setItems(list)
                }
            }
        }
    }
}
