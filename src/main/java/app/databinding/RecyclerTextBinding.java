/*
 * Abstract binding base that holds references to a RecyclerView, two text views and three divider
 * views. It also holds an item id and a CsMainViewModel variable for a concrete subclass to fill
 * and bind. The constructor passes the component, root view and observable field count to
 * ViewDataBinding, then stores the given views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.support.viewmodel.CsMainViewModel;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    public final View vDividerBottom;
    public final View vDividerMiddle;
    public final View vDividerTop;
    // variables
    public Integer mItemId;
    /**
     * Both variables start null. Nothing in this class reads them, so their use is up to the
     * subclass that binds them.
     */
    public CsMainViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ConstraintLayout clContainer, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View vDividerBottom, @NonNull View vDividerMiddle, @NonNull View vDividerTop) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.vDividerBottom = vDividerBottom;
        this.vDividerMiddle = vDividerMiddle;
        this.vDividerTop = vDividerTop;
    }
}
