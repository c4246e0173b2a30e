/*
 * Abstract binding for a my-page list screen. It keeps header and content layouts, a RecyclerView
 * passed in as rvLikes, an empty-state text and an included placeholder binding. It also holds
 * memberName and a MyPageViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public abstract class MyPageBinding7 extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final PlaceholderBinding placeholder;

    /**
     * headerText is taken but not stored, and bodyText becomes emptyText; all other fields take
     * the argument at the same position.
     */
    public MyPageBinding7(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout headerLayout, ConstraintLayout contentLayout,
                             RecyclerView rvLikes,
                             TextView headerText, TextView bodyText, PlaceholderBinding placeholder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = rvLikes;
        this.emptyText = bodyText;
        this.placeholder = placeholder;
    }
    public final static int sViewIdFlag = 0;
    public String memberName;
    public MyPageViewModel viewModel;

    /**
     * Only setFragment is abstract; memberName and viewModel have no setters and are assigned
     * directly.
     */
    public abstract void setFragment(Fragment value);
}
