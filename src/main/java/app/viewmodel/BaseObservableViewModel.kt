package app.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseObservableViewModel : ViewModel(), g {
    /**
     * Registered callbacks are kept here and all receive notifyChange with the given field id.
     */
    val observers = PropertyChangeRegistry()
    var notifyEnabled = true
    val loadingState = MutableLiveData<Boolean>()

    override fun b(callback: g.a?) {
        observers.b(callback)
    }

    override fun d(callback: g.a?) {
        observers.h(callback)
    }

    fun notifyChange(brId: Int) {
        observers.e(this, brId, null)
    }
}
