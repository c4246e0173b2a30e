/*
 * Error consumer that prints the throwable's stack trace and does nothing else.
 */
package app.callbacks

import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.functions.Consumer

class CommonErrorLogger<T>(repository: CommonAPIRepository) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        (e as Throwable).printStackTrace()
    }
}
