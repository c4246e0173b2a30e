package app.order.callback

import androidx.lifecycle.Observer

/**
 * The observer type of the screen callbacks in this package: each one is handed to
 * LiveData.observe and receives the new value in onChanged.
 */
interface LiveDataObserver<T> : Observer<T>
