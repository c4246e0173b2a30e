/*
 * Reactive consumer that makes each PlayerView it receives visible; it keeps no state, so one
 * shared instance serves every subscriber.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.functions.Consumer

object PlayerShowConsumer :
     Consumer<PlayerView> {
    override fun accept(it: PlayerView) {
        it.visibility = View.VISIBLE
    }
}
