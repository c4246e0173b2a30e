/*
 * Concrete data binding for a small list layout with a title, a subtitle, dividers and a
 * RecyclerView, driven by a CsMainViewModel and an item id. setVariable stores each variable and
 * raises a dirty bit. executeBindings consumes the bits to write the subtitle and attach the
 * throttled title click listener, and a title click hands the item id to the view model's
 * selectView. Setters and binding passes share the dirty-flag word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

import app.generated.callback.ClickListener;
import app.support.viewmodel.CsMainViewModel;
import app.utils.ViewUtils;

/**
 * Concrete binding; clicks on titleText come back through _internalCallbackOnClick.
 */
public class CountBadgeBinding extends RecyclerTextBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 is the view model, 0x4 the item id and 0x8 a full rebind. The field starts as all ones
   * until the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  /**
   * Built with source id 1, so a click comes back into onClick through ClickListener.
   */
  public final View.OnClickListener mCallback11;

  // views that are looked up by id, mapped to their binding index
  static {
    // Slots 0 to 2 are root, subtitleText and titleText, found by tag; these five are found by id,
    // making 8 slots in total.
    sViewsWithIds.put(R.id.vLine, 3);
    sViewsWithIds.put(R.id.vEmpty, 4);
    sViewsWithIds.put(R.id.clContainer, 5);
    sViewsWithIds.put(R.id.vLine1, 6);
    sViewsWithIds.put(R.id.rvContent, 7);
  }

  public CountBadgeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CountBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[5], (RecyclerView) bindings[7],
        (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4], (View) bindings[3],
        (View) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that were used to locate these views. It then tags the root with this
    // binding so DataBindingUtil.getBinding can find the binding from the view.
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    mCallback11 = new ClickListener(this, 1);
    // Sets 0x8 and schedules the first pass, so the title click listener is attached before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    // Returns true for the three ids it handles and false for any other id, so the caller can tell
    // the variable was not taken.
    if (41 == variableId) {
      // accepted but not stored
      Fragment owner = (Fragment) variable;
    } else if (151 == variableId) {
      CsMainViewModel viewModel = (CsMainViewModel) variable;
      // Registers the view model in listener slot 0 so its change notifications reach
      // onFieldChange.
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(151);
      requestRebind();
    } else {
      if (139 != variableId) {
        return variableSet;
      }
      // A value that is not an Integer throws ClassCastException here. Null is accepted and later
      // unboxes to 0.
      this.mItemId = (Integer) variable;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(139);
      requestRebind();
    }
    return true;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    Integer itemId = mItemId;
    CsMainViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // selectView runs only when a view model is set. itemId is passed through unchanged, so it may
    // be null.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.selectView(itemId);
    }
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock. A variable set during this pass raises its bit
    // again and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer itemId = mItemId;
    int androidxDatabindingViewDataBindingSafeUnboxItemId = 0;

    // Mask 0xc covers the item id (0x4) and a full rebind (0x8). Example: after setting item id 5
    // the flags are 0x4, so the subtitle gets 5 but the listener is not reattached. After
    // invalidateAll both steps run, and a null id yields 0.
    if ((dirtyFlags & 0xcL) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(itemId)
      androidxDatabindingViewDataBindingSafeUnboxItemId = androidx.databinding.ViewDataBinding.safeUnbox(itemId);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      ViewUtils.setThrottledClickListener(this.titleText, mCallback11);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.subtitleText.setText(androidxDatabindingViewDataBindingSafeUnboxItemId);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((CsMainViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(CsMainViewModel ViewModel, int fieldId) {
    // Field id 0 is data binding's signal that the whole object changed. Any other field id
    // returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    public static CountBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_customer_center_small_list, root, attachToRoot);
    }

  public RecyclerView getRvContent() {
    return recyclerView;
  }

  /** R.id.vEmpty, slot 4. */
  public View getVEmpty() {
    return vDividerBottom;
  }

  /** R.id.vLine, slot 3. */
  public View getVLine() {
    return vDividerMiddle;
  }
}
