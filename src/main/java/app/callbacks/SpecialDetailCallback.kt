/*
 * Consumes a PageSpecial whose top and contents arrive as untyped maps. It rebuilds them as typed
 * objects through the repository's mapper, then posts the page to observer. A non-200 result is
 * logged and shown in a dialog with a SpecialDetailRetry listener, and is never posted.
 */
package app.callbacks

import android.util.Log
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.PageSpecial
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.SpecialDetailRetry

class SpecialDetailCallback<T>(
    val repository: CommonAPIRepository,
    val observer: MutableLiveData<Any?>
) : Consumer<T> {

    override fun accept(t: T) {
        val specialPage: PageSpecial<Any> = t as PageSpecial<Any>
        specialPage.run {
            if (resultCode != 200) {
                Log.e("", "Response Error: $resultMsg")
                DialogUtil.showUpdateDialog(repository.context, if (resultMsg.isNullOrEmpty())
                    repository.context.getString(R.string.msg_network_error) else resultMsg, confirmListener = SpecialDetailRetry(this@SpecialDetailCallback))
                return
            }

            // The safe cast gives null when contents is not a List, and contents then becomes null
            // rather than throwing.
            val contents = this.contents as? List<Map<String, Any?>>

            val allTop = top as? List<Map<String, Any?>>

            this.top = allTop
                ?.asSequence()
                ?.map {
                    // Each top entry is chosen by its "type" key. A header or coupon becomes its
                    // typed object and any other type becomes a bare Any(), so top keeps its
                    // length and order.
                    when (it["type"]) {
                        "special_header" -> repository.mapper.convertValue(it, SpecialHeaderType())
                        "special_coupon" -> repository.mapper.convertValue(it, SpecialCouponDataType())
                        else -> Any()
                    }
                }
                ?.toList()

            this.contents = contents?.map {
                repository.mapper.convertValue(it, ProductType()) as Product
            }

            observer.postValue(this)
        }
    }
}
