/*
 * Re-selects the calendar's selected date if it appears in the schedule dates.
 */
package app.ui.event

import android.view.View
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter

class LiveScrollRunnable(val view: View, val adapter: LiveAdapter) : Runnable {
    override fun run() {
        // Both lists must be non-null when this runs; a date not found leaves the selection
        // unchanged.
        adapter.scheduleDates!!.indexOf(adapter.calendarAdapter!!.selectedDate).let { if (it != -1) adapter.calendarAdapter!!.selectDate(it) }
    }
}
