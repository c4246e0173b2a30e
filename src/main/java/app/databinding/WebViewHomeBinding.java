/*
 * Binds a web screen whose included home toolbar shows the current URL as its title and receives
 * the hosting fragment. setUrl and setFragment store their value, set a dirty bit and schedule a
 * rebind. executeBindings swaps the bits out under the lock, forwards only what changed, then runs
 * the toolbar's own bindings. Changes inside the toolbar arrive through onFieldChange as local
 * field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talverex.simsale.R;

public class WebViewHomeBinding extends WebRefreshBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits of pending change: 0x1 is the toolbar, 0x2 the url, 0x4 the fragment and 0x8 a full
   * refresh.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The home toolbar is included at slot 1 under the root at slot 0, out of five slots.
    sIncludes.setIncludes(0, new String[] {"view_toolbar_home"}, new int[] {1}, new int[] {R.layout.view_toolbar_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vDivider, 2);
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(com.kakao.sdk.auth.R.id.webview, 4);
  }

  public WebViewHomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WebViewHomeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 1
        , (ToolbarHomeBinding) views[1]
        , (SwipeRefreshLayout) views[3]
        , (View) views[2]
        , (WebView) views[4]);
    // Makes this binding the toolbar's container, so rebind requests from the toolbar are handled
    // by this binding's pass.
    setContainedBinding(this.toolbar);
    this.rootLayout = (ConstraintLayout) views[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full refresh sets only 0x8, which all three masks in executeBindings include, so every
      // toolbar value is sent again.
      mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeBinding((ToolbarHomeBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeBinding(ToolbarHomeBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Both ids go to the typed setters, so setVariable and a direct setter call have the same
    // effect.
    if (139 == variableId) {
      setUrl((String) variable);
    } else if (41 == variableId) {
      setFragment((Fragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable Fragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }

  @Override
  public void setUrl(@Nullable String url) {
    this.url = url;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(139);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String url = this.url;
    Fragment fragment = this.fragment;

    // 0xc matches a fragment change (0x4) or a full refresh (0x8). For example, setUrl alone
    // leaves 0x2, which skips this block and only sets the toolbar title.
    if ((dirtyFlags & 0xcL) != 0) {
      this.toolbar.setFragment(fragment);
    }


    // The back and menu values never change, so they are sent only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {
      this.toolbar.setBack(false);
      this.toolbar.setMenu(true);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The url string itself becomes the toolbar title, and a null url passes null through to
      // setTitle.
      this.toolbar.setTitle(url);
    }
    // Runs last, so the toolbar binds the fragment, title and flags set just above in the same
    // pass.
    executeBindingsOn(toolbar);
  }
}
