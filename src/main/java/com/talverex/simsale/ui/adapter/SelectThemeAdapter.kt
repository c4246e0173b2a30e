/*
 * Shows theme choices as chips in a RecyclerView, with each row a SelectItem. priceMode decides
 * which of the two chip bindings a new holder inflates. Each chip gets a ThemeChipClickListener
 * built from this adapter, the parent, the binding and the chip. Binding a row passes it the item,
 * the showAll flag and its position. submitThemes fills the list once, with two fixed leading
 * entries ahead of the given themes.
 */
package com.talverex.simsale.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.talverex.simsale.R
import com.talverex.simsale.data.AppDatabase
import com.talverex.simsale.data.model.GiftTema
import app.ui.adapter.ThemeChipClickListener
import app.ui.holder.BindingViewHolder
import app.databinding.ThemeChipBinding
import app.databinding.ThemeChipBinding3

class SelectThemeAdapter(
    private val context: Context,
    val showCount: Boolean = false,
    val multiSelect: Boolean = false,
    private val priceMode: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    private val appDatabase: AppDatabase by lazy { AppDatabase.getInstance(context) }
    val items: MutableList<SelectItem> = mutableListOf()
    var isGrid = true
    var clickListener: ((View, Any) -> Unit)? = null
    /**
     * This value is read at bind time, so a change reaches only the rows that are bound again.
     */
    var showAll = false

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BindingViewHolder
        // 83 and 64 are generated binding variable ids
        vh.binding.setVariable(83, items[position])
        vh.binding.setVariable(64, showAll)
        // Tags the root with the row index so code that holds only the view can find its
        // SelectItem.
        vh.binding.root.setTag(R.id.tag_position, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = if (priceMode) {
            ThemeChipBinding.inflate(layoutInflater, parent, false)
        } else {
            ThemeChipBinding3.inflate(layoutInflater, parent, false)
        }

        return binding.apply {
            // With a lifecycle owner the binding observes LiveData such as isChecked and refreshes
            // the chip on change. Without one, those updates are not observed.
            if (context is AppCompatActivity) lifecycleOwner = context
        }.run {
            val holder = BindingViewHolder(this)
            // Both binding classes expose a chip. The null branch can only occur for some other
            // binding type, and such a holder gets no click listener.
            val chip: Chip? = when (this) {
                is ThemeChipBinding -> this.chip
                is ThemeChipBinding3 -> this.chip
                else -> null
            }

            if (chip != null) {
                chip.setOnClickListener(
                    ThemeChipClickListener(this@SelectThemeAdapter, parent, this, chip))
            }

            holder
        }
    }

    fun submitThemes(themes: List<GiftTema>?) {
        // Fills only when the list is empty and themes is non-null, so later calls are ignored.
        // For example, 3 themes give 5 items, and only the first starts checked.
        if (items.isEmpty() && themes != null) {
            items.clear()
            items.add(SelectItem(GiftTema(-1, "전체"), "전체", MutableLiveData(true)))
            items.add(SelectItem(GiftTema(-99, "신상품"), "신상품", MutableLiveData(false)))
            items.addAll(themes.map {
                SelectItem(it, it.temaTitl, MutableLiveData(false))
            })

            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(listener: (View, Any) -> Unit) {
        clickListener = listener
    }

    /**
     * isChecked is a MutableLiveData so that a bound chip can follow changes to it.
     */
    data class SelectItem(var item: Any, var title: String, var isChecked: MutableLiveData<Boolean>)
}
