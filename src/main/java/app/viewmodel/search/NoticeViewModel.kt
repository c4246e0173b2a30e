package app.viewmodel.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Plain holder for a title and message; nothing is loaded here.
 */
class NoticeViewModel : ViewModel() {

  var title = MutableLiveData<String>()
  var message = MutableLiveData<String>()
  /** The word the search button sends; SearchFragment observes it as the message. */
  val searchWord: MutableLiveData<String> get() = message
}
