package app.viewmodel

import b1.l.g
import b1.l.h
import b1.q.MutableLiveData
import b1.q.c0

abstract class BaseObservableViewModel : c0(), g {
    /**
     * Registered callbacks are kept here and all receive notifyChange with the given field id.
     */
    val observers = h()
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
