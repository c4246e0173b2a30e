/*
 * Holds the views of a live schedule item for a concrete binding, plus the LiveAdapter and Live
 * variables. inflate creates it from the view_live_schedule_live layout through DataBindingUtil.
 * getViewModel and setViewModel read and write the same live field, and the two getters expose the
 * thumbnail and the price text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class LiveItemBinding7 extends ViewDataBinding {
    /**
     * Has no setter in this class.
     */
    public LiveAdapter adapter;
    public final MaterialCardView cardView;
    public final LinearLayout infoLayout;
    public Live live;
    public final ConstraintLayout rootLayout;
    public final TextView priceText;
    public final TextView titleText;
    public final RoundedImageView thumbnail;

    public LiveItemBinding7(Object obj, View view, int i, ConstraintLayout rootLayout, MaterialCardView cardView, RoundedImageView thumbnail, LinearLayout infoLayout, TextView titleText, TextView priceText) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    public static LiveItemBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The returned type is inferred from DataBindingUtil.inflate's type parameter, so it must
        // match the binding class generated for this layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_schedule_live, root, attachToRoot);
    }

    /** The live entry as the item binding names it. */
    public Live getViewModel() {
        return live;
    }

    /**
     * Only assigns the field. It sets no dirty bit and requests no rebind, so this call does not
     * refresh any view.
     */
    public void setViewModel(Live live) {
        this.live = live;
    }

    public RoundedImageView getThumbnailImage() {
        return thumbnail;
    }

    /** The broadcast time text (slot 3). */
    public TextView getDateText() {
        // Returns the priceText field, so both names reach one TextView.
        return priceText;
    }
}
