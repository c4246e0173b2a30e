/*
 * Binds a BottomTab, and the MainTabFragment that receives its clicks, to one bottom-navigation
 * button. It sets the button's text, text color and a state-list icon loaded with Glide, plus
 * badge views chosen from the tab's isBadge, badgeType and badgeImg. setFragment sets bit 0x1,
 * setTab sets 0x2 and invalidateAll sets 0x4 for the first bind. executeBindings takes these bits
 * and ORs in derived bits from 0x8 to 0x4000 that record decisions within the same pass. Clicks go
 * through a ClickListener with source id 1 to onClick, which forwards the tab type to the
 * fragment.
 */
package app.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.generated.callback.ClickListener
import app.prefs.AppPrefs
import app.ui.binding2.ButtonIconTarget
import app.ui.binding2.DrawableStateTarget
import app.ui.holder.PriceBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.talverex.simsale.R
import com.talverex.simsale.data.model.BottomTab
import com.talverex.simsale.ui.fragment.home.MainTabFragment
import com.talverex.simsale.util.Util
import app.utils.setThrottledClickListener

/**
 * The base receives 0 observed slots; slot 2 of the bindings array is the extra badgeImage view.
 */
class TabButtonBindingImpl private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>)
    : BottomTabBinding(bindingComponent, root, 0, bindings[1] as MaterialButton, bindings[3] as ImageView, bindings[5] as TextView, bindings[4] as View),
        ClickListener.ClickHandler
{
    // Maps the layout's 6 views with no id table.
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    private val rootLayout : ConstraintLayout

    private val badgeImage: ImageView

    private var dirtyFlags : Long = -1L

    // Created once in init and attached only on the first bind through setThrottledClickListener.
    private val clickListener: View.OnClickListener

    // The base class names the views tabButton/iconView/labelView/indicator; this binding reads them by their roles.
    private val button: MaterialButton get() = tabButton
    private val badgeView: ImageView get() = iconView
    private val countBadge: TextView get() = labelView
    private val dotBadge: View get() = indicator

   init {
       button.tag = null
       badgeView.tag = null
       rootLayout = bindings[0] as ConstraintLayout
       rootLayout.tag = null
       badgeImage = bindings[2] as ImageView
       badgeImage.tag = null
       countBadge.tag = null
       dotBadge.tag = null
       root.setTag(androidx.databinding.library.R.id.dataBinding, this)
       // Assigned before invalidateAll so the first executeBindings has a listener to attach.
       clickListener = ClickListener(this, 1)
       invalidateAll()
    }

    // Id 41 is the fragment and id 9 the tab; other ids return false.
    override fun setVariable(id: Int, o: Any?): Boolean {
        when (id) {
            // fragment
            41 -> setFragment(o as MainTabFragment?)
            // tab
            9 -> setTab(o as BottomTab?)
            else -> return false
        }
        return true
    }

    override fun setTab(tab: BottomTab?) {
        this.tab = tab
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setFragment(fragment: MainTabFragment?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    override fun onClick(sourceId: Int, view: View) {
        // Does nothing unless both the fragment and the tab are set; the source id is ignored and
        // an empty string is passed as the second argument.
        fragment?.let { currentFragment -> tab?.let { currentTab -> currentFragment.onBannerAction(currentTab.type, "") } }
    }

    @Suppress("DEPRECATION")
    override fun executeBindings() {
        var flags = 0L
        synchronized(this) { flags = dirtyFlags; dirtyFlags = 0L }
        val fragment = this.fragment
        val tab = this.tab
        var tabType: String? = null
        var badgeType: String? = null
        var showBadge = false
        var isBadge = false
        var textColor: ColorStateList? = null
        var badgeImg: String? = null
        var tabVisible = false
        if ((flags and 7L) != 0L) {
            if ((flags and 6L) != 0L) {
                var isBadgeBool: Boolean? = null
                if (tab != null) {
                    tabType = tab.type
                    isBadgeBool = tab.isBadge
                    badgeType = tab.badgeType
                }
                val isHome = "home" == tabType
                // A null isBadge unboxes to false.
                showBadge = safeUnbox(isBadgeBool)
                isBadge = "badge" == badgeType
                // Derived bits: 0x100 or 0x80 record home or not; 0x40|0x4000 or 0x20|0x2000
                // record showBadge true or false.
                flags = flags or if (isHome) 0x100L else 0x80L
                if ((flags and 6L) != 0L) {
                    flags = flags or if (showBadge) (0x40L or 0x4000L) else (0x20L or 0x2000L)
                }
                textColor = AppCompatResources.getColorStateList(button.context, if (isHome) R.color.color_main_tab_home else R.color.color_main_tab)
            }
            badgeImg = tab?.badgeImg
            // tabVisible means badgeImg is non-empty, recorded as 0x400 or 0x200.
            tabVisible = !TextUtils.isEmpty(badgeImg)
            if ((flags and 7L) != 0L) {
                flags = flags or if (tabVisible) 0x400L else 0x200L
            }
        }
        var isVisible = false
        if ((flags and 0x400L) != 0L) {
            val tabContext = fragment?.context
            // Computed only when badgeImg is non-empty. A "live" tab also needs
            // AppPrefs.isTimesaleActive for the fragment's context, and a "category" tab is never
            // shown. For example, type "home" with an image gives true, while type "category"
            // gives false.
            isVisible = ((tab?.type == "live") && !TextUtils.isEmpty(tab?.badgeImg) && AppPrefs.isTimesaleActive(tabContext) ||
                    (tab?.type != "live" && tab?.type != "category") && !TextUtils.isEmpty(tab?.badgeImg))
        }
        // Both read the showBadge bits set above, so a count or new badge needs isBadge true.
        var isCount = (0x4000L and flags) != 0L && ("count" == badgeType)
        var isNew = (flags and 0x40L) != 0L && "new" == badgeType
        // When only the fragment changed (0x1), both badges are cleared here, but the tab block
        // below does not run to apply them.
        if ((flags and 0x6L) != 0L) {
            if (!showBadge) {
                isNew = false
            }
            if (!showBadge) {
                isCount = false
            }
            flags = flags or if (isNew) 0x10L else 0x8L
        } else {
            isNew = false
            isCount = false
        }
        if ((flags and 7L) != 0L) {
            if (!tabVisible) {
                isVisible = false
            }
            flags = flags or if (isVisible) 0x1000L else 0x800L
        } else {
            isVisible = false
        }
        // A "new" badge shows the dot except on "mypage". For example, a mypage tab with isBadge
        // true and badgeType "new" keeps dotBadge hidden.
        var isDot = (flags and 0x10L) != 0L && "mypage" != tabType
        val tabName = if ((flags and 0x800L) != 0L && tab != null) tab.name else null
        if ((flags and 6L) == 0L || !isNew) isDot = false
        // When the badge image is shown (0x1000), the text is the literal "0"; otherwise it is the
        // tab name, which is null without a tab.
        val buttonText = if ((flags and 7L) != 0L) (if (isVisible) "0" else tabName) else null
        if ((flags and 4L) != 0L) {
            setThrottledClickListener(button, clickListener)
        }
        if ((flags and 6L) != 0L && tab != null) {
            // This block runs only when a tab is set. On the first bind (0x4) with no tab yet, it
            // is skipped.
            val bottomTab = tab
            val context = button.context
            val stateListDrawable = StateListDrawable()
            // Icons are requested at 32 by 33 dp, and one new StateListDrawable is shared by both
            // Glide targets on each tab bind.
            val iconSize = Util.dpToPx(context, 32)
            val iconSizeHeight = Util.dpToPx(context, 33)
            stateListDrawable.setBounds(0, 0, iconSize, iconSizeHeight)
            // The picon request is skipped when it is empty, while the icon request is made even
            // for an empty or null icon.
            if (!TextUtils.isEmpty(bottomTab.picon)) {
                Glide.with(button).asDrawable().load(bottomTab.picon).diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC).override(iconSize, iconSizeHeight).into(
                    DrawableStateTarget(
                        stateListDrawable
                    )
                )
            }
            Glide.with(button).asDrawable().load(bottomTab.icon).diskCacheStrategy(
                DiskCacheStrategy.AUTOMATIC).override(iconSize, iconSizeHeight).into(
                ButtonIconTarget(stateListDrawable, button)
            )
            // textColor was computed under the same 0x6 mask, so here it holds the home or the
            // default color list.
            button.setTextColor(textColor)

            // badgeView follows badgeType "badge" alone, without the showBadge gate that the count
            // and dot use.
            PriceBindings.setVisibleOrGone(badgeView, isBadge)
            // The same badgeImg goes to both image views; only their visibility rules differ.
            PriceBindings.loadImage(badgeView, badgeImg, null)
            PriceBindings.loadImage(badgeImage, badgeImg, null)
            PriceBindings.setVisibleOrGone(countBadge, isCount)
            PriceBindings.setVisibleOrGone(dotBadge, isDot)
        }
        // This also runs for a fragment-only change, because isVisible for a "live" tab depends on
        // the fragment's context.
        if ((0x7L and flags) != 0L) {
            TextViewBindingAdapter.setText(button, buttonText)
            PriceBindings.setVisibleOrGone(badgeImage, isVisible)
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
            // 0x4 passes the 7, 6 and 4 masks, so the first bind attaches the click listener and
            // sets the text; the icon block still needs a tab.
            dirtyFlags = 0x4L
        }
        super.requestRebind()
    }

    // Always false, because no fields are observed.
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

}
