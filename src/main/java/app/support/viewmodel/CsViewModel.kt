/*
 * Reloads the counselling channel state. Each value put on loadTrigger makes csView switch to the
 * LiveData that repository.fetchCsView returns and drop the previous one. The class is also its
 * own factory, returning a new CsViewModel over the same repository.
 */
package app.support.viewmodel

import androidx.lifecycle.LiveData
import app.viewmodel.BaseObservableViewModel
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talverex.simsale.data.model.CsView
import com.talverex.simsale.repository.CommonAPIRepository
import androidx.lifecycle.Transformations

class CsViewModel(private val repository: CommonAPIRepository) : BaseObservableViewModel(),
	ViewModelProvider.Factory
{
	val loadTrigger = MutableLiveData<Boolean> ()

	val csView: LiveData<CsView?> = 
		Transformations.switchMap(loadTrigger, Function<Boolean, LiveData<CsView?>>{
			return@Function repository.fetchCsView()
		})
	
	@Suppress("unchecked_cast")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		CsViewModel(repository) as T
}
