package app.viewmodel

import b1.q.MutableLiveData
import b1.q.c0
import com.talverex.simsale.data.model.MediaItem
import java.util.LinkedHashSet

class MediaSelectionViewModel : c0() {
	/**
	 * Starts as an empty LinkedHashSet, so the value is non-null and keeps insertion order.
	 */
	val selectedMedia = MutableLiveData<Set<MediaItem>>(LinkedHashSet())
}
