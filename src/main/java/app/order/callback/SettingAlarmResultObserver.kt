/*
 * Same flow as the alarm screen's result observer, but for the settings screen. Each returned
 * alarm entry shows a completion dialog, here with false as the dialog's second argument, and then
 * the view model refreshes.
 */
package app.order.callback

import com.talverex.simsale.data.model.AlarmSettingResponse
import com.talverex.simsale.ui.fragment.my.SettingFragment
import app.ui.dialog.AlarmSettingCompleteDialog

class SettingAlarmResultObserver(
    private val fragment: SettingFragment
) : LiveDataObserver<Any?> {

    override fun onChanged(event: Any?) {
        event as HashMap<String, AlarmSettingResponse>?

        event?.forEach { (key, value) ->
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
                AlarmSettingCompleteDialog(it, false)
                    .show(fragment.parentFragmentManager, "AlarmResultDialog")
            }
        }

        // Refresh runs even for a null or empty map.
        fragment.viewModel.refresh()
    }

}
