/*
 * Gives each header row of the replay grid 2 spans and every later item 1; with 3 headers,
 * positions 0 to 2 take 2 spans.
 */
package app.live.detail

import androidx.recyclerview.widget.GridLayoutManager
import com.talverex.simsale.ui.adapter.commerce.LiveReplayAdapter

class LiveReplaySpanSizeLookup(private val adapter: LiveReplayAdapter) :
    GridLayoutManager.SpanSizeLookup(){

    override fun getSpanSize(position: Int): Int {
        return if (position < adapter.headers.size)
            2
        else
            1
    }
}
