package app.data.viewmodel

import b1.q.q
import b1.q.t_2

import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.live.Live

class LiveOnAirObserver<T> (private val liveData: q<Any>): t_2<T> {

    override fun d(input: T) {
        val page = input as Page?

        if (page != null) {
            if (!page.contents.isNullOrEmpty()) {

                // If the filtered result is not an ArrayList, the safe cast gives null and null is
                // emitted.
                liveData.l(page.contents?.filter { (it as Live).programStatus == "onair" } as? ArrayList<Any>)

            } else {
                liveData.l(arrayListOf<Any>())
            }

        }
    }
}
