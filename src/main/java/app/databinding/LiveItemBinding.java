/*
 * Holds the views of one live broadcast card: a follow button, a card with thumbnail, avatar and
 * badge images, a live icon, an ExoPlayer PlayerView and several text labels. Four nullable values
 * sit in public fields: the LiveAdapter, the Live item, and the following and liked flags. Only
 * setFollowing is declared as an abstract setter. inflate() creates the binding from the
 * view_live_onair layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class LiveItemBinding extends ViewDataBinding  {

    public static final int NO_ID_INDEX = 0;

    @Nullable
    public LiveAdapter adapter;

    @Nullable
    public Live live;

    @Nullable
    public Boolean following;

    @Nullable
    public Boolean liked;

    @NonNull
    public final MaterialButton followButton;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RoundedImageView thumbnailView;

    @NonNull
    public final RoundedImageView avatarView;

    @NonNull
    public final RoundedImageView badgeView;

    @NonNull
    public final ImageView liveIcon;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    /**
     * The constructor keeps thirteen of its view arguments, and several field names differ from
     * the argument names. cardLayout fills cardView, title fills titleText, subtitle fills
     * timeText, desc fills countText, price fills priceText and label fills statusText.
     */
    public LiveItemBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  MaterialButton followButton,
                                  ConstraintLayout itemLayout,
                                  CardView playerLayout,
                                  MaterialCardView cardLayout,
                                  RoundedImageView thumbnailView,
                                  RoundedImageView avatarView,
                                  RoundedImageView badgeView,
                                  ImageView liveIcon,
                                  PlayerView playerView,
                                  TextView count,
                                  TextView title,
                                  TextView subtitle,
                                  TextView desc,
                                  TextView price,
                                  TextView label,
                                  TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.itemLayout = itemLayout;
        this.cardView = cardLayout;
        this.thumbnailView = thumbnailView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.liveIcon = liveIcon;
        this.playerView = playerView;
        this.titleText = title;
        this.timeText = subtitle;
        this.countText = desc;
        this.priceText = price;
        this.statusText = label;
    }

    /**
     * Takes a boxed Boolean, so null is allowed as a third state besides true and false.
     */
    public abstract void setFollowing(@Nullable Boolean following);

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters, the usual choice for RecyclerView items.
     */
    public static LiveItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_onair, root, attachToRoot);
    }
}
