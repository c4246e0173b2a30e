/*
 * Shows a product's HTML contents in one WebView. Setting the product sets a dirty bit and asks
 * for a rebind. executeBindings then takes the bits under the lock and loads the content text when
 * the product bit or the full-invalidation bit is set.
 */
package app.databinding

import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.talverex.simsale.data.model.ProductDetail

class ProductDetailBinding8 : ProductWebBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    var mDirtyFlags: Long = -1
    override fun executeBindings() {
        val dirtyFlags: Long
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass, so the change is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val productDetail = this.productDetail
        // Mask 0x3 covers bit 0x1, set by setProductDetail, and bit 0x2, set by invalidateAll.
        val dirtyFlagsDetail = dirtyFlags and 0x3L
        val html = if (dirtyFlagsDetail != 0L) {
            productDetail?.contents?.content
        } else null
        if (dirtyFlagsDetail != 0L) {
            val webView: WebView = this.webView
            // If the product, its contents or the content is null, the WebView keeps what it
            // loaded before.
            if (html != null) {
                // The content is loaded as HTML text, so a hash or percent sign in it stays as is.
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. The 0x2 bit alone still
            // passes the 0x3 mask, so the content still reloads.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Check if any of the dirty flags are set
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable field is registered, so no field change asks for a rebind.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (111 == variableId) {
            setProductDetail(variable as ProductDetail?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun setProductDetail(productDetail: ProductDetail?) {
        this.productDetail = productDetail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(111)
        requestRebind()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : super(
        bindingComponent,
        root,
        0,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as WebView?
    ) {
        // Storing this binding under the dataBinding tag lets the library find it from the root
        // view. invalidateAll then schedules the first load.
        this.webView.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
