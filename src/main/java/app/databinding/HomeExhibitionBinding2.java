/*
 * Binds the home exhibition screen's refresh spinner and empty-state text to two LiveData booleans
 * of a ProductListViewModel. setViewModel and onFieldChange set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-subscribes to each
 * LiveData whose bits are set, and pushes only the affected values to the views. invalidateAll,
 * which the constructor calls, sets bit 16, and every mask tests that bit, so the first pass
 * updates both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.home.HomeExhibitionFragment;
import app.data.viewmodel.ProductListViewModel;
import app.ui.holder.PriceBindings;

public class HomeExhibitionBinding2 extends HomeExhibitionBinding {
   /**
    * Maps the RecyclerView's id to slot 3 of the array mapBindings fills, so the constructor can
    * read it from bindings[3].
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 means the loading LiveData changed, 2 the refreshing LiveData changed, 4 the view
    * model was replaced or changed, and 16 a full invalidation.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.rvProduct, 3);
   }

   public HomeExhibitionBinding2(DataBindingComponent component, View view) {
      // mapBindings walks the layout into an array of 4 views, slots 0 to 3, which the private
      // constructor casts into place.
      this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
   }

   private HomeExhibitionBinding2(DataBindingComponent component, View view, Object[] bindings) {
      // 3 is the number of observed local fields: the two LiveData (ids 0 and 1) and the view
      // model (id 2).
      super(component, view, 3, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1], (TextView) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      // Clears the tags the generated layout uses to mark bound views, so the views no longer
      // carry those markers after mapping.
      this.rootLayout.setTag(null);
      this.refreshLayout.setTag(null);
      this.emptyText.setTag(null);
      // Stores this binding on the root view under the data binding tag id, where DataBindingUtil
      // looks it up.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Copying and then zeroing under the lock means a change that arrives while the views are
      // being updated sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProductListViewModel viewModel = this.viewModel;
      boolean refreshing = false;
      boolean emptyVisible;
      // 0x17 covers bits 1, 2, 4 and 16; if none of them is set, neither LiveData is read.
      // Example: flags 1 passes this test and the 0x15 test but fails 0x16, so only the refreshing
      // value is read, and below only the refresh layout is updated.
      if ((dirtyFlags & 0x17L) != 0L) {
         if ((dirtyFlags & 0x15L) != 0L) {
            LiveData loadingState;
            if (viewModel != null) {
               loadingState = viewModel.loadingState;
            } else {
               loadingState = null;
            }

            // Re-subscribes local field 0 to the current loading LiveData, so that after a view
            // model swap the binding follows the new one.
            this.updateLiveDataRegistration(0, loadingState);
            // safeUnbox turns a missing view model, a null LiveData or a null value into false.
            refreshing = safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
         } else {
            refreshing = false;
         }

         if ((dirtyFlags & 0x16L) != 0L) {
            LiveData refreshingState;
            if (viewModel != null) {
               refreshingState = viewModel.isRefreshing;
            } else {
               refreshingState = null;
            }

            this.updateLiveDataRegistration(1, refreshingState);
            // The empty text's visibility is taken from the view model's isRefreshing LiveData,
            // registered as local field 1.
            emptyVisible = safeUnbox(refreshingState != null ? (Boolean) refreshingState.getValue() : null);
         } else {
            emptyVisible = false;
         }
      } else {
         emptyVisible = false;
      }

      // Views are touched only for bits that were set, so a change in one LiveData never rewrites
      // the other view.
      if ((dirtyFlags & 0x15L) != 0L) {
         this.refreshLayout.setRefreshing(refreshing);
      }

      if ((dirtyFlags & 0x16L) != 0L) {
         PriceBindings.setVisibleOrGone(this.emptyText, emptyVisible);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit, including the 16 from invalidateAll, counts as pending.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, because 16 alone already makes every branch of executeBindings
         // run.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            ProductListViewModel model = (ProductListViewModel) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         androidx.lifecycle.MutableLiveData refreshingState = (androidx.lifecycle.MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      androidx.lifecycle.MutableLiveData loadingState = (androidx.lifecycle.MutableLiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // 149 and 41 are the ids of the viewModel and fragment variables; any other id returns false
      // so the caller knows it was not handled here.
      if (149 == variableId) {
         this.setViewModel((ProductListViewModel) value);
         handled = true;
      } else if (41 == variableId) {
         this.setFragment((HomeExhibitionFragment) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(ProductListViewModel viewModel) {
      // Registering the view model as local field 2 routes its own change notifications to
      // onFieldChange.
      this.updateRegistration(2, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      // Bit 4 is in both the 0x15 and 0x16 masks, so a new view model re-reads both LiveData on
      // the next pass.
      this.notifyPropertyChanged(149);
      this.requestRebind();
   }

   @Override
   public void setFragment(HomeExhibitionFragment fragment) {
   }
}
