/*
 * Rx consumer of a paired live home and VOD response that either posts both together or shows one
 * error dialog.
 */
package app.shop.core.remote

import android.text.TextUtils
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ResponseContents
import com.talverex.simsale.data.model.live.Home
import com.talverex.simsale.data.model.live.HomeVod
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.repository.MainWithVodHandler
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

/**
 * Posts the live home and the VOD page together, only when both answered 200.
 */
class MainWithVodCallback(
    val repository: LiveAPIRepository,
    val liveData: MutableLiveData<Pair<Home?, HomeVod?>?>
) : Consumer<Pair<ResponseContents<Home>, HomeVod>> {

    override fun accept(response: Pair<ResponseContents<Home>, HomeVod>) {
        val (main, vod) = response
        // Nothing is posted on failure. The dialog's confirm receives a MainWithVodHandler that
        // holds this callback.
        if (main.resultCode == 200 && vod.resultCode == 200) {
            liveData.postValue(Pair(main.contents, vod))
        } else {
            // The home's message wins whenever the home failed. For example, home 500 with VOD 200
            // uses the home's message, and home 200 with VOD 404 uses the VOD's. An empty or null
            // message falls back to the network error string.
            val msg = if (main.resultCode != 200) main.resultMsg else vod.resultMsg
            DialogUtil.showUpdateDialog(repository.context,
                if (TextUtils.isEmpty(msg)) repository.context.getString(R.string.msg_network_error) else msg,
                confirmListener = MainWithVodHandler(this))
        }
    }
}
