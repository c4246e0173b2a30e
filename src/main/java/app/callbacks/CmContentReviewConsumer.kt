package app.callbacks

import b1.q.s
import c1.a.l.b
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.data.model.review.CmContent

/**
 * 内容评论结果消费者
 *
 */
class CmContentReviewConsumer<T : Any>(val emitter: s<CheckReviewResponse?>,
                                       val cmContent: CmContent) : b<T> {

    override fun a(item: T) {
        val reviewResponse = item as CheckReviewResponse
        // Attaches the reviewed content to the response before emitting, so subscribers get both
        // together.
        emitter.j(reviewResponse.apply { this.cmContent = this@CmContentReviewConsumer.cmContent })
    }
}
