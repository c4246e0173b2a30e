/*
 * Holds the media items the user has picked, starting empty; the LinkedHashSet keeps pick order
 * and drops duplicates.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talverex.simsale.data.model.MediaItem
import java.util.LinkedHashSet

class MediaSelectionViewModel : ViewModel() {
	val selectedMedia = MutableLiveData<MutableSet<MediaItem>>(LinkedHashSet())
}
