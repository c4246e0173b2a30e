/*
 * Maps a page of live programs to whether any of them is on air; a null page or null contents
 * count as not on air.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.live.Live

class OnAirFilter : Function<Page<Live>?, Boolean> {
	override fun apply(page: Page<Live>?): Boolean? {
		var size = 0
		val contents = page?.contents ?: null
		if (null != page && null != contents) {
			size = contents.filter { live: Live -> "onair" == live.programStatus }.size
		}
		return size > 0
	}
}
