/*
 * Applies a loaded page of products to the detail screen. A fresh page resets scrolling, refills
 * the two recommendation sections and the product list, and sets the empty flag. A follow-up page
 * only appends products. Both paths close the progress dialog and record the page's end value.
 */
package app.category.observers

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.ui.fragment.category.StandardCategoryDetailFragment
import app.dialog.DialogUtil

class PageLoadObserver<T>(val fragment: StandardCategoryDetailFragment): Observer<Any?> {
    override fun onChanged(data: Any?) {
        // second is true when the page extends the already loaded product list
        val returnValue = data as Pair<Page<Product>?, Boolean>

        when(returnValue.second){
            // Fresh page: every section is rebuilt from this result.
            false -> {
                (fragment.scrollListener.value as CategoryScrollListener).reset()
                val bervInfo = returnValue.first?.bervInfo
                fragment.bervAdapter.value.apply {
                    // The section data is replaced only when present, but the list is still passed
                    // on even when it is null.
                    if(bervInfo != null) this.bervInfo = bervInfo
                    bervProductAdapter.addProducts(bervInfo?.bervList)
                    // Rows 1 and 2 are redrawn inside their own section adapters.
                    notifyItemChanged(1)
                }
                val rcgdInfo = returnValue.first?.rcgdInfo
                fragment.rcgdAdapter.value.apply {
                    if(rcgdInfo != null) this.rcgdInfo = rcgdInfo
                    rcgdProductAdapter.addProducts(rcgdInfo?.rcgdList)
                    notifyItemChanged(2)
                }

                // Clearing before adding keeps the products of a previous query from being mixed
                // with the new ones.
                fragment.productAdapter.products.clear()
                fragment.productAdapter.addProducts(returnValue.first?.contents)
                fragment.productAdapter.setOnItemClickListener(LoadProductItemClickListener(this))
                fragment.productAdapter.notifyDataSetChanged()

                fragment.concatAdapter.notifyDataSetChanged()

                // Both values are posted; when both are posted before delivery, LiveData delivers
                // only the last one. If end is 0 or the page is null, observers therefore see
                // true.
                fragment.viewModel.isEmpty.postValue(false)
                if(0 == returnValue.first?.end ?: 0) fragment.viewModel.isEmpty.postValue(true)
            }
            else -> {
                // An appended page with no contents leaves the adapter untouched.
                if(!returnValue.first?.contents.isNullOrEmpty()) {
                    fragment.productAdapter.addProducts(returnValue.first?.contents)
                    fragment.productAdapter.notifyDataSetChanged()
                }
            }
        }
        DialogUtil.dismissProgressDialog()
        // A null page stores 0.
        fragment.viewModel.endCount.value = returnValue.first?.end ?: 0
    }
}
