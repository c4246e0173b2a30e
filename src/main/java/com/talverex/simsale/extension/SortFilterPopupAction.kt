/*
 * Handles a choice from the filter menu. It shows the title on the label, which must be a
 * TextView, stores the code as the query's sortFilter, and posts refreshEvent. A null view model
 * changes only the label.
 */
package com.talverex.simsale.extension

import android.view.View
import android.widget.TextView
import app.dialog.DialogUtil
import app.data.viewmodel.ProductListViewModel

class SortFilterPopupAction(
    private val view: View,
    private val viewModel: ProductListViewModel?
) : (DialogUtil.Companion.MenuItem) -> Unit {
    override fun invoke(menu: DialogUtil.Companion.MenuItem) {
        (view as TextView).text = menu.title
        viewModel?.run {
            val query = query?.value

            query?.sortFilter = menu.code.toString()
        }
        viewModel?.refreshEvent?.postValue(null)
    }
}
