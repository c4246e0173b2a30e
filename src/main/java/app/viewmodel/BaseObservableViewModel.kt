/*
 * Makes view models observable to data binding: callbacks the binding layer adds go into a
 * PropertyChangeRegistry, and notifyChange tells every registered callback that the field with the
 * given binding id changed.
 */
package app.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseObservableViewModel : ViewModel(), Observable {
    val observers = PropertyChangeRegistry()
    @JvmField var notifyEnabled = true
    @JvmField val loadingState = MutableLiveData<Boolean>()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        observers.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        observers.remove(callback)
    }

    /**
     * Passes null as the extra argument, so callbacks get only the sender and the id.
     */
    fun notifyChange(brId: Int) {
        observers.notifyCallbacks(this, brId, null)
    }
}
