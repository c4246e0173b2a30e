/*
 * Binds a review photo item that keeps a listener and an Integer value, stored in the rating
 * field. A throttled click on the container passes that value to the listener's onCount. Setters
 * record dirty bits and request a rebind. executeBindings reads and clears those bits under the
 * lock. Only the full-invalidation bit does any view work, and that work is attaching the click
 * listener once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.review.EditReviewFragment;
import com.talverex.simsale.ui.view.RoundedImageView;

public class EditReviewPhotoBinding extends ReviewRatingBinding2
  implements ClickListener.ClickHandler {

  /**
   * Maps ids of views that have no binding expressions to their slots in the bindings array: photo
   * at 2, play icon at 3.
   */
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  public final View.OnClickListener photoClickListener;

  /**
   * Dirty bits: 0x1 listener, 0x2 rating value, 0x4 full rebind. The constructor's invalidateAll
   * replaces the initial -1 with 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPhoto, 2);
    sViewsWithIds.put(R.id.ivPlay, 3);
  }

  public EditReviewPhotoBinding(
    @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, slots 0 to 3.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EditReviewPhotoBinding(
    DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Zero observed local fields, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0,
      /* ivPhoto */(RoundedImageView) bindings[2],
      /* ivPlay */(AppCompatImageView) bindings[3]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    // Tags the root so a binding lookup from the view returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // set listeners to member field
    this.photoClickListener = new ClickListener(this, 1);

    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable ids 29 and 51 route to the two setters. Any other id returns false so the caller
    // knows this layout has no such variable.
    if (29 == variableId) {
      this.setListener((EditReviewFragment.CountListener) variable);
    } else if (51 == variableId) {
      this.setId((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x4L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setListener(EditReviewFragment.CountListener value) {
    this.listener = value;
    synchronized (this) {
      // executeBindings acts only on 0x4, so setting this bit only schedules a pass; the listener
      // itself is read at click time.
      mDirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(29);
    this.requestRebind();
  }

  @Override
  public void setId(Integer value) {
    // setId writes the rating field, which onClick later hands to the listener.
    this.rating = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(51);
    this.requestRebind();
  }

  @Override
  public final void onClick(int viewId, View view) {
    // Fields are read at click time, so the latest listener and value are used. The value is
    // passed unchanged, even when it is null.
    EditReviewFragment.CountListener viewModel = this.listener;
    Integer viewModelRating = this.rating;
    boolean hasViewModel = viewModel != null;
    if (hasViewModel) {
      // listener.onCount(rating)
      viewModel.onCount(viewModelRating);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    /* execute bindings */
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a setter running during this pass sets
      // bits for the next pass instead of losing them.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // listener:photoClickListener
      ViewUtils.setThrottledClickListener(this.containerLayout, this.photoClickListener);
    }
  }
}
