/*
 * Base binding that builds a review entry from six included MediaContentBinding sections, header,
 * body, footer, actions, reply and divider, with a ReviewPositionViewModel and a CmContent as
 * layout variables set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ReviewPositionViewModel;
import com.talverex.simsale.data.model.review.CmContent;

public abstract class ReviewContentBinding extends ViewDataBinding {
  public final MediaContentBinding header;

  public final MediaContentBinding body;

  public final MediaContentBinding footer;

  public final MediaContentBinding actions;

  public final MediaContentBinding reply;

  public final MediaContentBinding divider;

  public ReviewPositionViewModel viewModel;

  public CmContent content;

  /**
   * All six parameters share one type, so their order alone decides which included section becomes
   * which field; a swap compiles and binds the wrong section.
   */
  public ReviewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaContentBinding header, MediaContentBinding body, MediaContentBinding footer,
      MediaContentBinding actions, MediaContentBinding reply, MediaContentBinding divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.body = body;
    this.footer = footer;
    this.actions = actions;
    this.reply = reply;
    this.divider = divider;
  }

  public abstract void setViewModel(ReviewPositionViewModel viewModel);

  public abstract void setContent(CmContent content);
}
