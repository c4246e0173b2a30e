/*
 * Binds one live-replay grid cell: thumbnail, duration, like count, the first product's subject,
 * discount and price, and a checkbox used in edit mode. Dirty bits are set by variables from
 * setVariable and by changes in two observed LiveData values: the adapter's editing flag and the
 * item's isChecked. executeBindings reads and clears those bits under the lock and refreshes only
 * the affected views. Taps go to onClick, which toggles selection and reports counts while
 * editing, or otherwise forwards the item to the adapter's click callback. The checkbox writes its
 * state back through an inverse listener.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.generated.callback.ClickListener
import app.ui.adapter.binding.setVisibleOrGone
import com.talverex.simsale.R
import com.talverex.simsale.data.model.DscnIdct
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.live.Live
import app.databinding.LiveReplayFormat as DataBinding
import com.talverex.simsale.ui.adapter.commerce.LiveReplayAdapter
import com.talverex.simsale.ui.view.RoundedImageView
import app.util.loadWithPlaceholder
import app.utils.setThrottledClickListener

/**
 * The 2 passed up is the number of observed LiveData slots: 0 for editing and 1 for isChecked.
 * Views come by index from the 11-entry array made by mapBindings, with index 0 as the root.
 */
class LiveReplayItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    views: Array<Any?>
) :
    LiveReplayItemBinding(bindingComponent, view, 2
        , views[3] as AppCompatCheckBox
        , views[6] as ConstraintLayout
        , views[2] as RoundedImageView
        , views[4] as TextView
        , views[10] as TextView
        , views[5] as TextView
        , views[9] as TextView
        , views[7] as TextView
        , views[8] as TextView
        , views[1] as View), ClickListener.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, null))

    // Writes the checkbox state back into the item's checked LiveData
    var checkBoxCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
        val checked = checkBox.isChecked
        val liveItem = mItemListener
        // Does nothing while no item is bound or while the item's isChecked is null.
        if (liveItem != null) {
            val isChecked = liveItem.isChecked
            if (isChecked != null) {
                isChecked.value = checked
            }
        }
    }

    /**
     * Input bits are 0x1 editing changed, 0x2 isChecked changed, 0x4 item, 0x8 adapter, 0x10 view
     * type, 0x20 position and 0x80 full refresh. executeBindings adds higher bits to record
     * derived choices, and only 0x200 (my live replay) and 0x2000 (has goods) are read back.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val clickListener: View.OnClickListener

    init {
        this.checkBox.tag = null
        this.container.tag = null
        this.image.tag = null
        this.rootLayout = views[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.priceText.tag = null
        this.originalPriceText.tag = null
        this.discountText.tag = null
        this.badgeText.tag = null
        this.divider.tag = null
        // Tagging the root with this binding lets the library look the binding up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)


        // Root taps reach onClick with source id 1.
        clickListener = ClickListener(this, 1)

        invalidateAll()
    }

    /**
     * Each accepted variable is stored, has its bit set and requests a rebind. Ids not handled
     * here return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (83 == variableId) {
            mItemListener = value as LiveReplayAdapter.LiveItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            notifyPropertyChanged(83)
            super.requestRebind()
        } else if (1 == variableId) {
            mAdapter = value as LiveReplayAdapter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            notifyPropertyChanged(1)
            super.requestRebind()
        } else if (148 == variableId) {
            mViewType = value as LiveReplayAdapter.ViewType?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            notifyPropertyChanged(148)
            super.requestRebind()
        } else if (109 == variableId) {
            mPosition = value as Int?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            notifyPropertyChanged(109)
            super.requestRebind()
        } else if (63 != variableId) {
            variableSet = false
        } else {
            val checked = value as Boolean?
        }
        return variableSet
    }

    override fun onClick(sourceId: Int, view: android.view.View) {
        val adapter = mAdapter
        val listener = mItemListener
        if (adapter != null) {
            // In edit mode a tap flips the item's isChecked instead of opening the item. A null
            // editing value counts as not editing.
            if (adapter.editing.value == true) {
                val isChecked = listener!!.isChecked
                val value = isChecked.value
                isChecked.value = !value!!
                val onCountChanged = adapter.onCountChanged
                if (onCountChanged != null) {
                    // With 5 items of which 2 now hold true, onCountChanged receives (5, 2).
                    val count = adapter.items.size
                    onCountChanged(
                        count,
                        adapter.items.filter { it.isChecked.value == true }.size
                    )
                }
            } else {
                val onItemClick = adapter.onItemClick
                // Outside edit mode, the tapped view and the item's live go to onItemClick when
                // that callback is set.
                onItemClick?.invoke(view, listener!!.live)
            }
        }
    }

    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            // Clearing the bits under the lock lets changes that arrive mid-binding schedule
            // another pass.
            dirtyFlags = 0L
        }
        val liveItem = mItemListener
        val liveReplayAdapter = mAdapter
        val viewType = mViewType
        val position = mPosition
        var thumbnail: String? = null
        var duration: String? = null
        var likeCountText: String? = null
        var hasGoods = false
        var rate = 0
        var subject: String? = null
        var rateText: String? = null
        var checked = false
        var currencyText: String? = null
        var basePriceText: String? = null
        // 0x86 means item, isChecked or full refresh. The item-derived texts use the narrower mask
        // 0x84.
        if (dirty and 0x86L != 0L) {
            val liveDirty = dirty and 0x84L
            if (liveDirty != 0L) {
                val live: Live? = liveItem?.live
                var likeCnt: Int? = null
                var goodsCount: Int? = null
                var goods: List<Product>? = null
                if (live != null) {
                    likeCnt = live.likeCnt
                    goodsCount = live.goodsCount
                    goods = live.goods
                    duration = live.duration
                    thumbnail = live.thumbnail
                }
                likeCountText = DataBinding.toLiveStringFormat(likeCnt)
                val goodsCountValue = ViewDataBinding.safeUnbox(goodsCount)
                // Only the first product in goods supplies the subject, the mark and the discount.
                // A null or empty list leaves those at their defaults.
                val product: Product? = if (goods != null) ViewDataBinding.getFromList(goods, 0) else null
                // A null goodsCount unboxes to 0, so hasGoods is false and the badge is hidden.
                hasGoods = goodsCountValue > 0
                if (liveDirty != 0L) {
                    dirty = dirty or (if (hasGoods) 0x2000L else 0x1000L)
                }
                var swungDash = false
                var dscnIdct: DscnIdct? = null
                if (product != null) {
                    subject = product.subject
                    swungDash = product.swungDash
                    dscnIdct = product.dscnIdct
                }
                if (dirty and 0x84L != 0L) {
                    dirty = dirty or (if (swungDash) 0x8000L else 0x4000L)
                }
                // When swungDash is true, the currency text gets a trailing tilde.
                val approximateMark = if (swungDash) "~" else ""
                var basePrice: String? = null
                if (dscnIdct != null) {
                    rate = dscnIdct.rate
                    basePrice = dscnIdct.basePrice
                }
                currencyText = badgeText.resources.getString(R.string.msg_krw) + approximateMark
                // For rate 15 this is "15" followed by the percent string resource.
                rateText = rate.toString() + originalPriceText.resources.getString(R.string.msg_option_percent)
                basePriceText = DataBinding.toStringValue(basePrice)
            }
            val isCheckedLiveData: LiveData<Boolean>? = liveItem?.isChecked
            // Registering slot 1 with the current item's isChecked moves the observation when the
            // item changes. Updates from it arrive in onFieldChange and set bit 0x2.
            updateLiveDataRegistration(1, isCheckedLiveData)
            checked = ViewDataBinding.safeUnbox(isCheckedLiveData?.value)
        }
        var editing = false
        if (dirty and 0x89L != 0L) {
            val editingLiveData: LiveData<Boolean>? = liveReplayAdapter?.editing
            // Slot 0 observes the adapter's editing flag, and its updates come back as bit 0x1. A
            // null value unboxes to false.
            updateLiveDataRegistration(0, editingLiveData)
            editing = ViewDataBinding.safeUnbox(editingLiveData?.value)
        }
        // 0xb0 covers view type, position and full refresh, because the divider depends on both
        // view type and position.
        val viewTypeDirty = dirty and 0xb0L
        var isMyLiveReplay = false
        var containerVisibility = 0
        if (viewTypeDirty != 0L) {
            isMyLiveReplay = viewType == LiveReplayAdapter.ViewType.MyLiveReplay
            if (viewTypeDirty != 0L) {
                dirty = dirty or (if (isMyLiveReplay) 0x200L else 0x100L)
            }
            val containerDirty = dirty and 0x90L
            if (containerDirty != 0L) {
                val isLiveReplay = viewType == LiveReplayAdapter.ViewType.LiveReplay
                if (containerDirty != 0L) {
                    dirty = dirty or (if (isLiveReplay) 0x20000L else 0x10000L)
                }
                // Only the LiveReplay type shows the container; 0 is VISIBLE and 8 is GONE.
                containerVisibility = if (isLiveReplay) 0 else 8
            }
        }
        // For example, in MyLiveReplay positions 0 and 1 hide the divider and position 2 shows it.
        // A null position counts as 0.
        var hideDivider = dirty and 0x200L != 0L && ViewDataBinding.safeUnbox(position) < 2
        var showRate = dirty and 0x2000L != 0L && rate > 0
        val dividerDirty = dirty and 0xb0L
        var dividerVisibility = 0
        if (dividerDirty != 0L) {
            // Other view types always show the divider.
            if (!isMyLiveReplay) {
                hideDivider = false
            }
            if (dividerDirty != 0L) {
                dirty = dirty or (if (hideDivider) 0x800L else 0x400L)
            }
            dividerVisibility = if (hideDivider) 8 else 0
        }
        val liveDirty = dirty and 0x84L
        // showRate is forced off when the item parts were not recomputed this pass, because rate
        // and hasGoods then hold their defaults.
        if (liveDirty == 0L || !hasGoods) {
            showRate = false
        }
        if (dirty and 0x89L != 0L) {
            // The checkbox appears only while the adapter is editing.
            setVisibleOrGone(this.checkBox, editing)
        }
        if (dirty and 0x86L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked)
        }
        // 0x80 is only set by invalidateAll, so listeners are attached once
        if (dirty and 0x80L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxCheckedAttrChanged)
            setThrottledClickListener(this.rootLayout, this.clickListener)
        }
        if (dirty and 0x90L != 0L) {
            this.container.visibility = containerVisibility
        }
        // Texts follow binding indexes. titleText shows the duration, subtitleText the likes and
        // priceText the product subject. originalPriceText shows the rate, discountText the base
        // price and badgeText the currency.
        if (liveDirty != 0L) {
            val imageView = this.image
            loadWithPlaceholder(imageView, R.drawable.noimg_mylive, imageView, thumbnail)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, duration)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, likeCountText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, subject)
            setVisibleOrGone(this.originalPriceText, showRate)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, rateText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, basePriceText)
            setVisibleOrGone(this.badgeText, hasGoods)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, currencyText)
        }
        if (dirty and 0xb0L != 0L) {
            this.divider.visibility = dividerVisibility
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * 0x80 also makes executeBindings attach the checkbox and root listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        // Local id 0 is editing and 1 is isChecked, and other ids are ignored. Only fieldId 0 from
        // the LiveData marks a change, and returning true makes the library schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            val isCheckedLiveData = obj as MutableLiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                    changed = true
                }
            }
            return changed
        }
        val editingLiveData = obj as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    companion object {
        /**
         * Inflates view_live_replay_product_grid and returns its binding as this type.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): LiveReplayItemBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_replay_product_grid, root, attachToRoot)!!
    }
}
