package app.ui.event

import android.view.View
import app.databinding.LiveCalendarItemBinding
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter

class LiveItemClickListener(
    val holder: BindingViewHolder,
    val item: LiveAdapter.CalendarAdapter,
    binding: LiveCalendarItemBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The adapter position is read at click time, so it stays correct after items move.
        item.selectDate(holder.absoluteAdapterPosition)
    }
}
