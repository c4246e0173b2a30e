/*
 * Casts each item to CsPage and sets it. A different type throws ClassCastException, and setValue
 * needs the main thread.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import com.talverex.simsale.data.model.CsPage
import io.reactivex.functions.Consumer

/**
 * The customer-centre page (latest notices and FAQ, phone number) for the screen.
 */
class CsPageSuccessConsumer<T>(val liveData: MutableLiveData<CsPage>) : Consumer<T> {
    override fun accept(t: T) {
        liveData.value = t as CsPage
    }
}
