/*
 * Binds one category row: a Category supplies the icon image and the label text, four Boolean
 * flags set the root's left and right padding, the container's top padding and the divider's
 * visibility, and clicks on the icon or label pass the bound category to the view model. Each
 * setter stores its value, sets its own bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes and clears all bits at once and updates only the views whose bits
 * are set. The view model is registered as an observed field, so its change events also mark a
 * bit.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.entity.Category;
import app.utils.ViewUtils;

public class CategoryItemBinding7 extends CategoryBinding2 implements ClickListener.ClickHandler {
  /**
   * Bit set of pending changes: 0x1 view model, 0x2 category, 0x4 loading, 0x8 visible, 0x10
   * empty, 0x20 refreshing, 0x40 full rebind. It starts with every bit set until the constructor's
   * invalidateAll replaces it with 0x40.
   */
  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout container;
  public final View.OnClickListener itemClickListener;
  public final View.OnClickListener rootClickListener;

  public CategoryItemBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private CategoryItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (View) bindings[4],
        (ImageView) bindings[2], (TextView) bindings[3]);
    this.root.setTag(null);
    this.divider.setTag(null);
    this.icon.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.label.setTag(null);
    // Stores this binding on the root view under the data binding tag id, so the library can find
    // the binding again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Both listeners call onClick with their id; executeBindings attaches id 1 to the icon and id
    // 2 to the label.
    rootClickListener = new ClickListener(this, 1);
    itemClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 lies inside every mask tested in executeBindings,
        // so every view is refreshed and earlier bits add nothing.
        mDirtyFlags = 0x40L;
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
    // An id not matched here leaves variableSet false, so the caller learns the variable does not
    // belong to this layout.
    if (83 == variableId) {
      mCategory = (Category) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(83);
      requestRebind();
    } else if (59 == variableId) {
      setLoading((Boolean) variable);
    } else if (151 == variableId) {
      StandardCategoryViewModel viewModel = (StandardCategoryViewModel) variable;
      // Observes the new view model as local field 0; its change events come back through
      // onFieldChange.
      updateRegistration(0, viewModel);
      mViewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(151);
      requestRebind();
    } else if (78 == variableId) {
      setVisible((Boolean) variable);
    } else if (65 == variableId) {
      setEmpty((Boolean) variable);
    } else if (71 == variableId) {
      setRefreshing((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(Boolean loading) {
    mLoading = loading;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public void setEmpty(Boolean empty) {
    mEmpty = empty;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(65);
    requestRebind();
  }

  @Override
  public void setRefreshing(Boolean refreshing) {
    mRefreshing = refreshing;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(71);
    requestRebind();
  }

  @Override
  public void setVisible(Boolean visible) {
    mVisible = visible;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((StandardCategoryViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(StandardCategoryViewModel viewModel, int fieldId) {
    // Only field id 0 marks the view model bit; any other field id is reported as not handled.
    if (fieldId == 0) {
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
    // Copies and clears the bits in one locked step, so a setter called during this pass sets a
    // fresh bit and leads to another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Category category = mCategory;
    Boolean loading = mLoading;
    Boolean visible = mVisible;
    Boolean empty = mEmpty;
    Boolean refreshing = mRefreshing;
    String categoryImgUrl = null;
    String categoryCateNm;

    // When category is null both strings stay null, so the icon gets a null URL together with the
    // no-image drawable and the label gets null text.
    if ((dirtyFlags & 0x42L) != 0 && category != null) {
        categoryImgUrl = category.getImgUrl();
        categoryCateNm = category.getCateNm();
    } else {
        categoryCateNm = null;
    }
    long loadingFlags = dirtyFlags & 0x44L;
    boolean loadingDefault = true;
    boolean loadingNull;
    if (loadingFlags != 0) {
        loadingNull = loading == null;
        if (loadingFlags != 0) {
            dirtyFlags |= loadingNull ? 0x1000L : 0x800L;
        }
    } else {
        loadingNull = false;
    }
    long visibleFlags = dirtyFlags & 0x48L;
    float paddingStart = 0.0F;
    float paddingEnd;
    if (visibleFlags != 0) {
        // safeUnbox turns null into false, so an unset visible flag picks dp_5_half for the right
        // padding and true picks dp_5.
        boolean visibleValue = ViewDataBinding.safeUnbox(visible);
        if (visibleFlags != 0) {
            dirtyFlags |= visibleValue ? 0x4000L : 0x2000L;
        }
        paddingEnd = visibleValue ? this.root.getResources().getDimension(R.dimen.dp_5)
                : this.root.getResources().getDimension(R.dimen.dp_5_half);
    } else {
        paddingEnd = 0.0F;
    }
    long emptyFlags = dirtyFlags & 0x50L;
    float containerDimension;
    if (emptyFlags != 0) {
        // Example: setEmpty(true) sets 0x10, which matches mask 0x50, so the container's top
        // padding becomes dp_0; false or null gives dp_8.
        boolean emptyValue = ViewDataBinding.safeUnbox(empty);
        if (emptyFlags != 0) {
            dirtyFlags |= emptyValue ? 0x100L : 0x80L;
        }
        Resources resources;
        int dimenId;
        // empty ? @dimen/dp_0 : @dimen/dp_8
        if (emptyValue) {
            resources = container.getResources();
            dimenId = R.dimen.dp_0;
        } else {
            resources = container.getResources();
            dimenId = R.dimen.dp_8;
        }
        containerDimension = resources.getDimension(dimenId);
    } else {
        containerDimension = 0.0F;
    }
    long refreshingFlags = dirtyFlags & 0x60L;
    if (refreshingFlags != 0) {
        // Refreshing picks the left padding the same way visible picks the right padding: true
        // gives dp_5, false or null gives dp_5_half.
        boolean refreshingValue = ViewDataBinding.safeUnbox(refreshing);
        if (refreshingFlags != 0) {
            dirtyFlags |= refreshingValue ? 0x400L : 0x200L;
        }
        paddingStart = refreshingValue ? this.root.getResources().getDimension(R.dimen.dp_5)
                : this.root.getResources().getDimension(R.dimen.dp_5_half);
    }
    long dividerFlags = dirtyFlags & 0x44L;
    // a missing loading value counts as true
    boolean dividerVisible = dividerFlags != 0 ? (!loadingNull ? loading.booleanValue() : loadingDefault) : false;

    if ((dirtyFlags & 0x60L) != 0) {
        View rootView = this.root;
        // Reads the view's current top, right and bottom padding so only the left side changes;
        // the right-padding step below likewise keeps the left value just set.
        rootView.setPadding(Math.round(paddingStart), rootView.getPaddingTop(), rootView.getPaddingRight(),
                rootView.getPaddingBottom());
    }
    if ((dirtyFlags & 0x48L) != 0) {
        View rootView = this.root;
        int paddingEndPx = Math.round(paddingEnd);
        rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), paddingEndPx,
                rootView.getPaddingBottom());
    }
    if (dividerFlags != 0) {
        PriceBindings.setVisibleOrGone(this.divider, dividerVisible);
    }
    // Listeners are attached only on a full rebind, which the constructor requests, not on each
    // data change.
    if ((dirtyFlags & 0x40L) != 0) {
        ViewUtils.setThrottledClickListener(this.icon, rootClickListener);
        ViewUtils.setThrottledClickListener(this.label, itemClickListener);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        ImageView icon = this.icon;
        PriceBindings.loadImage(icon, categoryImgUrl,
                AppCompatResources.getDrawable(icon.getContext(), R.drawable.svg_ic_noimg_com));
        ViewUtils.setEllipsizedText(this.label, categoryCateNm);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(container, containerDimension);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    switch(sourceId) {
      case 1: {
        StandardCategoryViewModel viewModel = mViewModel;
        Category category = mCategory;
        if (viewModel != null) {
          viewModel.emitViewId(category);
        }
        break;
      }
      case 2: {
        StandardCategoryViewModel viewModel = mViewModel;
        Category category = mCategory;
        if (viewModel != null) {
          viewModel.emitViewId(category);
        }
        break;
      }
    }
  }
}
