/*
 * Binds a layout that holds a WebView inside a root ConstraintLayout, with no variables and no
 * observed fields. Construction maps two view slots, tags the root with this binding and marks it
 * dirty. executeBindings only clears the flags, so a binding pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talverex.simsale.R;

public class WebViewBinding5 extends WebViewBinding4 {
  public static final SparseIntArray sViewsWithIds;

  /**
   * invalidateAll is the only place that sets a bit (0x1), and executeBindings clears it, so
   * hasPendingBindings is true only between those two calls.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wvCoupon, 1);
  }

  public WebViewBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private WebViewBinding5(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (WebView) views[1]);
    this.rootLayout = (ConstraintLayout) views[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted without storing the value.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
