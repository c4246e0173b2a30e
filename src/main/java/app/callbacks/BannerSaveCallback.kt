/*
 * Consumes a Banner, stores it through AppPrefs with the repository's context, then publishes it
 * to observer.
 */
package app.callbacks

import app.prefs.AppPrefs
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.data.model.Banner
import com.talverex.simsale.repository.CommonAPIRepository

class BannerSaveCallback<T>(
    val repository: CommonAPIRepository,
    val observer: MutableLiveData<Any?>
) : Consumer<T> {

    override fun accept(t: T) {
        (t as Banner).run {
            AppPrefs.saveBanner(repository.context, this)

            // setValue, unlike postValue, must be called on the main thread, so this consumer has
            // to run there.
            observer.setValue(this)
        }
    }
}
