/*
 * Base binding for one filter chip. It keeps the Chip view and two variables, a category filter
 * item and a search result view model; concrete bindings supply them through the abstract setters,
 * and callers read them back through the getters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.viewmodel.search.SearchResultViewModel;
import app.ui.search.category.SearchResultCategoryAdapter;

public abstract class ChipBinding extends ViewDataBinding {
   public SearchResultCategoryAdapter.Item mFilter;
   public SearchResultViewModel mChipOption;
   public final Chip chip;

   public ChipBinding(Object bindingComponent, View root, int localFieldCount, Chip chip) {
      super(bindingComponent, root, localFieldCount);
      this.chip = chip;
   }

   /**
    * Returns the stored field as is, which is null before anything assigns it.
    */
   public SearchResultCategoryAdapter.Item getFilter() {
      return mFilter;
   }

   public SearchResultViewModel getChipOption() {
      return mChipOption;
   }

   public abstract void setFilter(SearchResultCategoryAdapter.Item filter);

   public abstract void setChipOption(SearchResultViewModel chipOption);
}
