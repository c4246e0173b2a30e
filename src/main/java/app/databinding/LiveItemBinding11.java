/*
 * Holds the views of a live item (a ConstraintLayout root, an image and a title) and the position,
 * fragment and Live data the item binds. Only setViewModel is declared for subclasses; the other
 * two variables are plain fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.base.LiveBannerFragment;

import com.talverex.simsale.data.model.live.Live;

public abstract class LiveItemBinding11 extends ViewDataBinding {

    public static final int ZERO;

    public Integer mPosition;
    /**
     * Named viewModel but typed as LiveBannerFragment; setViewModel takes the same type.
     */
    public LiveBannerFragment viewModel;
    public Live live;

    public final ConstraintLayout root;
    public final ImageView image;

    public final TextView title;

    static {
        ZERO = 0;
    }

    public LiveItemBinding11(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable LiveBannerFragment viewModel);
}
