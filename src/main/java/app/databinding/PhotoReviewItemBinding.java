/*
 * Abstract binding for one photo review item: a root layout, the CmContent shown and a click
 * listener. setReviewContent is an alias of the abstract setContent.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.review.CmContent;
import com.talverex.simsale.ui.view.dialog.PhotoReviewListDialog;

public abstract class PhotoReviewItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * These public fields are not written by this class. They match what the setters received only
   * if the subclass assigns them.
   */
  public CmContent reviewContent;

  public PhotoReviewListDialog.OnCmContentClickListener listener;

  public PhotoReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
  }

  public abstract void setContent(CmContent reviewContent);

  /** The content under the name the photo review list's holder sets it by. */
  public void setReviewContent(CmContent reviewContent) {
    // Forwards unchanged, so the subclass's setContent is the one place where the content is
    // handled.
    setContent(reviewContent);
  }

  public abstract void setListener(PhotoReviewListDialog.OnCmContentClickListener listener);
}
