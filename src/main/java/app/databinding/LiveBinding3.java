/*
 * Binding base for a live item row: a container, a bottom bar, a divider, a thumbnail and a title,
 * plus the Live item, its position and a StandardCategoryViewModel. Subclasses implement the
 * fragment and live setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.live.Live;

public abstract class LiveBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ConstraintLayout container;
    public final ConstraintLayout bottomBar;
    public final View divider;
    public final ImageView thumbnail;
    public final TextView titleView;
    public Live live;
    public Integer position;
    public StandardCategoryViewModel mViewModel;

    /**
     * The two constraint layouts arrive as container then bottom bar, followed by the divider, the
     * thumbnail and the title, and are stored in that order.
     */
    public LiveBinding3(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, ImageView imageView, TextView textView) {
        super(obj, view, i);
        container = constraintLayout;
        bottomBar = constraintLayout2;
        divider = view2;
        thumbnail = imageView;
        titleView = textView;
    }

    public abstract void setFragment(Fragment fragment);

    public abstract void setLive(Live live);
}
