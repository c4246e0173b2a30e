/*
 * One click listener whose action is picked by mode. Modes 0 and 2 show a tooltip on the clicked
 * view, and mode 1 passes the adapter's rolling banner to its clickListener. Any other mode throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import app.dialog.DialogUtil
import app.prefs.AppPrefs
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter

/**
 * owner must be a HomeAdapter for modes 0 to 2, or the cast throws ClassCastException.
 */
internal class HomeClickListener(
    private val mode: Int,
    private val owner: Any
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (mode) {
            0 -> {
                (owner as HomeAdapter).run {
                    DialogUtil.showTooltip(
                        it, headerSubtitle ?: ""
                    )
                }
            }
            1 -> {
                (owner as HomeAdapter).run {
                    // Nothing happens when either rollingBanner or clickListener is null.
                    this.rollingBanner?.let { banner -> clickListener?.invoke(it, banner) }
                }
            }
            2 -> {
                (owner as HomeAdapter).run {
                    // A null cfShipTodayTooltip shows an empty string.
                    DialogUtil.showTooltip(
                        it,
                        AppPrefs.getVersion(context).cfShipTodayTooltip
                            ?: ""
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
