/*
 * Handles a choice from the sort menu. It shows the title on the label, which must be a TextView,
 * stores the code as the query's sort, and posts refreshEvent.
 */
package com.talverex.simsale.extension

import android.view.View
import android.widget.TextView
import app.dialog.DialogUtil
import app.data.viewmodel.ProductListViewModel

class SortPopupAction(private val view: View, private val viewModel: ProductListViewModel) : (DialogUtil.Companion.MenuItem) -> Unit {
    override fun invoke(menu: DialogUtil.Companion.MenuItem) {
        (view as TextView).text = menu.title
        viewModel.query.value?.sort = menu.code.toString()
        viewModel.refreshEvent.postValue(null)
    }
}
