/*
 * Sets on a MediatorLiveData only the lives whose programStatus is "onair". Empty or null contents
 * set an empty list, and a null page sets nothing.
 */
package app.data.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.live.Live

class LiveOnAirObserver<T> (private val liveData: MediatorLiveData<Any>): Observer<T> {

    override fun onChanged(input: T) {
        val page = input as Page<*>?

        if (page != null) {
            if (!page.contents.isNullOrEmpty()) {

                // Each element is cast to Live before its status is checked.
                liveData.setValue(page.contents?.filter { (it as Live).programStatus == "onair" } as? ArrayList<Any>)

            } else {
                liveData.setValue(arrayListOf<Any>())
            }

        }
    }
}
