/*
 * Binds one banner image to a BannerContent and sends taps on it to the HomeAdapter's banner
 * listener. setVariable stores the banner or the adapter, sets a dirty bit under the object lock
 * and requests a rebind. executeBindings then takes and clears those bits under the same lock and
 * applies only the work they select. Bit 1 marks the banner, bit 2 the adapter, and bit 4 comes
 * from invalidateAll and marks a full bind, which also attaches the click listener.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import com.talverex.simsale.R
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter

class BannerItemBindingImpl private constructor(d: DataBindingComponent, root: View, bindings: Array<Any?>) : BannerListBinding4(d, root, 0), ClickListener.ClickHandler {

    constructor(d: DataBindingComponent, root: View) : this(d, root, ViewDataBinding.mapBindings(d, root, 1, null, null))

    /**
     * The initializer runs before the init block, so invalidateAll replaces this -1 with 4 before
     * any bind runs.
     */
    var mDirtyFlags = -1L

    val bannerImage: ImageView

    val clickListener: View.OnClickListener

    init {
        this.bannerImage = bindings[0] as ImageView
        this.bannerImage.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Id 1 is passed back to onClick. This binding has only one clickable view, so onClick
        // ignores the id.
        this.clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Variable id 6 is the banner and id 1 is the adapter. Any other id returns false, which tells
     * the caller the variable was not handled here.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var z = true
        if (6 == variableId) {
            viewModel = value as BannerContent?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(6)
            requestRebind()
        } else if (1 == variableId) {
            adapter = value as HomeAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else {
            z = false
        }
        return z
    }

    /**
     * With no adapter set, a tap does nothing. When bannerListener is null, the safe call skips
     * the invocation.
     */
    override fun onClick(i: Int, view: View?) {
        val bannerContent = viewModel
        val homeAdapter = adapter
        if (homeAdapter != null) {
            // The adapter's banner handler requires a non-null banner.
            val banner = bannerContent!!
            homeAdapter.bannerListener?.invoke(banner)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * The base constructor was given 0 observable fields, so nothing is registered and this always
     * returns false.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val j: Long
        var str: String? = null
        synchronized(this) {
            j = mDirtyFlags
            mDirtyFlags = 0L
        }
        val bannerContent = viewModel
        // 5 combines the banner bit and the full-bind bit. A change to the adapter alone sets
        // flags to 2, and 2 and 5 is 0, so the image is not reloaded; the adapter is only read
        // when the banner is tapped.
        val j2 = j and 5L
        if (j2 != 0L && bannerContent != null) {
            str = bannerContent.image
        }
        if ((j and 4L) != 0L) {
            bannerImage.setOnClickListener(clickListener)
        }
        if (j2 != 0L) {
            val imageView = bannerImage
            // With no banner, str stays null and loadImage receives null together with the
            // noimg_hmb placeholder drawable.
            PriceBindings.loadImage(imageView, str, AppCompatResources.getDrawable(imageView.context, R.drawable.noimg_hmb))
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): BannerItemBindingImpl =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_rollingbanner, root, attachToRoot)!!
    }
}
