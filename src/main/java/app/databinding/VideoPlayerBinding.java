/*
 * Abstract binding for a video player layout with an ExoPlayer DefaultTimeBar, previous and next
 * images, a play-pause toggle and a timer text. Its fields keep the root ConstraintLayout and the
 * controls view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final View controlsView;

    public VideoPlayerBinding(Object object, View view, int imageType,
                                 ConstraintLayout rootLayout, AppCompatImageView previousButton,
                                 AppCompatImageView nextButton, DefaultTimeBar timeBar,
                                 ToggleButton playPauseButton, TextView timerText, View controlsView) {
        // The imageType argument goes to ViewDataBinding as its local field count.
        super(object, view, imageType);
        this.rootLayout = rootLayout;
        this.controlsView = controlsView;
    }


}
