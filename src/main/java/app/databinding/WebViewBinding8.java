/*
 * Binds a screen made of an included toolbar, a swipe-refresh container and a web view to one text
 * variable. setVariable stores textValue and marks bit 0x2. executeBindings then passes textValue
 * to the toolbar as its hint. On a full rebind it also sets the toolbar text from a string
 * resource and turns its flag on. Lifecycle owner, invalidation and pending state are all passed
 * on to the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talverex.simsale.BR;
import com.talverex.simsale.R;

public class WebViewBinding8 extends WebViewBinding7 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 the root layout, 1 the included view_toolbar, 2 the refresh layout, 3 the web
    // view; the private constructor reads bindings[] by these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.talverex.simsale.R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talverex.simsale.R.id.srUrl, 2);
    sViewsWithIds.put(com.talverex.simsale.R.id.wvUrl, 3);
  }
  public final ConstraintLayout mboundView0;

  public WebViewBinding8(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WebViewBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single local observable field, the included toolbar at index 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (SwipeRefreshLayout) bindings[2]
        , (ToolbarBinding) bindings[1]
        , (WebView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the toolbar binding, so its rebind requests are handled
    // through this one.
    setContainedBinding(this.contentView);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; it is part of both masks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if this binding has any dirty bit or the toolbar still has unbound
    // changes.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Only id 139 is accepted; it is stored straight into textValue and any other id returns
    // false.
    if (139 == variableId) {
      this.textValue = (String) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(139);
      super.requestRebind();
      variableSet = true;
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
            return onChangeContentView((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentView(ToolbarBinding contentView, int fieldId) {
    // Only a whole-object change of the toolbar binding marks this binding dirty.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock lets a setVariable call during this pass set
    // bits for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String Text = textValue;

    // 0x6 is text 0x2 plus full 0x4, so setVariable(139, "x") alone sets only the hint to "x".
    if ((dirtyFlags & 0x6L) != 0) {
        this.contentView.setHint(Text);
    }
    // The text and flag depend on no variable, so they are set only on a full rebind; the string
    // is read from the root view's resources at that moment.
    if ((dirtyFlags & 0x4L) != 0) {
        this.contentView.setText(getRoot().getResources().getString(R.string.theme_white));
        this.contentView.setFlag(Boolean.TRUE);
    }
    // Runs the toolbar's pending bindings now, so its hint, text and flag appear in this same
    // pass.
    executeBindingsOn(contentView);
  }
  // dirty flags: 0x1 toolbar changed, 0x2 text changed, 0x4 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
