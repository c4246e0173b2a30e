/*
 * Two-way binds the checked chip of chipGroup to the productDetail LiveData of a
 * ProductListViewModel. The view model is observed as local field 1 and productDetail as local
 * field 0. A change to either sets dirty bit 2 or bit 1 through onFieldChange, and invalidateAll
 * sets bit 4. executeBindings rereads productDetail and checks the matching chip whenever any of
 * these bits is set, but it attaches the ChipSelectionListener only under bit 4. That listener
 * calls chipCheckedListener, which writes chipGroup.checkedChipId back into productDetail.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding2.ChipSelectionListener
import app.data.viewmodel.ProductListViewModel
import com.talverex.simsale.R
import com.talverex.simsale.ui.view.ExpandableChipGroup
import com.talverex.simsale.ui.view.NestedScrollableHost

class ProductDetailBinding4 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any>) : CategoryBinding(bindingComponent, view, 2, os[1] as ExpandableChipGroup, os[7] as ImageView, os[4] as LinearLayout, os[2] as NestedScrollableHost, os[9] as NestedScrollableHost, os[10] as RecyclerView, os[5] as TextView, os[8] as TextView, os[6] as TextView, os[3] as ViewPager2) {
  /**
   * Starts with every bit set until the invalidateAll call in init sets it to 4.
   */
  var dirtyFlags: Long = -1L

  public val rootLayout: ConstraintLayout

  val chipCheckedListener: InverseBindingListener

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    var handled: Boolean = false
    // 149 is the view model's variable id; any other id returns false.
    if (149==variableId) {
      setCategoryViewModel(value as ProductListViewModel?)
      handled=true
    }
    return handled
  }

  override public fun setCategoryViewModel(categoryViewModel: ProductListViewModel?) {
    // Registering it as local field 1 makes property changes on the view model reach
    // onFieldChange; the registration replaces whatever was in that slot before.
    this.updateRegistration(1, categoryViewModel)
    this.categoryViewModel = categoryViewModel
    synchronized(this) {
      this.dirtyFlags = dirtyFlags or 2L
    }
    notifyPropertyChanged(149)
    requestRebind()
  }

  override fun executeBindings() {
    var dirty: Long = 0L
    synchronized(this) {
      dirty = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val viewModel: ProductListViewModel? = categoryViewModel
    // Mask 7 covers all three bits; for example, a LiveData change sets only bit 1 and still
    // checks the chip again.
    if ((dirty and 7L)!=0L) {
      val productDetail = viewModel?.productDetail
      // Registering again on every pass keeps the observer on the current view model's
      // productDetail; with no view model the value is null and the observation is dropped.
      updateLiveDataRegistration(0, productDetail)
      val checkedChipId = productDetail?.value
      // A null value leaves the previously checked chip unchanged.
      if (checkedChipId!=null) {
        this.chipGroup.check(checkedChipId)
      }
    }
    // Attached only on a full invalidation; chipCheckedListener reads categoryViewModel when a
    // change occurs, so a new view model needs no new listener.
    if ((dirty and 4L)!=0L) {
      this.chipGroup.setOnCheckedChangeListener(ChipSelectionListener(chipCheckedListener))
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
      this.dirtyFlags = 4L
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    var changed: Boolean = false
    // Local ids other than 0 and 1 return false right away.
    when (localFieldId) {
      0 -> {
        obj as MutableLiveData<*>?
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1L
            changed=true
          }
        }
      }
      1 -> {
        obj as ProductListViewModel?
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags = dirtyFlags or 2L
            changed=true
          }
        }
      }
      else -> return false
    }
    return changed
  }

  /**
   * mapBindings gathers 11 views; sViewsWithIds places the nine views from nsBanner to rvPrice at
   * slots 2 through 10, and slots 0 and 1 hold the root and chipGroup.
   */
  public constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
      view, 11, null, ProductDetailBinding4.sViewsWithIds))

  init {
    this.chipGroup.setTag(null)
    this.rootLayout = os[0] as ConstraintLayout
    this.rootLayout.setTag(null)
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    // writes the chip checked in the view back to the view model
    this.chipCheckedListener = object : InverseBindingListener {
        override fun onChange() {
          // Reads the chip checked now; if categoryViewModel or its productDetail is null, the
          // value is discarded.
          val checkedChipId: Int = chipGroup.checkedChipId
          val viewModel = categoryViewModel
          if (viewModel!=null) {
          val productDetail = viewModel.productDetail
          if (productDetail!=null)
          productDetail.value = checkedChipId
          }
        }
    }
    invalidateAll()
  }

  companion object {
        /**
         * Inflates view_header_rolling_banner_gift through DataBindingUtil; the !! throws if that
         * call returns null.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): ProductDetailBinding4 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_rolling_banner_gift, root, attachToRoot)!!

    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.nsBanner, 2)
      sViewsWithIds.put(R.id.vpBanner, 3)
      sViewsWithIds.put(R.id.llPageCount, 4)
      sViewsWithIds.put(R.id.tvCount, 5)
      sViewsWithIds.put(R.id.tvSize, 6)
      sViewsWithIds.put(R.id.ivGift, 7)
      sViewsWithIds.put(R.id.tvLabel, 8)
      sViewsWithIds.put(R.id.nsPrice, 9)
      sViewsWithIds.put(R.id.rvPrice, 10)
    }
  }
}
