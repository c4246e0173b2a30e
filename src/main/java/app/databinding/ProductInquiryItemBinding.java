/*
 * Keeps a checkbox in step with the view model's pending LiveData both ways: binding copies the
 * LiveData value into the box, and a click posts the box state back. executeBindings registers the
 * LiveData as local field 0, so a later value change arrives in onFieldChange, sets bit 0x1 and
 * triggers another pass. A new view model sets 0x2, and the next pass registers against its own
 * LiveData. The click listener is attached only on the full-rebind bit 0x4.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.generated.callback.ClickListener;
import com.talverex.simsale.data.livemodel.commerce.ProductInquiryViewModel;
import app.utils.ViewUtils;

@SuppressWarnings("unchecked")
public class ProductInquiryItemBinding extends ProductInquiryBinding4 implements ClickListener.ClickHandler {

  // 0x1: pending changed, 0x2: viewModel changed, 0x4: full rebind
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  public final View.OnClickListener mCallback;

  public ProductInquiryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots, for the root and the checkbox; the id map is null because every mapped view has a
    // binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ProductInquiryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the pending LiveData registered in executeBindings.
    super(bindingComponent, root, 1,
        (AppCompatCheckBox) bindings[1]
    );
    this.checkBox.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.mCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (151 == variableId) {
      setViewModel((ProductInquiryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ProductInquiryViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(151);
    requestRebind();
  }

  @Override
  public final void onClick(int id, View view) {
    // localize variables for thread safety
    ProductInquiryViewModel viewModel = this.viewModel;
    // With no view model the click has no effect here; when there is one, isChecked already
    // reflects the toggle, since a CompoundButton toggles before calling its click listener.
    boolean viewModelJavaLangObjectNull = viewModel != null;

    if (viewModelJavaLangObjectNull) {
      CheckBox checkBox = this.checkBox;
      if (checkBox != null) {
        checkBox.isChecked();
        boolean checkBoxIsChecked = this.checkBox.isChecked();
        // postValue hands the value to the main thread, so the rebind it causes runs later, not
        // inside this click.
        viewModel.pending.postValue(checkBoxIsChecked);
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only local field 0 exists, so any other id returns false.
        return onChangeViewModelPending((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPending(androidx.lifecycle.MutableLiveData viewModelPending, int fieldId) {
    switch (fieldId) {
      // Data binding reports LiveData updates with field id 0; returning true asks the library to
      // rebind.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProductInquiryViewModel viewModel = this.viewModel;
    LiveData<?> viewModelPending = null;
    Boolean viewModelPendingValue = null;
    boolean isSelected = false;

    // 0x7 matches any of the three bits, so the checkbox is rebound on a value change, a
    // view-model change or a full rebind.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelPending = viewModel.pending;
      }

      // Also runs when viewModelPending is null, which removes the registration kept for a
      // previous view model.
      updateLiveDataRegistration(0, viewModelPending);

      if (viewModelPending != null) {
        viewModelPendingValue = (Boolean) viewModelPending.getValue();
      }

      // A null value, or no view model, unboxes to false and leaves the box unchecked.
      isSelected = ViewDataBinding.safeUnbox(viewModelPendingValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelected);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      ViewUtils.setThrottledClickListener(this.checkBox, this.mCallback);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the bits with 0x4; no update is lost because the 0x7 test includes 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
