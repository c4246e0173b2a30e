package app.ui.adapter.binding

import android.view.View
import app.ui.holder.PriceBindings

/** The "app:visibility" adapter as the generated bindings call it: false removes the view from layout. */
fun setVisibleOrGone(v: View, visibility: Boolean) = PriceBindings.setVisibleOrGone(v, visibility)
