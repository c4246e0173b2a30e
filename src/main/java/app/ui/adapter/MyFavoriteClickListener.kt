/*
 * Click handler that forwards to the adapter's listener as a go-home click, doing nothing when no
 * listener is set.
 */
package app.ui.adapter

import android.view.View
import com.talverex.simsale.ui.adapter.MyFavoriteAdapter

class MyFavoriteClickListener(private val adapter: MyFavoriteAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onGoHomeClick()
    }
}
