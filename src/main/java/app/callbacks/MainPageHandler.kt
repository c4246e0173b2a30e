/*
 * Turns a PageHome response into typed view data. On a missing or non-200 code, it shows the
 * server message or the network-error text, with a GetMainCallback confirm action built on this
 * handler. On success, it walks the raw top and contents lists and converts each map with the
 * repository's Jackson mapper into the class chosen by its type key. It then replaces both lists
 * with the converted ones and posts the response to callback.
 */
package app.callbacks

import android.text.TextUtils
import com.talverex.simsale.R
import com.talverex.simsale.data.model.PageHome
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.GetMainCallback
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class MainPageHandler<T>(
        val repository: CommonAPIRepository,
        val callback: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        val response = (e as PageHome)
        if (response.resultCode == null || response.resultCode != 200) {
            DialogUtil.showUpdateDialog(repository.context,
                    if (TextUtils.isEmpty(response.resultMsg))
                        repository.context.getString(R.string.msg_network_error)
                    else
                        response.resultMsg, confirmListener = GetMainCallback(this))
        } else {
            // Both lists arrive as untyped maps. The type entry selects the target class, and a
            // map with any unlisted type is dropped.
            val oldTop = response.top as List<Map<String, Any>>
            val top = ArrayList<Any>()
            for (topData in oldTop) {
                val type = topData["type"]
                if (type == "rolling") top.add(repository.mapper.convertValue(topData, RollingTypeToken()))
                else if (type == "sub_gnb") top.add(repository.mapper.convertValue(topData, ResultTypeToken()))
                else if (type == "popkeyword") top.add(repository.mapper.convertValue(topData, PopKeywordTypeToken()))
                else if (type == "main_top_info") {
                    // For main_top_info, only the first element of mainTopInfoList is kept. A null
                    // result or a null or empty list adds nothing.
                    val mainTop = repository.mapper.convertValue(topData, MainTopTypeToken())
                    if (mainTop != null && mainTop.mainTopInfoList != null && mainTop.mainTopInfoList.isNotEmpty()) {
                        top.add(mainTop.mainTopInfoList!!.first())
                    }
                }
            }
            val oldContents = response.contents as List<Map<String, Any>>
            val contents = ArrayList<Any>()
            // Contents accept only product, feed_product and feed_timesale. For example, entries
            // typed product, other and feed_product produce two items.
            for (content in oldContents) {
                val type = content["type"]
                if (type == "product")
                    contents.add(repository.mapper.convertValue(content, ProductTypeToken()))
                else if (type == "feed_product") contents.add(repository.mapper.convertValue(content, FeedProductType()))
                else if (type == "feed_timesale") contents.add(repository.mapper.convertValue(content, FeedTimesaleType()))

            }
            response.top = top
            response.contents = contents
            callback.postValue(response)
        }
    }
}
