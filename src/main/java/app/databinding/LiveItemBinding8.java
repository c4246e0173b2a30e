/*
 * Binds a live banner row: the Live item and the list position set the container's background
 * color, the Live item alone decides whether the container and the bottom bar show, and it also
 * supplies the banner status text. A click on the container passes the live item to the view
 * model. Setters mark bits in mDirtyFlags under a lock and request a rebind; executeBindings takes
 * and clears the bits and touches only the views they cover. inflate builds the binding from the
 * live banner layout.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.ui.base.LiveBannerFragment;
import androidx.databinding.DataBindingComponent;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.live.Live;
import app.utils.ViewUtils;

public class LiveItemBinding8 extends LiveBinding3 implements ClickListener.ClickHandler {
  /**
   * Maps the tag and bottom divider view ids to binding slots 3 and 4, so mapBindings places those
   * views by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 0x1 view model, 0x4 live, 0x8 position, 0x10 full rebind. All bits stay set until the
   * constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public final View.OnClickListener clickListener;
  public final ConstraintLayout layoutRoot;
  public final TextView tvTitleTag;

  static {
    sViewsWithIds.put(R.id.ivTagLive, 3);
    sViewsWithIds.put(R.id.dividerBottom, 4);
  }

  public LiveItemBinding8(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LiveItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
        (View) bindings[4], (ImageView) bindings[3], (TextView) bindings[2]);
    // layoutRoot and tvTitleTag are further names for the superclass's bottomBar and titleView,
    // not separate views.
    this.layoutRoot = bottomBar;
    this.tvTitleTag = titleView;
    this.container.setTag(null);
    this.layoutRoot.setTag(null);
    this.tvTitleTag.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (41 == variableId) {
      // the fragment is accepted but not bound by this layout
      Fragment fragment = (Fragment) variable;
    } else if (89 == variableId) {
      setLive((Live) variable);
    } else if (151 == variableId) {
      StandardCategoryViewModel viewModel = (StandardCategoryViewModel) variable;
      updateRegistration(0, viewModel);
      mViewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(151);
      requestRebind();
    } else if (143 == variableId) {
      // A null position is stored as is; executeBindings unboxes it to 0 when it picks the color.
      position = (Integer) variable;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(143);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLive(Live live) {
    this.live = live;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(89);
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Live live = this.live;
    Integer position = this.position;
    // Mask 0x1c covers live, position and full rebind, so a position change alone recolors the
    // container.
    long colorFlags = dirtyFlags & 0x1cL;
    boolean visible = false;
    int backgroundColor = 0;

    if (colorFlags != 0) {
        // Visible only when the live item is non-null and its bit or the full-rebind bit is set.
        // After a position-only change, visible stays false, but the 0x14 block below is skipped,
        // so visibility is left as it was.
        if ((dirtyFlags & 0x14L) != 0 && live != null) {
            visible = true;
        }
        backgroundColor = LiveBannerFragment.parseBannerColor(ViewDataBinding.safeUnbox(position), live);
    }
    if (colorFlags != 0) {
        this.container.setBackground(new ColorDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0x10L) != 0) {
        ViewUtils.setThrottledClickListener(this.container, clickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        PriceBindings.setVisibleOrGone(this.container, visible);
        PriceBindings.setVisibleOrGone(this.layoutRoot, visible);
        // Runs on a live change or a full rebind; a null live item hides both the container and
        // the bottom bar.
        ViewUtils.setLiveBannerStatus(this.tvTitleTag, live);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    StandardCategoryViewModel viewModel = mViewModel;
    Live live = this.live;
    if (viewModel != null) {
      viewModel.emitViewId(live);
    }
  }

  @Override
  public void setFragment(Fragment fragment) {}

    /**
     * Inflates view_standard_category_live_banner through DataBindingUtil, which returns the
     * binding made for that layout; attachToRoot has its usual LayoutInflater meaning.
     */
    public static LiveItemBinding8 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_standard_category_live_banner, root, attachToRoot);
    }
}
