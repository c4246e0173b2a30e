/*
 * Casts the item to Throwable, prints it and sets null. No dialog opens and no progress dialog is
 * closed.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.functions.Consumer

/**
 * A failed request is printed and reaches the result as null; nothing is shown to the user.
 */
class FavoriteErrorConsumer<T>(val repository: CommonAPIRepository, val result: MutableLiveData<Any?>) : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
        result.value = null
    }
}
