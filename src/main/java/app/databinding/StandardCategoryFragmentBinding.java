/*
 * Binds a category list screen made of a SwipeRefreshLayout, a list and an included toolbar
 * binding held in refreshHandler. Seven variables set dirty bits, and executeBindings forwards
 * most of them to the toolbar binding. The refresh spinner follows the view model's loadingState
 * LiveData. The toolbar binding, the view model and that LiveData are observed as local fields 0,
 * 1 and 2, and their changes come in through onFieldChange. Pulling to refresh calls
 * clearSelectedCategory("") on the view model. The included binding is invalidated, asked about
 * pending work and executed together with this one.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.generated.callback.RefreshListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;

public class StandardCategoryFragmentBinding extends RefreshableListBinding
  implements RefreshListener.RefreshHandler {

  /**
   * Describes the included toolbar layout that mapBindings inflates into slot 2 under the root in
   * slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public final SwipeRefreshLayout.OnRefreshListener refreshListener;

  /**
   * Bits: 0x1 toolbar, 0x2 category, 0x4 loadingState, 0x8 isEmpty, 0x10 fragment, 0x20 label,
   * 0x40 launcher, 0x80 isLoading, 0x100 title, 0x200 full rebind. 0x400 and 0x800 mark isLoading
   * as non-null or null during a pass.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"view_toolbar_standard_category"},
      new int[]{2}, new int[]{R.layout.view_toolbar_standard_category});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.rvStandardCategory, 4);
  }

  public StandardCategoryFragmentBinding(
    @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StandardCategoryFragmentBinding(
    DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // 3 is the number of observed local fields handled by onFieldChange.
    super(bindingComponent, root, 3,
      /* divider */(View) bindings[3],
      /* rvStandardCategory */(RecyclerView) bindings[4],
      /* refreshLayout */(SwipeRefreshLayout) bindings[1],
      /* refreshHandler */(ToolbarFragmentBinding) bindings[2]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);

    // link the included toolbar binding to this one
    this.setContainedBinding(this.refreshHandler);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // set listeners to member field
    this.refreshListener = new RefreshListener(this, 1);

    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same lifecycle owner so its LiveData observation follows the same
    // lifecycle.
    this.refreshHandler.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either this binding or the included toolbar has dirty flags.
    return this.refreshHandler.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 72, 41, 15, 119, 151, 55 and 139 are accepted; any other id returns false.
    if (72 == variableId) {
      this.isEmpty = (Boolean) variable;
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      this.notifyPropertyChanged(72);
      this.requestRebind();
    } else if (41 == variableId) {
      this.setFragment((Fragment) variable);
    } else if (15 == variableId) {
      this.label = (String) variable;
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      this.notifyPropertyChanged(15);
      this.requestRebind();
    } else if (119 == variableId) {
      this.setIntentLauncher((ActivityResultLauncher<Intent>) variable);
    } else if (151 == variableId) {
      StandardCategoryViewModel value = (StandardCategoryViewModel) variable;
      // Moves observation to the new view model as local field 1, so its later changes arrive
      // through onChange1 and set 0x2.
      this.updateRegistration(1, value);
      this.category = value;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(151);
      this.requestRebind();
    } else if (55 == variableId) {
      this.isLoading = (Boolean) variable;
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      this.notifyPropertyChanged(55);
      this.requestRebind();
    } else if (139 == variableId) {
      this.title = (String) variable;
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      this.notifyPropertyChanged(139);
      this.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full rebind replaces the flags, and the toolbar is invalidated too so both rebind
      // together.
      this.mDirtyFlags = 0x200L;
    }
    this.refreshHandler.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean modified = false;
    switch (localFieldId) {
      case 0:
        modified = this.onChange0((ToolbarFragmentBinding) object, fieldId);
        break;
      case 1:
        modified = this.onChange1((StandardCategoryViewModel) object, fieldId);
        break;
      case 2:
        modified = this.onChange2((MutableLiveData<Boolean>) object, fieldId);
        break;
    }
    return modified;
  }

  private boolean onChange0(ToolbarFragmentBinding object, int fieldId) {
    // Only field id 0, a change of the whole object, marks the binding dirty; other field ids are
    // ignored.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onChange1(StandardCategoryViewModel object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    } else {
      return false;
    }
  }

  private boolean onChange2(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setFragment(Fragment value) {
    this.fragment = value;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    this.notifyPropertyChanged(41);
    this.requestRebind();
  }

  @Override
  public void setIntentLauncher(ActivityResultLauncher<Intent> value) {
    this.intentLauncher = value;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    this.notifyPropertyChanged(119);
    this.requestRebind();
  }

  @Override
  public final void onRefresh(int position) {
    StandardCategoryViewModel viewModel = this.category;
    boolean hasViewModel = viewModel != null;
    if (hasViewModel) {
      // The refresh position is ignored, and a null view model makes the refresh do nothing.
      viewModel.clearSelectedCategory("");
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    String label;
    String title;
    boolean localFragment;
    Fragment fragment1;
    StandardCategoryViewModel viewModel;
    @Nullable
    Boolean loadingState;
    boolean localIsLoading;
    Boolean isEmpty;
    ActivityResultLauncher<Intent> launcher;
    Boolean loading;
    boolean localIsLoading0;
    @Nullable
    LiveData<Boolean> loadingState0;
    /* execute bindings */
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    isEmpty = this.isEmpty;
    fragment1 = this.fragment;
    label = this.label;
    launcher = this.intentLauncher;
    viewModel = this.category;
    loading = this.isLoading;
    title = this.title;
    // 0x206 covers a new view model, a new loadingState value and a full rebind. Re-registering
    // local field 2 follows the current view model's LiveData, so its later values come back
    // through onChange2 and set 0x4.
    if ((dirtyFlags & 0x206) != 0) {
      loadingState0 = viewModel != null ? viewModel.loadingState : null;
      this.updateLiveDataRegistration(2, loadingState0);
      loadingState = loadingState0 != null ? loadingState0.getValue() : null;
      // A null view model, a null LiveData or a null value all unbox to false, which stops the
      // spinner.
      localIsLoading = ViewDataBinding.safeUnbox(loadingState);
    } else {
      localIsLoading = false;
    }
    if ((dirtyFlags & 0x280) != 0) {
      // localFragment is true when isLoading is null. Example: null gives setShowBack(false), TRUE
      // gives setShowBack(true).
      localFragment = loading == null;
      if ((dirtyFlags & 0x280) != 0) {
        dirtyFlags |= localFragment ? 2048L : 1024L;
      }
    } else {
      localFragment = false;
    }
    // a missing loading flag is bound as false
    if ((dirtyFlags & 0x280) != 0 && !localFragment) {
      localIsLoading0 = loading;
    } else {
      localIsLoading0 = false;
    }
    if ((dirtyFlags & 0x206) != 0) {
      this.refreshLayout.setRefreshing(localIsLoading);
    }
    if ((dirtyFlags & 0x200) != 0) {
      // The refresh listener is attached only on a full rebind.
      this.refreshLayout.setOnRefreshListener(this.refreshListener);
    }
    if ((dirtyFlags & 0x220) != 0) {
      // label is passed to setUrl, isLoading to setShowBack and isEmpty to setLoading, each only
      // when its own bit or the full-rebind bit is set.
      this.refreshHandler.setUrl(label);
    }
    if ((dirtyFlags & 0x210) != 0) {
      this.refreshHandler.setFragment(fragment1);
    }
    if ((dirtyFlags & 0x280) != 0) {
      this.refreshHandler.setShowBack(localIsLoading0);
    }
    if ((dirtyFlags & 0x208) != 0) {
      this.refreshHandler.setLoading(isEmpty);
    }
    if ((dirtyFlags & 0x240) != 0) {
      this.refreshHandler.setLauncher(launcher);
    }
    if ((dirtyFlags & 0x300) != 0) {
      this.refreshHandler.setTitle(title);
    }

    // Runs the toolbar's pending bindings after its setters above have queued their changes.
    executeBindingsOn(this.refreshHandler);
  }
}
