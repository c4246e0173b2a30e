package app.callbacks

import app.prefs.AppPrefs
import b1.q.s
import c1.a.l.b
import com.talverex.simsale.data.model.Banner
import com.talverex.simsale.repository.CommonAPIRepository

class BannerSaveCallback<T>(
    val repository: CommonAPIRepository,
    val observer: s<Any?>
) : b<T> {

    override fun a(t: T) {
        (t as Banner).run {
            // Saving before handing the banner to the observer means stored prefs already match
            // whatever the observer receives.
            AppPrefs.saveBanner(repository.context, this)

            observer.l(this)
        }
    }
}
