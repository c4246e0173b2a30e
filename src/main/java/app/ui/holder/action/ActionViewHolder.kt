/*
 * Shows a message row with an optional count and go button, filled from constructor values rather
 * than from bound data; taps on the go button reach the given listener through a ClickHandler.
 */
package app.ui.holder.action

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.databinding.SearchEmptyBinding
import app.ui.holder.BaseBindingViewHolder
import app.ui.listener.ClickListener
import com.talverex.simsale.R

class ActionViewHolder(
    view: View,
    val msg: String = "",
    val count: Int? = null,
    val showGo: Boolean = false,
    val goText: String = "",
    listener: ClickListener<Action>? = null
) : BaseBindingViewHolder<SearchEmptyBinding>(view) {

    /**
     * The go button gets a handler that forwards taps to the listener passed in, if any.
     */
    init {
        view.findViewById<TextView>(R.id.tvGo)
            ?.setOnClickListener(ClickHandler(listener))
    }

    /**
     * The data argument is ignored, so every bind shows the same values.
     */
    override fun bind(data: Any) {
        binding.apply {
            title = msg
            // The qualified this is needed because the binding has its own count property, which
            // would otherwise be assigned to itself.
            count = this@ActionViewHolder.count
            tvGo.isVisible = showGo
            tvGo.text = goText
            executePendingBindings()
        }
    }

}
