package app.callbacks

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.talverex.simsale.data.model.CsPage
import io.reactivex.functions.Consumer

/**
 * The customer-centre page; any code but 200 reaches the screen as null.
 */
class CsPageSuccessConsumer<T>(val liveData: MutableLiveData<CsPage>) : Consumer<T> {
    override fun accept(t: T) {
        val page = t as CsPage
        if (page.resultCode != 200) {
            Log.e("", "Response Error: $page")
            liveData.value = null
        } else {
            liveData.value = page
        }
    }
}
