/*
 * Abstract binding for a live-commerce banner card combining a MaterialButton, a container, a
 * rounded thumbnail, an ExoPlayer PlayerView and a title TextView, with loading, banner and
 * adapter fields but no setters declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.model.live.GodsBanner;
import com.talverex.simsale.ui.adapter.commerce.VodRecentAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class LiveBannerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton button;
    public final ConstraintLayout container;
    public final RoundedImageView thumbnail;
    public final PlayerView playerView;
    public final TextView titleText;
    /**
     * Boxed so it can be null, a state separate from true and false.
     */
    public Boolean mLoading;

    public GodsBanner mBanner;
    public VodRecentAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    public LiveBannerBinding(Object obj, View view, int i, MaterialButton materialButton,
            ConstraintLayout constraintLayout,
            RoundedImageView roundedImageView, PlayerView playerView, TextView textView,
            TextView textView2) {
        super(obj, view, i);
        this.button = materialButton;
        this.container = constraintLayout;
        this.thumbnail = roundedImageView;
        this.playerView = playerView;
        this.titleText = textView;
    }
}
