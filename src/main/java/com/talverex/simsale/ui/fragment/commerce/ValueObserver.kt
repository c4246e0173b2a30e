/*
 * Handles LiveData values for the product screen by id: 0 puts the value into the message view and
 * 1 shows it in a centred update dialog.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.view.Gravity
import androidx.lifecycle.Observer
import app.dialog.DialogUtil

internal class ValueObserver(val id: Int, private val receiver: Any) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                // A null value clears the text, and nothing happens if tvMessage is null.
                val text = value as String?
                (receiver as ProductDetailFragment)
                    .tvMessage?.text = text
            }
            1 -> {
                // Unlike id 0, a null value here throws on the String cast; any other id throws
                // NullPointerException.
                DialogUtil.showUpdateDialog(
                    (receiver as ProductDetailFragment)
                        .requireActivity(),
                    (value as String),
                    Gravity.CENTER
                )
            }
            else -> throw NullPointerException()
        }
    }
}
