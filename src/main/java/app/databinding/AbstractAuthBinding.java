/*
 * Declares an abstract data binding that holds a root content layout, five text views and a
 * divider, plus a MyInfoViewModel2 slot. The constructor passes the binding component, root view
 * and observable count to ViewDataBinding and keeps the given views in final fields; concrete
 * subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.MyInfoViewModel2;

public abstract class AbstractAuthBinding extends ViewDataBinding {

    public MyInfoViewModel2 viewModel;

    public final View divider;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final ConstraintLayout contentLayout;
    public final TextView secondText;
    public final TextView thirdText;
    
    public AbstractAuthBinding(Object comp, View root, int viewCount, ConstraintLayout contentL, TextView first,
                                  ConstraintLayout root2, TextView second, TextView third, TextView third2, TextView second2, TextView top,
                                  TextView bottom, TextView bottom2, View divider) {
        // The third argument sets how many observed local fields the base class tracks.
        super(comp, root, viewCount);
        this.contentLayout = root2;
        this.firstText = second;
        this.secondText = third;
        this.thirdText = third2;
        this.fourthText = bottom;
        this.fifthText = bottom2;
        this.divider = divider;
    }

    public abstract void setViewModel(MyInfoViewModel2 viewModel);
}
