package app.viewmodel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.talverex.simsale.data.model.search.SearchPopular
import com.talverex.simsale.repository.SearchRepository

class PopularKeywordViewModel(val repository: SearchRepository) : ViewModel() {

  val fetchTrigger = MutableLiveData<Boolean>()
  val keywordInput = MutableLiveData<String>()
  val popularKeywords: LiveData<List<SearchPopular>> =
    Transformations.switchMap(fetchTrigger) {
      repository.getPopularKeyword()
    }
}
