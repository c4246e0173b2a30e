/*
 * Binds a product list screen's swipe-to-refresh spinner to the loading state of a
 * ProductListViewModel. Setting the view model registers it as observed field 1 and marks it
 * dirty. executeBindings then reads its loadingState LiveData, registers that as observed field 0,
 * and pushes the unboxed value into setRefreshing. Later changes arrive through onFieldChange,
 * which sets bits in mDirtyFlags, and every binding pass swaps those flags out under the object's
 * lock before reading them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.home.HomeFreeFragment;

import app.viewmodel.BaseObservableViewModel;
import app.data.viewmodel.ProductListViewModel;

public class HomeFreeFragmentBinding extends RecyclerRefreshBinding {
  /**
   * Maps the RecyclerView id to slot 2 of the views array that mapBindings builds.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits of pending change: 0x1 is the loading state, 0x2 the view model and 0x10 a full refresh.
   * It starts at -1, and the constructor's invalidateAll replaces that with 0x10.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvProduct, 2);
  }

  public HomeFreeFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a three-element array, and the private constructor casts its indices 0 to
    // 2 to the root layout, the refresh layout and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HomeFreeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 2, (RecyclerView) views[2], (SwipeRefreshLayout) views[1]);
    this.rootLayout = (ConstraintLayout) views[0];
    rootLayout.setTag(null);
    refreshLayout.setTag(null);
    // Storing this binding on the root view under the library's dataBinding tag lets a later bind
    // on the same view find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so a full refresh replaces any pending bits with 0x10,
      // which the 0x13 mask in executeBindings accepts.
      mDirtyFlags = 0x10L;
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
    switch (localFieldId) {
      case 0: {
        return onChangeLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      case 1: {
        return onChangeListViewModel((ProductListViewModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData loadingState, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false, which tells the caller
    // that nothing needs rebinding.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeListViewModel(ProductListViewModel listViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for the three recognised ids, so the caller knows the variable belongs to this
    // layout; any other id returns false.
    if (41 == variableId) {
      setFragment((HomeFreeFragment) variable);
    } else if (149 == variableId) {
      setViewModel((ProductListViewModel) variable);
    } else if (64 == variableId) {
      Boolean variableValue = (Boolean) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductListViewModel viewModel) {
    // updateRegistration swaps the object observed in slot 1, so property changes on the new view
    // model reach onFieldChange with localFieldId 1.
    updateRegistration(1, viewModel);
    this.listViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(149);
    requestRebind();
  }

  @Override
  public void setFragment(@Nullable HomeFreeFragment fragment) {
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseObservableViewModel viewModel = listViewModel;
    Boolean isRefreshingViewmode = false;
    LiveData<Boolean> viewmodeViewmodel = null;

    // 0x13 covers a loading-state change (0x1), a new view model (0x2) and a full refresh (0x10).
    // For example, after setViewModel the flags are 0x2, and 0x2 & 0x13 is 0x2, so the LiveData is
    // read again.
    if ((dirtyFlags & 0x13L) != 0) {

      if (viewModel != null) {
        viewmodeViewmodel = viewModel.loadingState;
      }
      // Registering again on each pass moves the observation to the current view model's LiveData,
      // or drops it when the view model is null.
      updateLiveDataRegistration(0, viewmodeViewmodel);

      // safeUnbox turns a null Boolean into false, so a missing view model or an unset loading
      // state stops the spinner.
      isRefreshingViewmode = safeUnbox(viewmodeViewmodel != null ? viewmodeViewmodel.getValue() : null);
    }

    if ((dirtyFlags & 0x13L) != 0) {
      this.refreshLayout.setRefreshing(isRefreshingViewmode);
    }
  }

}
