/*
 * Base binding for the ReviewDeclarationDialog layout: cancel and confirm buttons, a RadioGroup of
 * choices and two line views. The dialog and a ReviewDeclarationViewModel are variables supplied
 * through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.scroll.ReviewDeclarationViewModel;
import com.talverex.simsale.ui.view.dialog.ReviewDeclarationDialog;

public abstract class ReviewDeclarationBinding extends ViewDataBinding {
   public ReviewDeclarationDialog dialog;
   public ReviewDeclarationViewModel viewModel;
   public final AppCompatButton cancelButton;
   public final AppCompatButton confirmButton;
   public final View divider;
   public final RadioGroup radioGroup;
   public final View separator;

   /**
    * The buttons, the group and the line views are kept in final fields; the dialog and view model
    * stay null until assigned.
    */
   public ReviewDeclarationBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton cancelButton, AppCompatButton confirmButton, View divider, RadioGroup radioGroup, AppCompatTextView titleText, View separator) {
      super(bindingComponent, root, localFieldCount);
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.divider = divider;
      this.radioGroup = radioGroup;
      this.separator = separator;
   }

   public abstract void setDialog(ReviewDeclarationDialog dialog);

   public abstract void setViewModel(ReviewDeclarationViewModel viewModel);
}
