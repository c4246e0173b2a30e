/*
 * Base binding for the video area of the product detail screen: a player view, its cover image, a
 * play button, a duration text, a title and an error layout. Each get method returns one stored
 * view under a second name, so getPlayer and getExoPlayerView return the same PlayerView. The
 * variables exist twice, as mPresenter, mSubtitle and mTitle and as presenter, subtitle and title,
 * and nothing here keeps each pair in step.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;

public abstract class ProductDetailBinding10 extends ViewDataBinding {
    public static final int NONE;
    public final ImageView coverImage;
    public final TextView durationText;
    public final ImageButton playButton;
    public final PlayerView playerView;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public ProductDetailFragment.Presenter mPresenter;
    public String mSubtitle;
    public String mTitle;

    static {
        NONE = 0;
    }

    public ProductDetailBinding10(Object obj, View view, int i, TextView textView, RelativeLayout relativeLayout,
                                  ConstraintLayout constraintLayout, ImageView imageView, ImageButton imageButton,
                                  PlayerView playerView2, TextView textView2, TextView textView3) {
        super(obj, view, i);
        titleText = textView;
        rootLayout = relativeLayout;
        coverImage = imageView;
        playButton = imageButton;
        playerView = playerView2;
        durationText = textView2;
        // errorLayout is declared below as a plain View, so it holds the constraint layout
        // argument without its specific type.
        errorLayout = constraintLayout;
    }
    // The variables and views VideoPlayerBinding2 and the product detail fragment read by these names.
    public ProductDetailFragment.Presenter presenter;
    public String subtitle;
    public String title;
    public View errorLayout;
    public PlayerView getPlayer() { return playerView; }
    public TextView getTvDuration() { return durationText; }
    public ImageView getExoArtwork() { return coverImage; }
    public View getClError() { return errorLayout; }
    public PlayerView getExoPlayerView() { return playerView; }
}
