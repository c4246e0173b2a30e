package app.callbacks

import b1.q.s
import c1.a.l.b
import com.talverex.simsale.data.model.MenuInfo
import com.talverex.simsale.repository.CommonAPIRepository

class MenuInfoCallback<T>(
    val repository: CommonAPIRepository,
    val observer: s<Any?>
) : b<T> {
    /**
     * Stores the menu on the repository and then signals true; the observer gets a flag, not the
     * MenuInfo itself.
     */
    override fun a(t: T) {
        (t as MenuInfo).run {
            repository.menu = this
            observer.j(true)
        }
    }
}
