/*
 * Consumes a MenuInfo and caches it in the repository's menu property. It then posts true to
 * observer, not the menu itself.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.data.model.MenuInfo
import com.talverex.simsale.repository.CommonAPIRepository

class MenuInfoCallback<T>(
    val repository: CommonAPIRepository,
    val observer: MutableLiveData<Any?>
) : Consumer<T> {
    override fun accept(t: T) {
        (t as MenuInfo).run {
            repository.menu = this
            observer.postValue(true)
        }
    }
}
