/*
 * Binds a time-sale feed header: the feed's type title is handed to PriceBindings.loadImage with
 * the image view, and a click on the title text is forwarded to the product adapter. setVariable
 * and setAdapter store their value, set a bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The RecyclerView is mapped but never bound here, and the adapter is read only at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.FeedTimesale;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import app.utils.ViewUtils;

@SuppressWarnings("unchecked")
public class FeedTimesaleBinding2 extends FeedTimesaleBinding implements ClickListener.ClickHandler {

  /**
   * Views that have an id but no binding expression; rvTimesale gets slot 3 of the four-slot
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // 0x1: feed changed, 0x2: adapter changed, 0x4: full rebind
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  /**
   * Routes clicks back to onClick with id 1; it is attached to titleText only on a full rebind.
   */
  public final View.OnClickListener mCallback;

  static {
    sViewsWithIds.put(R.id.rvTimesale, 3);
  }

  public FeedTimesaleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FeedTimesaleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, so onFieldChange has nothing to handle; slots 1, 3 and 2
    // become the superclass image, list and title views.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
    );
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.mCallback = new ClickListener(this, 1);
    // Replaces the initial -1 with the full-rebind bit 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (37 == variableId) {
      this.feed = (FeedTimesale) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(37);
      requestRebind();
    } else if (1 == variableId) {
      setAdapter((ProductAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(ProductAdapter adapter) {
    this.adapter = adapter;
    synchronized (this) {
      // Bit 0x2 causes a rebind pass, but executeBindings tests only 0x1 and 0x4, so a new adapter
      // changes no view; onClick picks it up on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void onClick(int id, View view) {
    // localize variables for thread safety
    ProductAdapter adapter = this.adapter;
    boolean holderJavaLangObjectNull = adapter != null;

    if (holderJavaLangObjectNull) {
      // The item argument is null, so the adapter gets only the clicked view.
      adapter.onItemClick(view, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits under the lock means a change that arrives while views update
    // sets fresh bits for its own pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FeedTimesale item = this.feed;
    // 0x5 covers a feed change and a full rebind; after invalidateAll the flags are 0x4, and 0x4 &
    // 0x5 is nonzero, so loadImage runs even with no feed, receiving a null title.
    long itemDirtyFlags = 0x5L & dirtyFlags;
    String itemTypeTitle = itemDirtyFlags != 0L && item != null ? item.getTypeTitle() : null;

    if (itemDirtyFlags != 0L) {
      PriceBindings.loadImage(this.imageView, itemTypeTitle, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Set only on a full rebind, because the listener reads the adapter when clicked, not when
      // bound.
      ViewUtils.setThrottledClickListener(this.titleText, this.mCallback);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs; nothing is lost because both checks in executeBindings treat
      // 0x4 as dirty.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    public static FeedTimesaleBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_product_feed_timesale, root, attachToRoot);
    }
}
