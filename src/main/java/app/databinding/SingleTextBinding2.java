/*
 * Binds one text value to a single TextView. Setting variable 96 stores the text, marks bit 0x1
 * and requests a rebind, and executeBindings then writes the text to the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SingleTextBinding2 extends LabelBinding {
  /**
   * Bits: 0x1 text, 0x2 full rebind. All bits stay set until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public SingleTextBinding2(DataBindingComponent bindingComponent, View root) {
    // The layout maps exactly one view, at binding slot 0, and that view becomes the label.
    super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.label.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (96 == variableId) {
      text = (String) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(96);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String text = this.text;
    // Mask 0x3 lets both a text change and a full rebind push the current text, null included.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
    }
  }
}
