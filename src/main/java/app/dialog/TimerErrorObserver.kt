/*
 * Handles a timer stream error. It casts the value to Throwable, clears the shared disposables and
 * then logs the error.
 */
package app.dialog

import android.util.Log
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

internal class TimerErrorObserver<T>(private val _vTimer: CompositeDisposable) : Consumer<Any?> {
    override fun accept(value: Any?) {
        val error = value as Throwable
        _vTimer.clear()
        Log.e("_timer", error.message, error)
    }
}
