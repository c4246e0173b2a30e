/*
 * Success path of the promotion list. A failed code shows a dialog and sets null. Otherwise each
 * raw content is rebuilt as a Promotion through the repository's mapper, and the same page is
 * delivered.
 */
package app.callbacks

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.fasterxml.jackson.core.type.TypeReference
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.Promotion
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.functions.Consumer

/**
 * Turns the raw promotion maps into promotions before delivering the page.
 */
class PromotionMainCallback<T>(
    val repository: CommonAPIRepository,
    val liveData: MutableLiveData<Any?>
) : Consumer<T> {
    override fun accept(t: T) {
        val page = t as Page<Any>
        // Any code other than 200 fails, and an empty resultMsg gives the network message.
        if (page.resultCode != 200) {
            DialogUtil.showUpdateDialog(repository.context,
                if (TextUtils.isEmpty(page.resultMsg)) repository.context.getString(R.string.msg_network_error) else page.resultMsg)
            liveData.value = null
            return
        }
        // Null contents stay null. An item the mapper cannot convert makes convertValue throw.
        page.contents = page.contents?.map { repository.mapper.convertValue(it, object : TypeReference<Promotion>() {}) }
        liveData.value = page
    }
}
