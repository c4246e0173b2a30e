/*
 * Casts each item to Response and sets it as is, with no result-code check, no dialog and no
 * progress dialog closed. setValue needs the main thread.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.functions.Consumer

/**
 * The answer to an enquiry, accepted or not; the form shows its message.
 */
class CounselSuccessConsumer<T>(
    val repository: CommonAPIRepository,
    val liveData: MutableLiveData<Response>
) : Consumer<T> {
    override fun accept(t: T) {
        liveData.value = t as Response
    }
}
