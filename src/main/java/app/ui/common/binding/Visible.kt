package app.ui.common.binding

import android.view.View
import app.ui.holder.PriceBindings

/** The bindings' `view.visible(flag)`: shown when true, gone when false (PriceBindings' "app:visibility"). */
fun View.visible(visible: Boolean) = PriceBindings.setVisibleOrGone(this, visible)
