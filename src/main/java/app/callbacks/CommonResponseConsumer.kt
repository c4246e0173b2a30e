/*
 * Casts each emission to Response and passes it, with the repository, emitter and withCache flag,
 * to CommonAPIRepository.handleResponse, which does all the handling; this consumer adds no logic
 * of its own.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.CommonAPIRepository

class CommonResponseConsumer<T : Any>(val repository: CommonAPIRepository,
                                      val emitter: MutableLiveData<Response?>,
                                      val withCache: Boolean) : Consumer<T> {

    override fun accept(item: T) {
        val response = item as Response
        CommonAPIRepository.handleResponse(repository, emitter, response, withCache)
    }
}
