/*
 * Abstract data binding for a media player's control layout. Its constructor accepts the root and
 * control box ConstraintLayouts, time and status texts, play, repeat and mute controls, an
 * ExoPlayer DefaultTimeBar and a quality ToggleButton, and it exposes the root as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlBinding extends ViewDataBinding {

    // 레이아웃 요소 바인딩 변수
    public final ConstraintLayout rootLayout;

    // 생성자
    public PlayerControlBinding(Object component,
                                View rootView,
                                int localFieldId,
                                ConstraintLayout rootLayout,
                                ConstraintLayout playerControlBox,
                                TextView currentTimeText,
                                ImageView thumbnailImage,
                                ImageButton playPauseButton,
                                ImageButton repeatButton,
                                TextView durationText,
                                DefaultTimeBar progressBar,
                                TextView positionText,
                                ImageView muteButton,
                                TextView initializingText,
                                ToggleButton qualityButton) {

        // The third argument reaches ViewDataBinding as the count of observable local fields that
        // a subclass may register.
        super(component, rootView, localFieldId);

        // 루트 레이아웃 설정
        this.rootLayout = rootLayout;
    }
}
