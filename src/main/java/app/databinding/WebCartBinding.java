/*
 * Binds a web cart screen: the root, an included toolbar and a WebView come from three slots, and
 * a single url variable is shown as the toolbar's hint. Dirty bits are 1 for the toolbar, 2 for
 * url and 4 for full invalidation, and executeBindings applies them and flushes the toolbar in the
 * same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class WebCartBinding extends WebBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags;

  static {
    // Three slots: the root at 0, view_toolbar included at 1, and the wvCart WebView at 2.
    int i = 3;
    sIncludes = new ViewDataBinding.IncludedLayouts(i);
    sIncludes.setIncludes(
        0,
        new String[]{"view_toolbar"},
        new int[]{1},
        new int[]{R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wvCart, 2);
  }

  public WebCartBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }

  private WebCartBinding(DataBindingComponent component, View view, Object[] bindings) {
    // 1 is the count of local observer ids; id 0, the toolbar, is the only one handled in
    // onFieldChange.
    super(
        component, view, 1, (ToolbarBinding) bindings[1],
        (WebView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    SimpleTextBinding toolbarBinding = this.toolbarBinding;
    if (toolbarBinding != null) {
      // Registers the included toolbar with this parent binding so its rebinds run through here.
      setContainedBinding(toolbarBinding);
    }
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // Only id 139 is accepted, as the url; any other id returns false.
    if (139 == variableId) {
      setUrl((String) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.url = Url;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(139);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String toolbarUrl = this.url;
    // Mask 6 (url or full invalidation) sets the hint; a null url is passed through as a null
    // hint.
    if ((6 & dirtyFlags) != 0L) {
      this.toolbarBinding.setHint(toolbarUrl);
    }
    // The TRUE flag is a constant, so it is set only under bit 4, on full invalidation.
    if ((4 & dirtyFlags) != 0L) {
      this.toolbarBinding.setFlag(Boolean.TRUE);
    }
    executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 is in both masks in executeBindings, so one full pass sets the hint and the flag
      // together.
      this.mDirtyFlags = 4L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean fieldChanged = false;
    switch (localFieldId) {
      case 0: {
        fieldChanged = onChangeToolbarBinding(
            (SimpleTextBinding) object, fieldId);
        break;
      }
    }
    return fieldChanged;
  }

  private boolean onChangeToolbarBinding(SimpleTextBinding toolbarBinding, int fieldId) {
    // Only field id 0 sets bit 1, which hasPendingBindings then reports; other ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
}
