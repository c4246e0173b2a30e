/*
 * Identity mapping that returns the given View, or null, unchanged.
 */
package app.account.viewmodel

import android.view.View
import androidx.arch.core.util.Function

class ViewTransform : Function<View?, View?> {

  override fun apply(input: View?) = input
}
