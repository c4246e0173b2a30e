/*
 * Binds a review media page, made of an included review bar, a ViewPager2, a page label and a
 * bottom dim view, to a presenter, a content item and a position. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings forwards only the changed values into
 * the included bar and then runs that bar's own bindings. The presenter is stored but not
 * registered as an observable, so changes inside it do not cause a rebind; only calling a setter
 * does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.data.scroll.ReviewRecommendViewModel;

import com.talverex.simsale.BR;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.review.CmContent;

public class ReviewContentBinding4 extends ReviewContentBinding3 {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 the root layout, 1 the included view_multi_media_content_review bar, 2 the
    // pager, 3 the page label, 4 the bottom dim view; the private constructor reads bindings[] by
    // these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"view_multi_media_content_review"},
            new int[] {1},
            new int[] {com.talverex.simsale.R.layout.view_multi_media_content_review});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talverex.simsale.R.id.vp, 2);
    sViewsWithIds.put(com.talverex.simsale.R.id.tvPage, 3);
    sViewsWithIds.put(com.talverex.simsale.R.id.vBottomDim, 4);
  }
  public final ConstraintLayout mboundView0;

  public ReviewContentBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ReviewContentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single local observable field, the included bar at index 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[3]
        , (View) bindings[4]
        , (ReviewEditBinding) bindings[1]
        , (ViewPager2) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the included bar, so the bar's rebind requests are
    // handled through this one.
    setContainedBinding(this.includeBar);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the included bar, so its LiveData observation follows
    // this screen's lifecycle.
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit; all three masks in executeBindings include it, so a full
        // rebind pushes all three values.
        mDirtyFlags = 0x10L;
    }
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if this binding has any dirty bit or the included bar still has unbound
    // changes.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 151, 83 and 2 map to presenter, content and position; any other id returns false.
    if (151 == variableId) {
      setPresenter((ReviewRecommendViewModel) variable);
    }
    else if (83 == variableId) {
      setContent((CmContent) variable);
    }
    else if (2 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        // Bit 0x8 feeds the 0x18 mask that calls setRating.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setContent(CmContent Content) {
    this.mContent = Content;
    synchronized(this) {
        // Bit 0x4 feeds the 0x14 mask that calls setReview.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  @Override
  public void setPresenter(ReviewRecommendViewModel Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // Bit 0x2 feeds the 0x12 mask that calls setDraft.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeBar((ReviewEditBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(ReviewEditBinding includeBar, int fieldId) {
    // Only a whole-object change of the included bar marks this binding dirty.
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
    // Copying and clearing the bits under the lock lets setters called during this pass set bits
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ReviewRecommendViewModel presenter = mPresenter;
    CmContent content = mContent;
    java.lang.Integer position = mPosition;

    // For example, setPosition(3) alone gives 0x8: only setRating(3) runs and content and
    // presenter are left as they were.
    if ((dirtyFlags & 0x18L) != 0) {
        this.includeBar.setRating(position);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.includeBar.setReview(content);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.includeBar.setDraft(presenter);
    }
    // Runs the bar's pending bindings now, after its rating, review and draft were set above, so
    // they appear in this pass.
    executeBindingsOn(includeBar);
  }
  // dirty flags: 0x1 include, 0x2 presenter, 0x4 content, 0x8 position, 0x10 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
