package app.callbacks

import b1.q.s
import c1.a.l.b
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.CommonAPIRepository

class CommonResponseConsumer<T : Any>(val repository: CommonAPIRepository,
                                      val emitter: s<Response?>,
                                      val withCache: Boolean) : b<T> {

    override fun a(item: T) {
        val response = item as Response
        // All checks and emission are handed to the repository's shared handler; withCache is
        // passed through unchanged.
        CommonAPIRepository.handleResponse(repository, emitter, response, withCache)
    }
}
