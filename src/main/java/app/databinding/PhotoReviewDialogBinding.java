/*
 * Base binding for a dialog layout made of one RecyclerView, with the PhotoReviewListDialog as its
 * layout variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.ui.view.dialog.PhotoReviewListDialog;

public abstract class PhotoReviewDialogBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public PhotoReviewListDialog dialog;

  public PhotoReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so a subclass decides how the dialog is stored and when the list rebinds.
   */
  public abstract void setDialog(PhotoReviewListDialog dialog);
}
