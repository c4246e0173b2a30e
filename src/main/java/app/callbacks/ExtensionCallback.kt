/*
 * Success path of the extension list. A failed code ends with the message dialog and null.
 * Otherwise the raw contents are rebuilt into typed items through the repository's mapper, and the
 * same response is delivered.
 */
package app.callbacks

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.PageExtension
import com.talverex.simsale.data.model.Query
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.functions.Consumer

/**
 * Turns the raw extension list maps into products and rolling banners by their "type" key; on the
 * first page the recommended products follow the list.
 */
class ExtensionCallback<T>(
    val repository: CommonAPIRepository,
    val query: Query,
    val liveData: MutableLiveData<Any>
) : Consumer<T> {
    override fun accept(t: T) {
        val response = t as PageExtension<Any>
        // Any code other than 200 fails, and an empty resultMsg falls back to the network message.
        if (response.resultCode != 200) {
            DialogUtil.showUpdateDialog(repository.context,
                if (TextUtils.isEmpty(response.resultMsg)) repository.context.getString(R.string.msg_network_error) else response.resultMsg)
            liveData.value = null
            return
        }
        // Maps with another "type" or no "type" are dropped. For example, [rolling, product,
        // other] with start 0 becomes [RollingBanner, product, rcgdInfo].
        val contents = ArrayList<Any>()
        (response.contents as List<Map<String, Any>>?)?.forEach { content ->
            when (content["type"]) {
                "rolling" -> contents.add(repository.mapper.convertValue(content, RollingTypeToken()))
                "product" -> contents.add(repository.mapper.convertValue(content, ProductTypeToken()))
            }
        }
        // Only the first page (start 0) appends rcgdInfo, so later pages do not repeat it.
        if (query.start == 0) response.rcgdInfo?.let { contents.add(it) }
        response.contents = contents
        liveData.value = response
    }
}
