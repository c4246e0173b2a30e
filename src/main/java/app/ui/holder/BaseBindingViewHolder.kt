/*
 * A base holder that binds its view's data binding once, at construction, and leaves each subclass
 * to fill it from an item passed as Any.
 */
package app.ui.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil

abstract class BaseBindingViewHolder<out T: ViewDataBinding>(val view: View) : RecyclerView.ViewHolder(view) {

    @Suppress("UNCHECKED_CAST")
    val binding: T = DataBindingUtil.bind<T>(view)!! as T

    abstract fun bind(data: Any)
}
