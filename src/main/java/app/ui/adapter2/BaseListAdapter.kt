/*
 * Holds a mutable list of items for a RecyclerView; subclasses create the holders, and binding
 * casts each holder back to BaseBindingViewHolder and passes it the item at its position.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.BaseBindingViewHolder

abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; a null entry throws when its row is bound,
     * because onBindViewHolder asserts it is non-null.
     */
    val items = mutableListOf<Any?>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createBindingViewHolder(parent, viewType)

    abstract fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as BaseBindingViewHolder<*>).bind(items[position]!!)

    fun inflateView(viewGroup: ViewGroup, @LayoutRes layoutId: Int): View = LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
}
