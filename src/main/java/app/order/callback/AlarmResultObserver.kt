/*
 * Shows a completion dialog for each alarm-setting result delivered to the alarm screen, then asks
 * that screen's view model to refresh. Results arrive as a map from alarm key to response, and
 * each entry shows its own dialog with true as the dialog's second argument.
 */
package app.order.callback

import com.talverex.simsale.data.model.AlarmSettingResponse
import com.talverex.simsale.ui.fragment.my.AlarmSettingFragment
import app.ui.dialog.AlarmSettingCompleteDialog

class AlarmResultObserver(
    private val fragment: AlarmSettingFragment
) : LiveDataObserver<Any?> {

    override fun onChanged(event: Any?) {
        val result = event as HashMap<String, AlarmSettingResponse>?

        result?.forEach { (key, value) ->
            val responseItem = when (key) {
                "point" -> value
                "coupon" -> value
                "push" -> value
                "live" -> value
                "buy" -> null
                "restock" -> value
                else -> value
            } as AlarmSettingResponse?
            responseItem?.let {
                AlarmSettingCompleteDialog(it, true)
                    .show(fragment.parentFragmentManager, "AlarmResultDialog")
            }
        }

        // Refresh runs once per event after all dialogs are shown, even when the map is null or
        // empty.
        fragment.viewModel.refresh()
    }
}
