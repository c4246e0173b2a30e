/*
 * Holds one observable integer count that screens can set and watch.
 */
package app.data.scroll

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReviewCountViewModel : ViewModel() {
    val count = MutableLiveData<Int>()
}
