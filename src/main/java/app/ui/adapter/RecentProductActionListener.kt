/*
 * Click handler that forwards to the adapter's listener as a go click, doing nothing when no
 * listener is set.
 */
package app.ui.adapter

import android.view.View
import com.talverex.simsale.ui.adapter.RecentProductAdapter

class RecentProductActionListener(private val adapter: RecentProductAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onGoClick()
    }
}
