/*
 * Handles every click event emitted to the category detail screen and branches on the runtime type
 * of the value. A top-button id scrolls the list up. A Category either opens a nested detail
 * screen or filters the list in place. A sort menu item reloads the list in the new order, and a
 * Product opens its inquiry screen.
 */
package app.category.observers

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.Query
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.ui.fragment.category.StandardCategoryDetailFragment
import app.dialog.DialogUtil
import app.live.detail.InquiryFactory

class ItemClickObserver<T>(private val fragment: StandardCategoryDetailFragment): Observer<Any> {
    override fun onChanged(data: Any) {
        when(data){
            // The value here is a view id rather than a model object, so it is matched by equality
            // before the type checks.
            R.id.fabTop -> fragment.run { binding.recyclerView.scrollToPosition(0) }
            is Category -> {
                // menuType 0 navigates to a new detail screen for the tapped category. Any other
                // value keeps this screen and uses the category code as the brand filter.
                when(fragment.menuType){
                    0 -> fragment.findNavController().navigate(R.id.action_standardCategoryDetail, bundleOf("categoryCode" to data))
                    else -> {
                        DialogUtil.showNoDimProgressDialog(fragment.navArgs.sourceId)
                        fragment.viewModel.apply {
                            brandTrigger.value = data.cateCd
                            colorTrigger.postValue(data.cateNm)
                            // Requests the first page (offset 0, 20 items) for the tapped code and
                            // keeps the current sort, with "date" as the default.
                            loadProduct(Query(
                                sizeTrigger.value ?: "date",
                                null,
                                0,
                                20,
                                brand =  data.cateCd,

                            ))

                        }
                    }
                }
            }
            is DialogUtil.Companion.MenuItem -> {
                (fragment.scrollListener.value as CategoryScrollListener).reset()
                // The endless-scroll state is reset and the old products are dropped before the
                // reload, so paging restarts at offset 0 and the old order is not shown while
                // loading.
                fragment.productAdapter.products.clear()
                fragment.productAdapter.notifyDataSetChanged()
                DialogUtil.showNoDimProgressDialog(fragment.navArgs.sourceId)
                // The menu item's code becomes the sort string, and the current brand filter is
                // carried over.
                fragment.viewModel.loadProduct(Query(
                    "${data.code}",
                    null,
                    0,
                    20,
                    brand =  fragment.viewModel.brandTrigger.value
                ))
            }
            is Product -> fragment.findNavController().navigate(InquiryFactory.create(data))
        }
    }
}
