package app.support.viewmodel

import androidx.lifecycle.LiveData
import app.viewmodel.BaseObservableViewModel
import b1.c.a.c.Function
import b1.q.MutableLiveData
import b1.q.ViewModel
import b1.q.ViewModelProvider
import com.talverex.simsale.data.model.CsView
import com.talverex.simsale.repository.CommonAPIRepository

class CsViewModel(private val repository: CommonAPIRepository) : BaseObservableViewModel(),
	ViewModelProvider.Factory
{
	val loadTrigger = MutableLiveData<Boolean> ()

	val csView: LiveData<CsView> = 
		b1.a.d.n0(loadTrigger, Function<Boolean, LiveData<CsView>>{
			// Each loadTrigger value starts a fresh fetchCsView call, regardless of whether it is
			// true or false.
			return@Function repository.fetchCsView()
		})
	
	@Suppress("unchecked_cast")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		CsViewModel(repository) as T
}
