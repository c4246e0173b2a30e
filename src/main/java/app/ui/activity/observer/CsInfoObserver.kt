/*
 * Forwards every posted CsInfo, null included, straight to Util.openCsCenter with MainActivity as
 * the context.
 */
package app.ui.activity.observer

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.ui.activity.MainActivity
import com.talverex.simsale.util.Util

class CsInfoObserver<T>(private val activity: MainActivity): Observer<T> {
    override fun onChanged(it: T) {
        it as CsInfo?
        Util.openCsCenter(activity, it)
    }
}
