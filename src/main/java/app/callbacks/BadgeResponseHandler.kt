/*
 * On a 200 Badge response, posts the badge counts to callback. It also stores the badges and the
 * bottom tooltip as JSON strings in the pref shared preferences. Any other response changes
 * nothing.
 */
package app.callbacks

import com.google.gson.Gson
import com.talverex.simsale.data.model.Badge
import com.talverex.simsale.data.model.BadgeCount
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.functions.Consumer
import androidx.lifecycle.MutableLiveData

class BadgeResponseHandler<T>(
        val repository: CommonAPIRepository,
        val callback: MutableLiveData<BadgeCount>) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        val response = e as Badge
        if (response.resultCode != null && response.resultCode == 200) {
            callback.postValue(response.badges)
            // Two separate editors write to the same preferences file, and each apply() commits
            // its own key asynchronously.
            val badgeEditor = repository.context.getSharedPreferences("pref", 0).edit()
            badgeEditor.putString("badgeInfo", Gson().toJson(response.badges))
            badgeEditor.apply()
            val tooltipEditor = repository.context.getSharedPreferences("pref", 0).edit()
            tooltipEditor.putString("tooltipMsg", Gson().toJson(response.btmbTooltip))
            tooltipEditor.apply()
        }
    }
}
