/*
 * Observer that rebuilds a SelectThemeAdapter's item list from each emitted category list, putting
 * a leading "all" entry first.
 */
package app.ui.adapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.ui.adapter.SelectThemeAdapter

class CategoryObserver<T>(private val adapter: SelectThemeAdapter) : Observer<T> {

    override fun onChanged(t: T) {
        // The emitted value must be a List; anything else throws ClassCastException here.
        t as List<*>

        // Items are cleared first, so each new emission replaces the previous "all" entry and
        // the previous list.
        adapter.items.clear()
        adapter.items.add(
            SelectThemeAdapter.SelectItem(
                Category("", null, null, null, null, null, null, null, 0), "전체", MutableLiveData(true)
            )
        )
        adapter.items.addAll(
            t.map {
                it as Category
                SelectThemeAdapter.SelectItem(
                    it, it.cateNm ?: "", MutableLiveData(false)
                )
            }
        )
    }
}
