/*
 * Binds a login screen that embeds a toolbar layout. It pushes a fixed title, a flag and a phone
 * string into the toolbar and wires a click to navigation. The fragment and phone setters set bits
 * in mDirtyFlags and schedule a rebind. executeBindings swaps the flags out under the lock,
 * applies the parts whose bits are set, then runs the toolbar's own pending bindings. The click
 * listener calls back into onClick, which navigates only when a fragment has been supplied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.ui.fragment.auth.login.LoginFragment;

import app.generated.callback.ClickListener;

/**
 * Login screen binding with an included toolbar; it also handles the sign-up click through
 * ClickListener.
 */
public class LoginFragmentBinding extends LoginBinding implements ClickListener.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Created once in the constructor with source id 1, and attached to the message view on the
   * first full binding pass.
   */
  public final View.OnClickListener clickListener;

  /**
   * Bits of pending change: 0x1 is the toolbar binding, 0x4 the fragment, 0x8 the phone and 0x10 a
   * full refresh.
   */
  public long mDirtyFlags = -1L;
  public final SimpleTextBinding toolbar;

  static {
    // There are ten view slots, and the toolbar layout is included into slot 2 under root slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {2}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 4);
    sViewsWithIds.put(R.id.tabs, 5);
    sViewsWithIds.put(R.id.tabMemberLogin, 6);
    sViewsWithIds.put(R.id.tabNonMemberLogin, 7);
    sViewsWithIds.put(R.id.container, 8);
    sViewsWithIds.put(R.id.llSignUp, 9);
  }

  public LoginFragmentBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 1
        , (FrameLayout) views[8]
        , (View) views[3]
        , (LinearLayout) views[9]
        , (LinearLayout) views[0]
        , (ScrollView) views[4]
        , (TabItem) views[6]
        , (TabItem) views[7]
        , (TabLayout) views[5]
        , (ToolbarBinding) views[2]
        , (TextView) views[1]);
    // simpleText is the toolbar handed to the parent constructor. setContainedBinding then makes
    // this binding the toolbar's container, so the toolbar's rebind requests go through this
    // binding.
    this.toolbar = simpleText;
    this.frameLayout.setTag(null);
    setContainedBinding(this.toolbar);
    this.messageView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar observes LiveData with the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // Invalidating the toolbar as well means a full refresh also re-evaluates the toolbar's own
    // expressions.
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
    // A pending toolbar change counts as pending here, because the toolbar's bindings run inside
    // this binding's executeBindings.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeBinding((ToolbarBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeBinding(ToolbarBinding binding, int fieldId) {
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
    if (6 == variableId) {
      BannerContent banner = (BannerContent) variable;
    } else if (41 == variableId) {
      // The fragment is stored directly instead of through a setter. onClick reads it at click
      // time, so a newer fragment is used on the next click.
      this.fragment = (LoginFragment) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(41);
      requestRebind();
    } else if (139 == variableId) {
      setPhone((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhone(@Nullable String phone) {
    this.phone = phone;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
    String phone = this.phone;

    // Only a full refresh sets 0x10. The fixed title, the flag and the throttled click listener
    // are therefore applied once per invalidateAll, not on every phone or fragment change.
    if ((dirtyFlags & 0x10L) != 0) {
      toolbar.setText(getRoot().getResources().getString(R.string.theme_white));
      toolbar.setFlag(false);
      app.utils.ViewUtils.setThrottledClickListener(this.messageView, clickListener);
    }


    // 0x18 matches a phone change (0x8) or a full refresh (0x10). For example, setPhone leaves the
    // flags at 0x8, and 0x8 & 0x18 is nonzero, so the hint updates.
    if ((dirtyFlags & 0x18L) != 0) {
      toolbar.setHint(phone);
    }
    // Runs after the setters above, so the toolbar binds the values just pushed into it.
    executeBindingsOn(toolbar);
  }

  @Override
  public final void onClick(int sourceId, View view) {

    LoginFragment fragment = this.fragment;

    // When the fragment is null the click does nothing, and findNavController is never called.
    boolean androidxNavigationFragmentNavControllerParamAndroidViewViewNull = (fragment) != (null);

    if (androidxNavigationFragmentNavControllerParamAndroidViewViewNull) {
      androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_signUp, null);
    }
  }
}
