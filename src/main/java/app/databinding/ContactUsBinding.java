/*
 * Concrete binding for a two-row layout inflated from view_customer_center_ect, whose rows are the
 * topLayout and bottomLayout views inherited from ContentBinding. The constructor maps the
 * inflated views into an 11-slot array, hands them to ContentBinding, tags the root with this
 * binding and marks the full-rebind bit. executeBindings() then attaches throttled click listeners
 * to both rows, and each click comes back through a ClickListener to onClick(), which passes the
 * clicked view's id to the bound CsMainViewModel's selectView(). mDirtyFlags is the shared state:
 * setVariable() and onChangeViewModel() set bit 0x1, invalidateAll() sets 0x4, and
 * executeBindings() reads and clears them under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

import app.support.viewmodel.CsMainViewModel;
import app.generated.callback.ClickListener;
import com.talverex.simsale.R;

public class ContactUsBinding extends ContentBinding implements ClickListener.ClickHandler {
  /**
   * Maps view ids to slots 3 to 10 of the bindings array; slots 0 to 2 have no entry here and are
   * the three views whose tags the constructor clears after mapping.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vLine, 3);
    sViewsWithIds.put(R.id.vEmpty, 4);
    sViewsWithIds.put(R.id.ivContactUs, 5);
    sViewsWithIds.put(R.id.tvContactUs, 6);
    sViewsWithIds.put(R.id.vLine1, 7);
    sViewsWithIds.put(R.id.ivBulkPurchaseInquiry, 8);
    sViewsWithIds.put(R.id.tvBulkPurchaseInquiry, 9);
    sViewsWithIds.put(R.id.vLine2, 10);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // Private, so that the adapter's own viewModel (not this field) is what it binds in apply { }.
  private CsMainViewModel viewModel;
  public final android.view.View.OnClickListener contactUsClick;
  public final android.view.View.OnClickListener bulkPurchaseClick;

  public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is the slot count, indexes 0 to 10, matching the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional, so ContentBinding's parameter order decides which array slot
    // becomes which field; swapping two slots of the same type would still compile.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1],
        (ImageView) bindings[8], (ImageView) bindings[5], (TextView) bindings[9],
        (TextView) bindings[6], (View) bindings[4], (View) bindings[3], (View) bindings[7],
        (View) bindings[10]);
    this.topLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing this under the dataBinding tag lets DataBindingUtil.getBinding(root) return this
    // object later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The numbers 2 and 1 are the flag values onClick() switches on; both cases do the same work,
    // so the clicked view's id is what tells the two rows apart.
    this.contactUsClick = new ClickListener(this, 2);
    this.bulkPurchaseClick = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 41 is accepted and returns true; the cast throws ClassCastException if the value
    // is not a Fragment.
    if (41 == variableId) {
      Fragment fragment = (Fragment) variable;
    }
    else if (151 == variableId) {
      CsMainViewModel viewModel = (CsMainViewModel) variable;
      // Registers the view model as observed field 0, so its changes reach onFieldChange() with
      // localFieldId 0.
      updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(151);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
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
    // only a change of the whole observable marks the view model dirty
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Applies the pending bindings
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a flag set while the bind runs is kept for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the click listeners are attached only on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {
        app.utils.ViewUtils.setThrottledClickListener(this.topLayout, this.contactUsClick);
        app.utils.ViewUtils.setThrottledClickListener(this.bottomLayout, this.bulkPurchaseClick);
    }
  }
  /**
   * Starts with all bits set, so hasPendingBindings() reports pending bindings before the first bind.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public final void onClick(int flag, android.view.View view) {
      switch (flag) {
        case 1: {
            CsMainViewModel viewModel = this.viewModel;
            // A click before any view model is set, or with a null view, does nothing.
            if (viewModel != null && view != null) {
                viewModel.selectView(view.getId());
            }
            break;
        }
        case 2: {
            CsMainViewModel viewModel = this.viewModel;
            if (viewModel != null && view != null) {
                viewModel.selectView(view.getId());
            }
            break;
        }
    }
}
  // Whether bindings are still pending
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Marks every binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, the full-rebind bit that attaches the click listeners in executeBindings().
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    public static ContactUsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_customer_center_ect through DataBindingUtil, which creates this binding
        // and returns it typed by the assignment.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_customer_center_ect, root, attachToRoot);
    }
}
