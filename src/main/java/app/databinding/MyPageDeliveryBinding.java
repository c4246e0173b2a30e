/*
 * Binds the my-page delivery section. It maps six views, keeps a MyPageViewModel set through
 * setVariable, and forwards clicks on the root layout to that view model. The constructor ends in
 * invalidateAll, whose bit 4 is the only bit executeBindings acts on, so the throttled click
 * listener is installed on the first pass. View model changes only set bit 1 and request a rebind,
 * while clicks read whichever view model is current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

public class MyPageDeliveryBinding extends MyPageBinding6 implements ClickListener.ClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 means the view model was set or changed, and 4 means a full invalidation.
    */
   public long mDirtyFlags = -1L;
   /**
    * Built with this binding as its handler and source id 1.
    */
   public final View.OnClickListener clickListener;

   // Positions of the views that have ids but no binding expressions
   static {
      sViewsWithIds.put(R.id.clDeliveryOrderProduct, 2);
      sViewsWithIds.put(R.id.tvDeliveryOrderTitle, 3);
      sViewsWithIds.put(R.id.rvDeliveryProduct, 4);
      sViewsWithIds.put(R.id.vLine, 5);
   }

   public MyPageDeliveryBinding(DataBindingComponent component, View view) {
      // mapBindings fills six slots, with slots 2 to 5 taken from sViewsWithIds; the private
      // constructor casts all six into the parent's fields.
      this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
   }

   private MyPageDeliveryBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 1, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[3], (View) bindings[5]);
      this.rootLayout.setTag(null);
      this.itemList.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Created before invalidateAll, so the listener exists when the first executeBindings
      // installs it.
      this.clickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // 151 is the view model id. 41 is accepted and returns true without storing anything, and
      // any other id returns false.
      if (151 == variableId) {
         MyPageViewModel model = (MyPageViewModel) value;
         // Local field 0 is the view model itself, so its change notifications come back through
         // onFieldChange.
         this.updateRegistration(0, model);
         this.viewModel = model;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(151);
         this.requestRebind();
      } else {
         if (41 != variableId) {
            return false;
         }
         // The fragment variable is accepted but not used by this layout
         Fragment fragment = (Fragment) value;
      }
      return true;
   }

   @Override
   public final void onClick(int sourceId, View view) {
      // The null check and the call below both use this single read of the field.
      MyPageViewModel viewModel = this.viewModel;
      boolean hasViewModel;
      if (viewModel != null) {
         hasViewModel = true;
      } else {
         hasViewModel = false;
      }

      // Nothing happens without a view model or a view. The source id is not consulted, so every
      // click sent here posts the clicked view's id.
      if (hasViewModel && view != null) {
         viewModel.postTrigger(view.getId());
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 1 from view model changes never reaches this branch, so the listener is set only after
      // invalidateAll.
      if ((dirtyFlags & 4L) != 0L) {
         ViewUtils.setThrottledClickListener(this.rootLayout, this.clickListener);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      MyPageViewModel model = (MyPageViewModel) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
