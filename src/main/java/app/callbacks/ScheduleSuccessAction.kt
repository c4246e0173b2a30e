/*
 * Success path of the live schedule. On code 200 it flattens the day map into one list of Live
 * converted through the repository's mapper and posts a new page. Otherwise it shows the message
 * dialog with ScheduleSuccessHandler as the confirm.
 */
package app.callbacks

import android.text.TextUtils
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.ResponseContents
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.repository.ScheduleSuccessHandler
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

/**
 * The schedule comes as a map of "yyyy-MM-dd" to that day's lives; every day's lives are posted
 * in one page, in the map's order.
 */
class ScheduleSuccessAction(
    val repository: LiveAPIRepository,
    val liveData: MutableLiveData<Page<Live>?>
) : Consumer<ResponseContents<Any>> {

    override fun accept(response: ResponseContents<Any>) {
        if (response.resultCode == 200) {
            // Contents that are not a map give null and then an empty page. For example, two days
            // holding 2 and 1 lives give 3 items. A day value that is not a list throws.
            val lives = (response.contents as? Map<*, *>)?.values?.flatMap { day ->
                (day as List<*>).map { repository.mapper.convertValue(it, LiveTypeToken()) }
            }
            liveData.postValue(Page(contents = lives ?: listOf()).apply { resultCode = 200 })
        } else {
            DialogUtil.showUpdateDialog(repository.context,
                if (TextUtils.isEmpty(response.resultMsg)) repository.context.getString(R.string.msg_network_error) else response.resultMsg,
                confirmListener = ScheduleSuccessHandler(this))
        }
    }
}
