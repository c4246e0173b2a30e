/*
 * Holds the views of a my-page layout for a concrete binding: header and menu layouts, a list,
 * name, grade and point texts, and two dividers. The String variables grade, nickname and point
 * and the MyPageViewModel have no setters here. setFragment is left to the subclass and has no
 * matching field in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public abstract class MyPageBinding11 extends ViewDataBinding {
    public final View dividerTop;
    public final View dividerBottom;
    public final ConstraintLayout headerLayout;
    public final TextView gradeText;
    public String grade;
    public final ConstraintLayout menuLayout;
    public final TextView nameText;
    public String nickname;
    public final TextView pointText;
    public String point;
    public final RecyclerView recyclerView;
    public MyPageViewModel viewModel;

    /**
     * Ten views arrive, but innerLayout and labelText are not kept, so only eight fields are set.
     */
    public MyPageBinding11(Object obj, View view, int i, ConstraintLayout headerLayout, ConstraintLayout innerLayout, ConstraintLayout menuLayout, RecyclerView recyclerView, TextView nameText, TextView gradeText, TextView labelText, TextView pointText, View dividerTop, View dividerBottom) {
        super(obj, view, i);
        this.headerLayout = headerLayout;
        this.menuLayout = menuLayout;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.gradeText = gradeText;
        this.pointText = pointText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setFragment(Fragment fragment2);
}
