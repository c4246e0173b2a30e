package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import app.data.viewmodel.LiveListViewModel2;
import com.talverex.simsale.ui.fragment.commerce.MyLiveScheduleFragment;

/**
 * Base for the schedule list layout; subclasses implement the three setters.
 */
public abstract class MyLiveScheduleBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final RecyclerView scheduleList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final ConstraintLayout emptyLayout;

    /**
     * A boxed Boolean, so it can be null until setEnabled is called.
     */
    public Boolean enabled;

    public static final int sIncludeId = 0;

    /**
     * localFieldId is passed on to ViewDataBinding as the count of observed fields.
     */
    public MyLiveScheduleBinding(Object bindingComponent, View root, int localFieldId,
                               MaterialButton actionButton, RecyclerView scheduleList,
                               SwipeRefreshLayout refreshLayout, TextView emptyText, ConstraintLayout emptyLayout) {
        super(bindingComponent, root, localFieldId);
        this.actionButton = actionButton;
        this.scheduleList = scheduleList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;

    }

    public abstract void setViewModel(LiveListViewModel2 viewModel);

    public abstract void setFragment(MyLiveScheduleFragment fragment);

    public abstract void setEnabled(Boolean enabled);

}
