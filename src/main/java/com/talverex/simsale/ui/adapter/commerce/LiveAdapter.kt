/*
 * Builds a vertical live-commerce list from a Home model. It shows header rows whose view types
 * are stored in headers, then the Live items of one scheduled date (or a single empty row), then
 * footer rows. The replay header holds a nested ReplayAdapter, and the calendar header holds a
 * nested CalendarAdapter; both read the same home field. Picking a date through
 * CalendarAdapter.selectDate replaces items and refreshes this adapter. onClick turns taps into
 * itemClickListener calls, passing a view and the model it refers to.
 */
package com.talverex.simsale.ui.adapter.commerce

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyContentBinding
import app.databinding.LiveItemBinding
import app.databinding.LiveItemBinding3
import app.databinding.LiveItemBinding5
import app.databinding.LiveItemBinding7
import app.databinding.LiveListBinding
import app.databinding.LiveListBinding2
import app.prefs.AppPrefs
import app.ui.event.LiveItemClickListener
import app.ui.event.LiveScrollRunnable
import app.ui.holder.BindingViewHolder
import com.bumptech.glide.Glide
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.commerce.LiveListViewModel
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.live.Home
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.util.Util
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LiveAdapter(val context: Context, val viewModel: LiveListViewModel?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Source for on-air rows, replay entries and the calendar schedule; it is read only at bind
     * time, so after replacing it the affected adapters must be notified.
     */
    var home: Home? = null

    companion object {
        const val TYPE_ONAIR = 0
        const val TYPE_REPLAY = 1
        const val TYPE_SCEDULE_CALENDAR = 2
        const val TYPE_SCEDULE_PRODUCT = 3
        const val TYPE_SCEDULE_EMPTY = 4
    }

    @SuppressLint("CutPasteId")
    fun onClick(v: View, item: Any?) {
        when(v.id) {
            R.id.clLive -> {
                if(null != item && item is Live) {
                    if(1 == item.goodsCount) {
                        val ml = item.goods?.get(0)!!
                        itemClickListener?.invoke(v.findViewById<ImageView>(R.id.ivLive) ?: v, ml)
                    } else if(1 < (item.goodsCount ?: 0)) {
                        v.findViewById<LinearLayout>(R.id.llProduct)?.getChildAt(0)
                            ?.findViewById<Button>(R.id.btExpand)?.performClick()
                    }
                }
            }
            R.id.btAlarm, R.id.btReplay -> {
                itemClickListener?.invoke(v, item)
            }
            R.id.cvOnair, R.id.clReplay -> {
                if(item is Live)
                    itemClickListener?.invoke(v, item)
            }
            else -> {
                // For any other id, a Live with goods sends its first product, a Product is sent
                // as is, and anything else is dropped.
                if(null != item && item is Live && !item.goods.isNullOrEmpty()) {
                    itemClickListener?.invoke(
                        v.findViewById<ImageView>(R.id.ivProduct) ?: v,
                        item.goods?.get(0)!!
                    )
                } else if(item is Product) {
                    itemClickListener?.invoke(v.findViewById<ImageView>(R.id.ivProduct) ?: v, item)
                }
            }
        }
    }

    // Without schedule items, a single empty row is shown when the calendar header is present
    override fun getItemCount(): Int =
        headers.size + items.run { if(isNullOrEmpty()) (if(headers.contains(TYPE_SCEDULE_CALENDAR)) 1 else 0)
            else this.size } + footers.size

    /**
     * Positions below headers.size return the stored header type. Every later position returns
     * TYPE_SCEDULE_EMPTY while items is empty and TYPE_SCEDULE_PRODUCT otherwise, so with headers
     * [0, 1, 2] and no items, position 3 is the empty row.
     */
    override fun getItemViewType(position: Int): Int =
        if(position < headers.size) headers[position] else {
            if(position >= headers.size) {
                if(items.isEmpty()) TYPE_SCEDULE_EMPTY else {
                    TYPE_SCEDULE_PRODUCT
                }
            } else footers[position - (headers.size + items.size)]
        }

    /**
     * A missing home or on-air list counts as size 0, making the result false for every
     * non-negative pos.
     */
    fun hasOnAirAt(pos: Int) = home?.onair?.size ?: 0 > pos

    class OnAirHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class ScheduleLiveHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class CalendarHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).binding.setVariable(1, this)
        when (holder) {
            is OnAirHolder -> {
                // The adapter position indexes home.onair directly, so on-air rows must be the
                // first headers, one per entry.
                holder.binding.setVariable(89, home?.onair?.get(position))

                if (holder.binding is LiveItemBinding) {
                    Glide.with((holder.binding as LiveItemBinding).liveIcon)
                        .load(R.raw.tag_live_home_tit).into((holder.binding as LiveItemBinding).liveIcon)
                }

            }
            is ScheduleLiveHolder -> {
                // Schedule rows start right after the headers, so the header count is subtracted
                // to get the items index.
                holder.binding.setVariable(89, items[position - headers.size])
            }
            is CalendarHolder -> {
                if(holder.binding is LiveListBinding2) {
                    // The button is hidden while the live on/off preference is true.
                    holder.binding.button.visibility = if(AppPrefs.getLiveOnOff(this.context)) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ONAIR -> {
                OnAirHolder(LiveItemBinding.inflate(inflater, parent, false))
            }
            // Replay rows use a plain BindingViewHolder, so onBindViewHolder matches none of its
            // holder cases for them; their content comes from the shared replayAdapter.
            TYPE_REPLAY -> {
                BindingViewHolder(LiveListBinding.inflate(inflater, parent, false).let { binding ->
                    binding.liveList.run {
                        adapter = replayAdapter
                    }
                    binding
                })
            }
            TYPE_SCEDULE_CALENDAR -> {
                CalendarHolder(LiveListBinding2.inflate(inflater, parent, false).let { binding ->
                    binding.recyclerView.run {
                        adapter = calendarAdapter
                        // LiveScrollRunnable runs once, just before the calendar list is first
                        // drawn, and gets both that list and this adapter.
                        OneShotPreDrawListener.add(this, LiveScrollRunnable(this, this@LiveAdapter))
                    }
                    binding
                })
            }
            TYPE_SCEDULE_PRODUCT -> {
                ScheduleLiveHolder(LiveItemBinding7.inflate(inflater, parent, false))
            }
            else -> {
                // Used for TYPE_SCEDULE_EMPTY and any unrecognised type.
                BindingViewHolder(EmptyContentBinding.inflate(inflater, parent, false))
            }
        }
    }

    inner class ReplayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = home?.replay?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BindingViewHolder).run {
                binding.setVariable(1, this@LiveAdapter)
               home?.replay?.let {
                   binding.setVariable(89, it[position])
               }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BindingViewHolder(LiveItemBinding3.inflate(inflater, parent, false))
    }

    private val inflater by lazy { LayoutInflater.from(context) }
    /**
     * Fixed when the adapter is constructed, in the same yyyy-MM-dd form used to parse the
     * schedule keys it is compared with.
     */
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Date())
    private val replayAdapter: ReplayAdapter by lazy { ReplayAdapter() }
    val calendarAdapter: CalendarAdapter by lazy { CalendarAdapter() }
    val headers = ArrayList<Int>()
    /**
     * Live rows of the selected date; selectDate clears and refills this list.
     */
    val items = ArrayList<Live>()
    val footers = ArrayList<Int>()
    var itemClickListener: ((View, item: Any?) -> Unit)? = null

    val scheduleDates = ArrayList<String>()

    /**
     * Date strip with one cell per key of home.schedule, in the map's iteration order; a null
     * home, or a schedule that is not such a map, yields no cells.
     */
    inner class CalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int =
            (this@LiveAdapter.home?.schedule as? Map<String, List<Live>>)?.keys?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BindingViewHolder).run {
                // Keys are rebuilt in each bind, so position follows the same order used by
                // getItemCount and selectDate.
                val keys: List<String>? =
                    (this@LiveAdapter.home!!.schedule as? Map<String, List<Live>>)?.keys?.map { it }
                keys?.get(position)?.run {
                    val cal = Util.getCalendar(
                        this,
                        "yyyy-MM-dd"
                    )
                    binding.setVariable(140, this@LiveAdapter.today)
                    // Zero padded, so day 5 shows as "05".
                    binding.setVariable(28, String.format("%02d", cal.get(Calendar.DAY_OF_MONTH)))
                    // A key equal to today gets the fixed today label; other dates show their
                    // weekday name from Util.
                    binding.setVariable(153, if(this == this@LiveAdapter.today) {
                        "오늘"
                    } else {
                        Util.getWeekDay(this@LiveAdapter.context, cal.get(Calendar.DAY_OF_WEEK))
                    })
                    binding.setVariable(27, this)
                    binding.setVariable(1, this@CalendarAdapter)
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            LiveItemBinding5.inflate(inflater, parent, false).run {
                BindingViewHolder(this).apply {
                    // Card taps go to LiveItemClickListener with the holder, this adapter and the
                    // cell binding.
                    this@run.card.setOnClickListener(LiveItemClickListener(this, this@CalendarAdapter, this@run))
                }
            }

        // -1 means nothing has been selected, so selectDate has no earlier cell to refresh.
        var selectedIndex = -1
        @JvmField
        var selectedDate = this@LiveAdapter.today

        // Requires home to be set, and pos must index the schedule keys. Example: picking pos 2
        // after pos 0 refreshes cells 2 and 0, loads key 2's lives into items, redraws the outer
        // list and then stores 2 as selectedIndex.
        fun selectDate(pos: Int) {
            val schedule = this@LiveAdapter.home!!.schedule as? Map<String, List<Live>>

            if (schedule != null) {
                val keys: List<String> = schedule.keys.map { it }

                selectedDate = keys[pos]

                notifyItemChanged(pos)

                // selectedIndex still holds the earlier pick here because it is updated only at
                // the end.
                if(-1 < selectedIndex)
                    notifyItemChanged(selectedIndex)

                this@LiveAdapter.items.apply {
                    clear()
                    // The selected key must map to a list; a null entry throws.
                    addAll(schedule[selectedDate]!!)
                }

                // A full refresh, because the row count can change, including a switch between
                // schedule rows and the single empty row.
                this@LiveAdapter.notifyDataSetChanged()
                // Observers get the new row count, which is 0 when the date has no lives.
                this@LiveAdapter.viewModel?.contentChanged?.setValue(this@LiveAdapter.items.size)

                selectedIndex = pos
            }
        }
    }
}
