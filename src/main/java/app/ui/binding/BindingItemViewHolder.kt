/*
 * Passes a ViewDataBinding straight to BindingViewHolder and adds no behavior of its own.
 */
package app.ui.binding

import androidx.databinding.ViewDataBinding
import app.ui.holder.BindingViewHolder

class BindingItemViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding) {
}
