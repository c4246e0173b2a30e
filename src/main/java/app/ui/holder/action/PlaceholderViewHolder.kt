/*
 * Holds a placeholder layout; bind sets nothing, so the row shows only its static layout.
 */
package app.ui.holder.action

import android.view.View
import app.databinding.PlaceholderBinding
import app.ui.holder.BaseBindingViewHolder

class PlaceholderViewHolder(
    view: View
) : BaseBindingViewHolder<PlaceholderBinding>(view) {

    override fun bind(data: Any) {

    }

}
