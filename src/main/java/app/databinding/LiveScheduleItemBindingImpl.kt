/*
 * Binds one live-broadcast schedule card: the program title, the formatted start time, the
 * thumbnail, and a vertical list of product rows inflated into infoLayout. Dirty bit 1 marks the
 * Live, bit 2 the LiveAdapter, and bit 4 a full bind. The text, the thumbnail and the card
 * visibility are refreshed when bit 1 or bit 4 is set. The product rows are rebuilt when any bit
 * is set, because each row needs both the goods and the adapter. When there are two or more
 * products, the first row gets a toggle group whose ToggleGroupVisibilityListener receives the
 * layout, the list, the inflater and the adapter.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding2.ToggleGroupVisibilityListener
import app.generated.callback.ClickListener
import app.databinding.LiveItemBinding10 as LiveScheduleLiveProductBinding
import app.ui.holder.PriceBindings
import com.google.android.material.card.MaterialCardView
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter
import com.talverex.simsale.ui.view.RoundedImageView
import com.talverex.simsale.util.Util

class LiveScheduleItemBindingImpl private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : LiveItemBinding7(bindingComponent, root, 0, bindings[1] as ConstraintLayout, bindings[5] as MaterialCardView, bindings[2] as RoundedImageView, bindings[6] as LinearLayout, bindings[4] as TextView, bindings[3] as TextView), ClickListener.ClickHandler {

    /**
     * 7 is the number of views mapBindings collects. Index 0 is the root card kept here, and
     * indices 1 to 6 go to the base class through the cast arguments.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    var mDirtyFlags = -1L

    val rootCard: MaterialCardView

    val clickListener: View.OnClickListener

    init {
        this.rootLayout.setTag(null)
        this.cardView.setTag(null)
        this.thumbnailImage.setTag(null)
        this.infoLayout.setTag(null)
        this.rootCard = bindings[0] as MaterialCardView
        this.rootCard.setTag(null)
        this.titleText.setTag(null)
        this.dateText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Clicks on rootLayout come back to onClick with id 1.
        this.clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Variable id 89 is the Live and id 1 is the adapter. Each sets its own dirty bit, and any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var z = true
        if (89 == variableId) {
            viewModel = value as Live?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(89)
            requestRebind()
        } else if (1 == variableId) {
            adapter = value as LiveAdapter?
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
     * The tapped view is passed on, with rootLayout as the fallback when the callback gives none.
     * A null Live is passed to the adapter unchanged.
     */
    override fun onClick(i: Int, view: View?) {
        val liveAdapter = adapter
        val live = viewModel
        if (liveAdapter != null) {
            liveAdapter.onClick(view ?: rootLayout, live)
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
     * The base constructor was given 0 observable fields, so no field change ever requests a
     * rebind.
     */
    override fun onFieldChange(i: Int, varValue1: Any?, i2: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val j: Long
        var goods: List<Product>? = null
        var visible = false
        var startDateText: String? = null
        var programName: String? = null
        var thumbnail: String? = null
        synchronized(this) {
            j = mDirtyFlags
            mDirtyFlags = 0L
        }
        val live = viewModel
        val liveAdapter = adapter
        // 7 covers every bit. For example, if only the adapter changed, flags is 2: 2 and 5 is 0,
        // so the text and thumbnail are left alone, but 2 and 7 is not 0, so the rows are rebuilt
        // with the new adapter.
        val j2 = j and 7L
        if (j2 != 0L) {
            if ((j and 5L) != 0L) {
                var startDatetime: String? = null
                var goodsCount: Int? = null
                if (live != null) {
                    programName = live.programName
                    startDatetime = live.startDatetime
                    goodsCount = live.goodsCount
                    thumbnail = live.thumbnail
                }
                // When live is null, startDatetime is null and that null is what reaches
                // formatBroadcastTime.
                startDateText = DataBinding.formatBroadcastTime(startDatetime)
                // safeUnbox turns a null count into 0, so visible is false when the count is
                // missing or zero.
                visible = ViewDataBinding.safeUnbox(goodsCount) > 0
            }
            goods = live?.goods
        }
        if ((j and 4L) != 0L) {
            rootLayout.setOnClickListener(clickListener)
        }
        if ((j and 5L) != 0L) {
            PriceBindings.setVisibleOrGone(cardView, visible)
            val thumbnailView = thumbnailImage
            PriceBindings.loadImage(thumbnailView, thumbnail, AppCompatResources.getDrawable(thumbnailView.context, R.drawable.noimg_pdl_r))
            TextViewBindingAdapter.setText(titleText, programName)
            TextViewBindingAdapter.setText(dateText, startDateText)
        }
        if (j2 != 0L) {
            val linearLayout = infoLayout
            // The adapter is required to be non-null here. A missing product list counts as empty.
            val list = goods.orEmpty()
            val anyAdapter = liveAdapter!!
            // Previously inflated product rows are always cleared, even for an empty list.
            linearLayout.removeAllViews()
            // With three products the layout ends up holding row 1 (visible), the divider (GONE),
            // row 2 (GONE) and row 3 (GONE).
            if (!list.isEmpty()) {
                val from = LayoutInflater.from(linearLayout.context)
                for (product in list) {
                    // z is true only on the first pass, when nothing has been added yet, and only
                    // for a list of two or more. With a single product z is false, so its toggle
                    // group is hidden, disabled and gets no listener.
                    val z = linearLayout.childCount == 0 && list.size > 1
                    val liveScheduleLiveProductBinding = ViewDataBinding.inflateInternal<LiveScheduleLiveProductBinding>(from, R.layout.view_live_schedule_live_product, linearLayout, false, null)
                    liveScheduleLiveProductBinding.setProduct(product)
                    liveScheduleLiveProductBinding.setAdapter(anyAdapter)
                    // btExpand is checked before the listener is added at the next step, so this
                    // initial check does not reach ToggleGroupVisibilityListener.
                    liveScheduleLiveProductBinding.toggleGroup.check(R.id.btExpand)
                    liveScheduleLiveProductBinding.toggleGroup.visibility = if (z) View.VISIBLE else View.GONE
                    liveScheduleLiveProductBinding.toggleGroup.isEnabled = z
                    if (z) {
                        liveScheduleLiveProductBinding.toggleGroup.addOnButtonCheckedListener(ToggleGroupVisibilityListener(linearLayout, list, from, anyAdapter))
                    }
                    // Only the first row starts visible, and the rest start as GONE.
                    liveScheduleLiveProductBinding.root.visibility = if (linearLayout.childCount == 0) View.VISIBLE else View.GONE
                    linearLayout.addView(liveScheduleLiveProductBinding.root)
                    if (z) {
                        // A 1dp divider follows the first row and starts hidden.
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dpToPx(linearLayout.context, 1))
                        val view = View(linearLayout.context)
                        view.setBackgroundColor(ContextCompat.getColor(linearLayout.context, R.color.gray_e6))
                        view.layoutParams = layoutParams
                        view.visibility = View.GONE
                        linearLayout.addView(view)
                    }
                }
            }
        }
    }
}
