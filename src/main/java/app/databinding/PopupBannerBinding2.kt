/*
 * Binds a popup banner dialog to its layout. The dialog is the only variable, and the four click
 * listeners built in init all call onClick with a source id that picks the action. Ids 1 and 2
 * move the dialog's ViewPager2 one page back or forward. Id 3 stores a close time in "start" or
 * "end" mode and dismisses, and id 4 runs onEnd in "end" mode or otherwise dismisses. dirtyFlags
 * is guarded by a lock: bit 1 marks a new dialog, bit 2 a full invalidation, and executeBindings
 * attaches the throttled listeners only under bit 2.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.generated.callback.ClickListener
import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.R
import com.talverex.simsale.ui.view.dialog.PopupBannerDialog
import app.utils.setThrottledClickListener

class PopupBannerBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any>) : PopupBannerBinding(bindingComponent, view, 0, os[7] as View, os[1] as ImageView, os[2] as ImageView, os[6] as TabLayout, os[4] as TextView, os[3] as TextView, os[5] as ViewPager2), ClickListener.ClickHandler {
  /**
   * Starts with every bit set; the invalidateAll call at the end of init replaces it with 2, so
   * the first executeBindings attaches the listeners.
   */
  var dirtyFlags: Long = -1L

  public val rootLayout: LinearLayout

  val firstClickListener: View.OnClickListener

  val secondClickListener: View.OnClickListener

  val thirdClickListener: View.OnClickListener

  val fourthClickListener: View.OnClickListener

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    var handled: Boolean = true
    // 32 is the id of the dialog variable, the same id passed to notifyPropertyChanged; any other
    // id returns false.
    if (32==variableId) {
      setDialog(value as PopupBannerDialog?)
    } else {
      handled=false
    }
    return handled
  }

  public override fun setDialog(dialog: PopupBannerDialog?) {
    this.dialog = dialog
    // Locked because executeBindings reads and clears this same field under the same monitor.
    synchronized(this) {
      this.dirtyFlags = dirtyFlags or 1L
    }
    notifyPropertyChanged(32)
    requestRebind()
  }

  public override fun onClick(sourceId: Int, view: View?) {
    when (sourceId) {
      1 -> {
        val dialog = this.dialog
        // Requests the previous page with smooth scrolling, for example from page 3 to page 2;
        // ViewPager2 clamps the index to the adapter's range, so on page 0 it stays where it is.
        if (dialog!=null) {
          (dialog.binding as PopupBannerBinding).vpContents.setCurrentItem((dialog.binding as PopupBannerBinding).vpContents.currentItem - 1,true)
        }
      }
      2 -> {
        val dialog = this.dialog
        // Same as source 1, but one page forward, for example from page 3 to page 4.
        if (dialog!=null)
          (dialog.binding as PopupBannerBinding).vpContents.setCurrentItem((dialog.binding as PopupBannerBinding).vpContents.currentItem + 1,true)
      }
      3 -> {
        val dialog = this.dialog
        if (dialog!=null) {
          // remember when the banner was closed
          when (dialog.mode) {
            "start" -> {
                val context = dialog.requireContext()
                val currentTimeMillis = System.currentTimeMillis()
                // Mode 0 is Context.MODE_PRIVATE, and apply writes the timestamp asynchronously
                // without blocking the click.
                val editor = context.getSharedPreferences("pref", 0).edit()
                editor.putLong("popupBannerStart", currentTimeMillis)
                editor.apply()
              }
            "end" -> {
                val context = dialog.requireContext()
                val currentTimeMillis = System.currentTimeMillis()
                val editor = context.getSharedPreferences("pref", 0).edit()
                editor.putLong("popupBannerEnd", currentTimeMillis)
                editor.apply()
              }
          }
          // Modes other than "start" and "end" store nothing and only dismiss.
          dialog.dismiss()
        }
      }
      4 -> {
        val dialog = this.dialog
        if (dialog!=null) {
          // In "end" mode the dialog is not dismissed here; if onEnd is null, the click does
          // nothing.
          if (dialog.mode == "end") {
            dialog.onEnd?.invoke()
          } else {
            dialog.dismiss()
          }
        }
      }
    }
  }

  override fun executeBindings() {
    var dirty: Long = 0L
    synchronized(this) {
      dirty = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    // Only bit 2 from invalidateAll reattaches listeners; onClick reads this.dialog when clicked,
    // so a rebind with only bit 1 from setDialog changes no views.
    if ((dirty and 2L)!=0L) {
      // The ids given in init route these clicks as follows: closeIcon to source 1 (previous
      // page), bannerIcon to 2 (next page), titleText to 4 (onEnd or dismiss) and subtitleText to
      // 3 (store the time and dismiss).
      setThrottledClickListener(this.closeIcon, thirdClickListener)
      setThrottledClickListener(this.bannerIcon, fourthClickListener)
      setThrottledClickListener(this.titleText, secondClickListener)
      setThrottledClickListener(this.subtitleText, firstClickListener)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
      return true
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2L
    }
    requestRebind()
  }

  /**
   * The base receives a count of 0 observable fields, so this binding never has a field change to
   * handle.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * mapBindings gathers the layout's 8 views into an array; sViewsWithIds places vpContents,
   * tabIndicator and divider at 5, 6 and 7, and the constructor above casts each slot.
   */
  public constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,
      8, null, PopupBannerBinding2.sViewsWithIds))

  init {
    this.rootLayout = os[0] as LinearLayout
    this.rootLayout.setTag(null)
    this.closeIcon.setTag(null)
    this.bannerIcon.setTag(null)
    this.titleText.setTag(null)
    this.subtitleText.setTag(null)
    // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    this.firstClickListener = ClickListener(this, 3)
    this.secondClickListener = ClickListener(this, 4)
    this.thirdClickListener = ClickListener(this, 1)
    this.fourthClickListener = ClickListener(this, 2)
    // Must come after the listeners are created, because it schedules the rebind that attaches
    // them.
    invalidateAll()
  }

  companion object {
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.vpContents, 5)
      sViewsWithIds.put(R.id.tabIndicator, 6)
      sViewsWithIds.put(R.id.divider, 7)
    }
  }
}
