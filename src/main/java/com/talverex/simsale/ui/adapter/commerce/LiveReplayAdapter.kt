/*
 * Backs a RecyclerView whose first headers.size rows are sort-order tab bars and whose remaining
 * rows are replay entries from items, each carrying its own checked state. getItemViewType splits
 * positions into header (-1) and item (0), and onCreateViewHolder and onBindViewHolder inflate and
 * bind the matching binding type. The header row ties its tabs to sortOrder through a single
 * observer that is replaced on each bind. addLives appends entries unchecked, and setAllChecked
 * sets every entry's checked state and reports the totals through onCountChanged.
 */
package com.talverex.simsale.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.widget.tab.ViewUtils
import app.databinding.OrderTabsBindingImpl
import app.databinding.LiveReplayItemBinding2
import app.ui.event.CheckedChangeLogListener
import app.ui.event.PopularTabBinder
import app.ui.event.ReplayTabSelectedListener
import app.ui.holder.BindingViewHolder
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.talverex.simsale.data.model.live.Live
import androidx.appcompat.widget.TooltipCompat

/**
 * 直播回放列表
 */
class LiveReplayAdapter(
    val fragment: Fragment,
    val viewType: ViewType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Only the size of this list is read; its values are never used.
     */
    val headers = ArrayList<Int>()

    var onItemClick: ((View, Any) -> Unit)? = null
    var onCountChanged: ((all: Int, checked: Int) -> Unit)? = null
    private val layoutInflater by lazy { LayoutInflater.from(activity) }
    val items = ArrayList<LiveItem>()

    /**
     * Resolved at construction, so requireActivity throws unless the fragment is attached when the
     * adapter is created.
     */
    private val activity = fragment.requireActivity()
    val editing = MutableLiveData(false)
    val sortOrder = MutableLiveData<String>()
    private var sortOrderObserver: PopularTabBinder<Any>? = null

    /**
     * With one header, position 0 maps to -1 and position 1 onward maps to 0.
     */
    override fun getItemViewType(position: Int): Int
        = if (position < headers.size) -1 else 0

    /**
     * For example, one header and ten lives gives 11 rows.
     */
    override fun getItemCount(): Int {
        val headerCount = headers.size
        val listSize = items.size
        return listSize + headerCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder
        val activity = activity
        if (activity is AppCompatActivity) {
            // Gives LiveData expressions in the layout a lifecycle so they update.
            viewHolder.binding.setLifecycleOwner(activity)
        }
        val binding = viewHolder.binding
        if (binding is LiveReplayItemBinding2) {
            val itemIndex = position - headers.size
            // variable ids of the generated data binding class
            binding.setVariable(1, this)
            binding.setVariable(83, items[itemIndex])
            binding.setVariable(148, viewType)
            // itemIndex is the position within items after the headers, so even rows (0, 2, 4…) get
            // odd = true; with one header, adapter position 1 is index 0 and is flagged true.
            val odd = itemIndex % 2 == 0
            binding.setVariable(109, itemIndex)
            binding.setVariable(63, odd)
        } else if (binding is OrderTabsBindingImpl) {
            // Removes the previous observer first, so rebinding a header leaves only one observer
            // on sortOrder, tied to the fragment's lifecycle.
            sortOrderObserver?.let { sortOrder.removeObserver(it) }
            sortOrderObserver = PopularTabBinder<Any>(viewHolder).also { sortOrder.observe(fragment, it) }
            // Both tabs have their tooltip text cleared.
            val tab = binding.tabLayout.getTabAt(0)
            if (tab != null) {
                tab.view?.let {
                    TooltipCompat.setTooltipText(it, null)
                }
            }
            val tab2 = binding.tabLayout.getTabAt(1)
            if (tab2 != null) {
                tab2.view?.let {
                    TooltipCompat.setTooltipText(it, null)
                }
            }
            val tabLayout = binding.tabLayout
            val order = sortOrder.value
            // "popular" selects tab 1; any other value, including null, selects tab 0.
            val selectedTab = if (order == "popular") 1 else 0
            ViewUtils.selectTab(tabLayout, selectedTab)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: BindingViewHolder
        // Any type other than -1 becomes a replay item row.
        if (viewType != -1) {
            val itemBinding = LiveReplayItemBinding2.inflate(layoutInflater, parent, false).apply {
                checkBox.setOnCheckedChangeListener(CheckedChangeLogListener)
            }
            viewHolder = BindingViewHolder(itemBinding)
        } else {
            val tabBarBinding = OrderTabsBindingImpl.inflate(layoutInflater, parent, false)
            tabBarBinding.tabLayout.addOnTabSelectedListener(ReplayTabSelectedListener(this, tabBarBinding))
            viewHolder = BindingViewHolder(tabBarBinding)
        }
        return viewHolder
    }

    fun addLives(list: List<Live>) {
        items.addAll(
            list.map { LiveItem(it, MutableLiveData(false)) }
        )
    }

    fun setAllChecked(all: Boolean) {
        items.forEach { item ->
            item.isChecked.setValue(all)
        }
        // Counts are taken after the update, so five items give (5, 5) when all is true and (5, 0)
        // when false; an empty list reports (0, 0).
        onCountChanged?.invoke(items.size, items.filter { it.isChecked.value == true }.size)
    }

    enum class ViewType {
        LiveReplay,
        MyLiveReplay,
    }

    /**
     * Checked state is kept on the item rather than the view.
     */
    data class LiveItem(
        val live: Live,
        val isChecked: MutableLiveData<Boolean>
    )
}
