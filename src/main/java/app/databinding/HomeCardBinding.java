/*
 * Abstract binding for a home card. It keeps two buttons, a card view, three rounded images, two
 * icons, a player view and seven text views, plus the variables selected, pinned, adapter and
 * listener. Only setSelected is declared for a concrete subclass to implement; the other variables
 * are public fields assigned directly.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class HomeCardBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The one abstract setter here; pinned, adapter and listener have none, so writing them does
     * not pass through any setter.
     */
    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    /**
     * Boxed Boolean, so null is possible alongside true and false, and unboxing a null value
     * throws NullPointerException.
     */
    @Nullable
    public java.lang.Boolean selected;
    @Nullable
    public java.lang.Boolean pinned;
    @Nullable
    public com.talverex.simsale.ui.adapter.commerce.HomeAdapter adapter;
    @Nullable
    public com.talverex.simsale.ui.adapter.commerce.HomeAdapter.OnAirLive listener;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.talverex.simsale.ui.view.RoundedImageView image1;
    @NonNull
    public final com.talverex.simsale.ui.view.RoundedImageView image2;
    @NonNull
    public final com.talverex.simsale.ui.view.RoundedImageView image3;
    @NonNull
    public final android.widget.ImageView icon1;
    @NonNull
    public final android.widget.ImageView icon2;
    /**
     * Only the reference to this ExoPlayer PlayerView is kept; no player is created or attached in
     * this class.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView player;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView label1;
    @NonNull
    public final android.widget.TextView label2;
    @NonNull
    public final android.widget.TextView label3;
    @NonNull
    public final android.widget.TextView label4;
    @NonNull
    public final android.widget.TextView label5;

    /**
     * Arguments are positional and many share a type, so swapping two TextViews or
     * RoundedImageViews compiles and binds data to the wrong view. Each field takes the parameter
     * of the same name.
     */
    public HomeCardBinding(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull com.google.android.material.button.MaterialButton primaryButton, 
        @NonNull com.google.android.material.button.MaterialButton secondaryButton, 
        @NonNull androidx.constraintlayout.widget.ConstraintLayout container, 
        @NonNull androidx.cardview.widget.CardView cardContainer, 
        @NonNull com.google.android.material.card.MaterialCardView cardView, 
        @NonNull com.talverex.simsale.ui.view.RoundedImageView image1, 
        @NonNull com.talverex.simsale.ui.view.RoundedImageView image2, 
        @NonNull com.talverex.simsale.ui.view.RoundedImageView image3, 
        @NonNull android.widget.ImageView icon1, 
        @NonNull android.widget.ImageView icon2, 
        @NonNull com.google.android.exoplayer2.ui.PlayerView player, 
        @NonNull android.widget.TextView title, 
        @NonNull android.widget.TextView subtitle, 
        @NonNull android.widget.TextView price, 
        @NonNull android.widget.TextView label1, 
        @NonNull android.widget.TextView label2, 
        @NonNull android.widget.TextView label3, 
        @NonNull android.widget.TextView label4, 
        @NonNull android.widget.TextView label5, 
        @NonNull android.widget.TextView spareText2) {
        super(localFieldobject, root, localFieldIndex);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.cardView = cardView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.player = player;
        this.title = title;
        this.price = price;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }
}
