package app.ui.activity.observer

import b1.q.t_2
import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.ui.activity.MainActivity
import com.talverex.simsale.util.Util

class CsInfoObserver<T>(private val activity: MainActivity): t_2<T> {
    override fun d(it: T) {
        // A null CsInfo is still passed on to openCsCenter.
        it as CsInfo?
        Util.openCsCenter(activity, it)
    }
}
