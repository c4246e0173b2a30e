/*
 * Binds a review declaration dialog: the close, cancel and confirm buttons are routed to the
 * dialog, and the confirm button is enabled only while the view model's cmIdxTrigger LiveData
 * holds a value. The dialog and view model setters record dirty bits and request a rebind.
 * executeBindings snapshots and clears the bits, re-registers and reads cmIdxTrigger when the view
 * model or its value changed, and attaches the click listeners once on a full rebind. Clicks read
 * the dialog at click time, so they act on whatever dialog is set at that moment.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.generated.callback.ClickListener
import app.data.scroll.ReviewDeclarationViewModel
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.ui.view.dialog.ReviewDeclarationDialog

class ViewDialogReviewDeclarationBinding private constructor(
  component: DataBindingComponent?,
  root_: View,
  bindings: Array<Any?>,
) : ReviewDeclarationBinding(component, root_, 1,
  bindings[3] as AppCompatButton?,
  bindings[2] as AppCompatButton?,
  bindings[7] as View?,
  bindings[6] as RadioGroup?,
  bindings[4] as AppCompatTextView?,
  bindings[5] as View?,
), ClickListener.ClickHandler {

  /**
   * 8 slots with no included layouts; slots 4 to 7 are found by id through sViewsWithIds.
   */
  constructor(component: DataBindingComponent?, root_: View) : this(
    component,
    root_,
    ViewDataBinding.mapBindings(component, root_, 8, null, sViewsWithIds),
  )

  /**
   * Bits: 0x1 cmIdxTrigger, 0x2 dialog, 0x4 view model, 0x8 full rebind. The initial -1 is
   * replaced by 0x8 in init.
   */
  var dirtyFlags: Long = -1L
  val rootLayout: ConstraintLayout
  val closeButton: AppCompatImageButton
  val clickListener1: View.OnClickListener
  val clickListener2: View.OnClickListener
  val clickListener3: View.OnClickListener

  init {
    confirmButton.setTag(null)
    cancelButton.setTag(null)
    rootLayout = bindings[0] as ConstraintLayout
    rootLayout.setTag(null)
    closeButton = bindings[1] as AppCompatImageButton
    closeButton.setTag(null)
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this)
    // Source ids 1, 2 and 3 tell onClick which button fired: close, cancel and confirm, as wired
    // in executeBindings.
    clickListener1 = ClickListener(this, 1)
    clickListener2 = ClickListener(this, 2)
    clickListener3 = ClickListener(this, 3)
    invalidateAll()
  }

  /**
   * Id 32 is the dialog and 151 the view model; any other id returns false.
   */
  override fun setVariable(variableId: Int, value: Any?): Boolean  {
    var variableSet = true
    if (32 == variableId) {
      setDialog(value as ReviewDeclarationDialog?)
    }
    else if (151 == variableId) {
      setViewModel(value as ReviewDeclarationViewModel?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  override fun setDialog(dialog: ReviewDeclarationDialog?) {
    this.dialog = dialog
    synchronized(this) {
      // 0x2 appears in no executeBindings mask, because the dialog is read only when a button is
      // clicked.
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(32)
    requestRebind()
  }

  override fun setViewModel(viewModel: ReviewDeclarationViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x4L
    }
    notifyPropertyChanged(151)
    requestRebind()
  }

  /**
   * Close and cancel both dismiss, while confirm calls showConfirmDialog instead. A null dialog
   * turns every click into a no-op.
   */
  override fun onClick(sourceId: Int, view: View?) {
    when (sourceId) {
      1 -> {
        val dialog = dialog
        if (dialog != null) {
          dialog.dismiss()
        }
      }
      2 -> {
        val dialog = dialog
        if (dialog != null) {
          dialog.dismiss()
        }
      }
      3 -> {
        val dialog = dialog
        if (dialog != null) {
          dialog.showConfirmDialog()
        }
      }
    }
  }

  override fun executeBindings() {
    var dirtyFlagsLocal: Long = 0
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0
    }
    val viewModel = viewModel
    var viewModelCmIdxTriggerNotNull = false

    // 0xd covers the trigger, the view model or a full rebind. Example: with no view model the
    // LiveData is null, the flag stays false and confirm is disabled; once cmIdxTrigger holds any
    // non-null value, confirm is enabled.
    if ((dirtyFlagsLocal and 0xdL) != 0L) {

      val viewModelCmIdxTrigger = viewModel?.cmIdxTrigger

      // Registering under local id 0 routes value changes to onChangeViewModelCmIdxTrigger; a null
      // LiveData removes the observer.
      updateLiveDataRegistration(0, viewModelCmIdxTrigger)

      if (viewModelCmIdxTrigger?.value != null) {
        viewModelCmIdxTriggerNotNull = true
      }
    }
    if ((dirtyFlagsLocal and 0x8L) != 0L) {
      setThrottledClickListener(this.confirmButton, clickListener3)
      setThrottledClickListener(this.cancelButton, clickListener2)
      setThrottledClickListener(this.closeButton, clickListener1)
    }
    if ((dirtyFlagsLocal and 0xdL) != 0L) {
      this.confirmButton.setEnabled(viewModelCmIdxTriggerNotNull)
    }
  }

  /**
   * Only this binding's own bits count, since it includes no child bindings.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 alone is enough, because both masks in executeBindings include it.
      dirtyFlags = 0x8L
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelCmIdxTrigger(`object` as MutableLiveData<*>?, fieldId)
      }
    }
    return false
  }
  // A fieldId of 0 (BR._all) means the whole object changed.
  private fun onChangeViewModelCmIdxTrigger(viewModelCmIdxTrigger: MutableLiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  companion object {

    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // Slots 4 to 7 hold views with ids but no binding expressions.
      sViewsWithIds.put(R.id.tvTitle, 4)
      sViewsWithIds.put(R.id.vLine, 5)
      sViewsWithIds.put(R.id.radioGroup, 6)
      sViewsWithIds.put(R.id.lineBottom, 7)
    }
  }
}
