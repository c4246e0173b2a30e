/*
 * An RxJava consumer that, in modes 0 and 1, passes the String value to the target repository's
 * countByKeyword and ignores any result. Other modes throw NullPointerException.
 */
package unnamed

import app.data.dao.RecentProductRepository2
import io.reactivex.functions.Consumer

internal class SearchTermConsumer<T>(
    private val mode: Int,
    private val target: Any
) : Consumer<T> {

    override fun accept(it: T) {
        when (mode) {
            0, 1 -> {
                it as String
                val repository = (target as RecentProductRepository2)
                repository.countByKeyword(it)
            }
            else -> throw NullPointerException()
        }
    }
}
