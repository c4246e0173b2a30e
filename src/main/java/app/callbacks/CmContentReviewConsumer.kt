/*
 * Posts each review check result to the emitter after setting its cmContent to the value this
 * consumer was built with, so observers can match the result to its content; a null cmContent is
 * stored as null.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.data.model.review.CmContent

/**
 * 内容评论结果消费者
 *
 */
class CmContentReviewConsumer<T : Any>(val emitter: MutableLiveData<CheckReviewResponse?>,
                                       val cmContent: CmContent?) : Consumer<T> {

    override fun accept(item: T) {
        val reviewResponse = item as CheckReviewResponse
        emitter.postValue(reviewResponse.apply { this.cmContent = this@CmContentReviewConsumer.cmContent })
    }
}
