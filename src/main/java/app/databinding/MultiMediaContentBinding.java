/*
 * Base binding for a review media item. It keeps the button, container, thumbnail, play icon and
 * player view supplied by a subclass constructor. It holds the media, fragment and selected values
 * in public fields and declares the media and fragment setters, which the subclass implements. The
 * selected field is a Boolean, so it may be null as well as true or false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.model.review.Media;
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment;

public abstract class MultiMediaContentBinding extends ViewDataBinding {
  public Media media;
  public MultiMediaContentFragment fragment;
  public final MaterialButton button;
  public final ConstraintLayout container;
  public final AppCompatImageView thumbnail;
  public final AppCompatImageView playIcon;
  public final PlayerView playerView;
  public Boolean selected;

  public MultiMediaContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout container, AppCompatImageView thumbnail,
      AppCompatImageView playIcon, PlayerView playerView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.playerView = playerView;
  }

  public abstract void setMedia(Media media);

  public abstract void setFragment(MultiMediaContentFragment fragment);
}
