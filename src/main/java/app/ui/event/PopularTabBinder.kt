package app.ui.event

import app.databinding.TabBarBinding
import app.ui.holder.BindingViewHolder
import b1.q.t_2

class PopularTabBinder<T>(val holder: BindingViewHolder) : t_2 {

    override fun d(any: Any?) {

        val type = any as String?
        val tabs = (holder.binding as TabBarBinding).tlOrder
        // "popular" selects tab 1 and every other value, null included, selects tab 0.
        tabs.n(tabs.j(if (type == "popular") 1 else 0), true)
    }
}
