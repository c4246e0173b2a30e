/*
 * Fills a shipping popup layout from a ShippingGodsDlpdPop: two title texts, plus a container
 * holding one styled TextView per ShippingAddInfo entry. The container and divider are shown only
 * when the info list is non-empty. setVariable(129) stores the popup, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2 for the first bind. executeBindings treats both bits alike
 * and updates nothing when neither is set. Inside a pass it ORs in 0x8 or 0x4 to record whether
 * the info list is non-null. The companion inflate creates the binding from the
 * view_shipping_dialog layout.
 */
package app.databinding

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.holder.PriceBindings
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ShippingAddInfo
import com.talverex.simsale.data.model.ShippingGodsDlpdPop

class ShippingInfoBindingImpl private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    os: Array<Any?>
): ShippingGodsDlpdPopBinding(
    bindingComponent,
    root,
    0,
    os[6] as ImageButton,
    os[1] as LinearLayout,
    os[4] as TextView,
    os[5] as TextView,
    os[3] as View,
) {
    /**
     * Maps the layout's 7 views; only tvTitle and ibClose are found by id, at slots 5 and 6.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    private val rootLayout: ConstraintLayout
    private val oldLayoutTitle : TextView
    private var dirtyFlags: Long = -1L

    init {
        llContainer.tag = null
        rootLayout = os[0] as ConstraintLayout
        rootLayout.tag = null
        oldLayoutTitle = os[2] as TextView
        oldLayoutTitle.tag = null
        tvTitle.tag = null
        divider.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(id: Int, o: Any?): Boolean {
        // popup
        if (129 == id) {
            // The popup is stored without being observed, so later edits inside it show only after
            // another setVariable call.
            popup = o as ShippingGodsDlpdPop?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(129)
            super.requestRebind()
        } else {
            return false
        }
        return true
    }

    override fun executeBindings() {
        var popupInfo: List<ShippingAddInfo>? = null
        var hasPopupInfo = false
        var popupTitle: String? = null
        var oldPopupTitle: String? = null
        var flags = 0L
        // Flags are taken and cleared under the lock, so a change during the bind sets bits for
        // the next pass.
        synchronized(this) { flags = dirtyFlags; dirtyFlags = 0L }
        val popup = this.popup
        if ((flags and 3L) != 0L) {
            if (popup != null) {
                popupInfo = popup.info
                oldPopupTitle = popup.addInfo
                popupTitle = popup.title
            }
            hasPopupInfo = (popupInfo != null)
            flags = flags or if (hasPopupInfo) 8L else 4L
        }
        // True only for a non-null, non-empty list. For example, info = emptyList() sets 0x8 but
        // has size 0, so the container and divider are hidden.
        var showPopupInfo = (flags and 8L) != 0L && (popupInfo?.size ?: 0) > 0
        if ((flags and 3L) == 0L || !hasPopupInfo) showPopupInfo = false
        if ((flags and 3L) != 0L) {
            PriceBindings.setVisibleOrGone(llContainer, showPopupInfo)
            val containerView = llContainer
            // llContainer is cleared first, so each rebind shows the rows of the current popup
            // only once.
            containerView.removeAllViews()
            // Rows are built only for a non-null, non-empty list. Otherwise the container stays
            // empty after the clear above.
            if (popup != null && !popup.info.isNullOrEmpty()) {
                val layoutInflater = LayoutInflater.from(containerView.context)
                popup.info?.let { item->
                    item.forEach { info ->
                        val tv = layoutInflater.inflate(R.layout.view_shipping_info, containerView, false) as TextView
                        val builder = SpannableStringBuilder()
                        if (!TextUtils.isEmpty(info.dDate)) {
                            builder.append(info.dDate)
                            // The date is the first text in the builder, so the bold span from 0
                            // covers exactly the date. For example, dDate "A", dTitle "B" and
                            // dRate 30 give "A B 30%", with "A" and " 30" bold and "%" plain.
                            builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        builder.append(" ").append(info.dTitle)
                        if (info.dRate != null) {
                            val start = builder.length
                            builder.append(" ${info.dRate}")
                            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            builder.append("%")
                        }
                        tv.text = builder
                        // Rows with hit == true use popup.color, which must be a string
                        // Color.parseColor accepts or the bind throws; other rows use "#333333".
                        val colorString = if (info.hit == true) popup.color else "#333333"
                        tv.setTextColor(Color.parseColor(colorString))
                        containerView.addView(tv)
                    }
                }
            }
            // The binding names are crossed: popupTitle (title) goes to oldLayoutTitle, and
            // oldPopupTitle (addInfo) goes to tvTitle.
            TextViewBindingAdapter.setText(oldLayoutTitle, popupTitle)
            TextViewBindingAdapter.setText(tvTitle, oldPopupTitle)
            // The divider uses the same show-or-hide value as the container.
            PriceBindings.setVisibleOrGone(divider, showPopupInfo)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        @Suppress("DEPRECATION")
        synchronized(this) {
            // 0x2 passes the 3 mask, so the first bind fills both titles and the container.
            dirtyFlags = 0x2L
        }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        // Always false, because no fields are observed.
        return false
    }

    companion object {
        /**
         * Inflates with no parent. The !! throws if DataBindingUtil returns no binding.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): ShippingInfoBindingImpl =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_shipping_dialog, null, false)!!

        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            this.sViewsWithIds.put(R.id.tvTitle, 5)
            this.sViewsWithIds.put(R.id.ibClose, 6)
        }
    }
}
