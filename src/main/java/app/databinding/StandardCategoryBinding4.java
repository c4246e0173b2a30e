/*
 * Base binding for a layout with a main and a sub category RecyclerView, a title, three divider
 * views and a StandardCategoryViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;

public abstract class StandardCategoryBinding4 extends ViewDataBinding {
   public static final int DEFAULT_CATEGORY = 0;
   public StandardCategoryViewModel viewModel;
   public final View leftDivider;
   public final View rightDivider;
   public final RecyclerView mainCategoryList;
   public final RecyclerView subCategoryList;
   public final TextView titleText;
   public final View bottomDivider;

   /**
    * The two lists are separate final fields; the view model is not set by the constructor and
    * stays null until written.
    */
   public StandardCategoryBinding4(Object bindingComponent, View root, int localFieldCount, ConstraintLayout categoryLayout, ConstraintLayout mainLayout, ConstraintLayout subLayout,
         View leftDivider, View rightDivider, RecyclerView mainCategoryList, RecyclerView subCategoryList, TextView headerText, TextView titleText, View bottomDivider) {
      super(bindingComponent, root, localFieldCount);
      this.leftDivider = leftDivider;
      this.rightDivider = rightDivider;
      this.mainCategoryList = mainCategoryList;
      this.subCategoryList = subCategoryList;
      this.titleText = titleText;
      this.bottomDivider = bottomDivider;
   }
}
