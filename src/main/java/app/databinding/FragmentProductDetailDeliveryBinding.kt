/*
 * Binds a product delivery screen made of a header toolbar included from view_toolbar, an image
 * loaded from the title variable, and a delivery-info text that opens a seller-info popup when
 * clicked. Setting the fragment or the title records a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, reloads the image when the title changed, and on
 * a full rebind attaches the click listener and configures the header once. The fragment is not
 * pushed into any view; onClick reads it at click time.
 */
package app.databinding

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.generated.callback.ClickListener
import app.dialog.DialogUtil
import app.ui.holder.PriceBindings
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.commerce.ProductDetailDeliveryFragment

class FragmentProductDetailDeliveryBinding private constructor(
  component: DataBindingComponent?,
  root_: View,
  bindings: Array<Any?>,
) : ProductDetailDeliveryBinding(component, root_, 1,
  bindings[1] as ImageView?,
  bindings[3] as ToolbarBinding?,
), ClickListener.ClickHandler {

  /**
   * mapBindings fills 4 slots; slot 3 holds the included header binding, and no views are mapped
   * by id alone.
   */
  constructor(component: DataBindingComponent?, root_: View) : this(
    component,
    root_,
    ViewDataBinding.mapBindings(component, root_, 4, sIncludes, null),
  )

  /**
   * Bits: 0x1 header, 0x2 fragment, 0x4 title, 0x8 full rebind. The initial -1 is replaced by 0x8
   * when init calls invalidateAll.
   */
  var dirtyFlags: Long = -1L
  val rootLayout: ConstraintLayout
  val deliveryInfoText: TextView
  val clickListener: View.OnClickListener

  init {
    imageView.setTag(null)
    rootLayout = bindings[0] as ConstraintLayout
    rootLayout.setTag(null)
    deliveryInfoText = bindings[2] as TextView
    deliveryInfoText.setTag(null)
    setContainedBinding(headerBinding)
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this)
    clickListener = ClickListener(this, 1)
    invalidateAll()
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    headerBinding.lifecycleOwner = lifecycleOwner
  }

  /**
   * Id 41 sets the fragment and id 50 sets the title; any other id returns false.
   */
  override fun setVariable(variableId: Int, value: Any?): Boolean  {
    var variableSet = true
    if (41 == variableId) {
      fragment = value as ProductDetailDeliveryFragment?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      notifyPropertyChanged(41)
      requestRebind()
    }
    else if (50 == variableId) {
      title = value as String?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x4L
      }
      notifyPropertyChanged(50)
      requestRebind()
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Does nothing without a fragment. requireActivity throws IllegalStateException when the
   * fragment has no activity.
   */
  override fun onClick(sourceId: Int, view: View?) {
    val fragment = fragment
    if (null != fragment) {
      val context: Context = fragment.requireActivity()
      DialogUtil.showPopupSellerInfo(context,
        fragment.args.product)
    }
  }

  override fun executeBindings() {
    var dirtyFlagsLocal: Long = 0
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0
    }
    val title = title

    // 0xc is title or full rebind, so the image reloads on a title change and on the first pass.
    if ((dirtyFlagsLocal and 0xcL) != 0L) {
      PriceBindings.loadImage(this.imageView, title, null)
    }
    // This setup depends on no variable, so it runs only on a full rebind.
    if ((dirtyFlagsLocal and 0x8L) != 0L) {
      setThrottledClickListener(this.deliveryInfoText, clickListener)
      headerBinding.setFlag(false)
      headerBinding.setHint(root.resources.getString(R.string.delivery_info))
    }
    executeBindingsOn(this.headerBinding)
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 alone is enough, because both masks in executeBindings include it.
      dirtyFlags = 0x8L
    }
    headerBinding.invalidateAll()
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeHeaderBinding(`object` as ToolbarBinding?, fieldId)
      }
    }
    return false
  }
  // A fieldId of 0 (BR._all) means the whole object changed.
  private fun onChangeHeaderBinding(headerBinding: ToolbarBinding?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          // 0x1 matches no executeBindings mask; it only keeps a pass pending so that
          // executeBindingsOn refreshes the header.
          dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  companion object {
        /**
         * The !! turns a null from DataBindingUtil.bind, which it returns when the view is not the
         * root of a data binding layout, into a NullPointerException.
         */
        @JvmStatic
        fun bind(view: android.view.View): FragmentProductDetailDeliveryBinding = androidx.databinding.DataBindingUtil.bind(view)!!


    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(4)

    init {
      // Slot 0 includes view_toolbar, with its binding placed in slot 3.
      sIncludes.setIncludes(0, arrayOf("view_toolbar"), intArrayOf(3), intArrayOf(
            R.layout.view_toolbar))
    }
  }
}
