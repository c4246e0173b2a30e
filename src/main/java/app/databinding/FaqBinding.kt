/*
 * Binds one Faq into a collapsible row. The title goes into a text view, the content is loaded as
 * HTML into a WebView, and the WebView's visibility follows the tbExpand toggle. Bit 0x1 marks a
 * new faq, 0x2 a toggle change reported by toggleListener, and 0x4 the full pass from
 * invalidateAll. Only the full pass attaches that listener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Faq
import app.ui.common.binding.visible

class FaqBinding private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) :
    FaqDetailBinding(
        component, view, 0, bindings[0] as LinearLayout?, bindings[3] as ToggleButton?,
        bindings[1] as TextView?, bindings[2] as WebView?
    ) {
    // the toggle state is read directly in executeBindings, so a change only marks it dirty
    var toggleListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Locks on the outer binding, not on the listener object, so the bit is set under the
            // same lock that executeBindings uses.
            synchronized(this@FaqBinding) {
                dirtyFlags = 0x2L or dirtyFlags
            }
            this@FaqBinding.requestRebind()
        }
    }
    var dirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds)
    )

    init {
        faqLayout.setTag(null)
        titleText.setTag(null)
        contentWebView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 36 is accepted; the faq is stored and marked with 0x1 here.
        if (36 == variableId) {
            faq = variable as Faq?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(36)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val f = faq
        var tbExpandIsChecked = false
        var faqTitle: String? = null
        var faqContent: String? = null
        // Example: the user checks tbExpand, onChange sets 0x2, and the next pass reads isChecked
        // as true and shows contentWebView. Because 0x2 and 0x5 share no bit, the HTML is not
        // loaded again.
        if (dirtyFlags and 0x6L != 0L) {

            // read tbExpand.isChecked
            tbExpandIsChecked = tbExpand.isChecked
        }
        if (dirtyFlags and 0x5L != 0L) {

            // read faq != null ? faq.title : null
            faqTitle = if (f != null) f.title else null
            // read faq != null ? faq.content : null
            faqContent = if (f != null) f.content else null
        }
        if (dirtyFlags and 0x4L != 0L) {
            CompoundButtonBindingAdapter.setListeners(tbExpand, null, toggleListener)
        }
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(titleText, faqTitle)
            val webViewObject = contentWebView
            val webViewSettings = webViewObject.settings
            // The text zoom is set back to 100 percent on every faq change, not only once.
            webViewSettings.textZoom = 100
            // A null content loads an empty page, so the previous faq's HTML does not stay on
            // screen.
            webViewObject.loadDataWithBaseURL(null, faqContent ?: "", "text/html", "UTF-8", null)
        }
        if (dirtyFlags and 0x6L != 0L) {
            contentWebView.visible(tbExpandIsChecked)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only 0x4, which is in both masks, so the first pass loads the faq, reads the toggle and
     * attaches the listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any, fieldId: Int
    ): Boolean {
        return false
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tbExpand, 3)
        }
    }
}
