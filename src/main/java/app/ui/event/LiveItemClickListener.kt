/*
 * Selects the calendar date of the tapped row.
 */
package app.ui.event

import android.view.View
import app.databinding.LiveItemBinding5
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter

class LiveItemClickListener(
    val holder: BindingViewHolder,
    val item: LiveAdapter.CalendarAdapter,
    binding: LiveItemBinding5
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The position is read at click time, so it reflects the row's current place.
        item.selectDate(holder.absoluteAdapterPosition)
    }
}
