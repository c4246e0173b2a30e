/*
 * Base binding for a tabbed section with left and right buttons, a list, a tab layout, and title
 * and subtitle texts, plus a flag and a title as bound values. The constructor keeps those views.
 * setAbove forwards to the abstract setFlag, so both names update the same variable through the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public abstract class TabbedScrollBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton leftButton;
    public final RecyclerView recyclerView;
    public final MaterialButton rightButton;
    public final TabLayout tabLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Only flag has a setter declared here, reached through either setFlag or setAbove; title is
     * assigned directly.
     */
    public Boolean flag;
    public String title;

    static {
        NONE = 0;
    }

    public TabbedScrollBinding2(Object obj, View view, int i, MaterialButton materialButton,
                                MaterialButton materialButton2, RecyclerView recyclerView2,
                                ConstraintLayout constraintLayout, NestedScrollableHost nestedScrollableHost,
                                TabLayout tabLayout2, TextView textView, TextView textView2) {
        super(obj, view, i);
        leftButton = materialButton;
        rightButton = materialButton2;
        recyclerView = recyclerView2;
        tabLayout = tabLayout2;
        titleText = textView;
        subtitleText = textView2;
    }

    public abstract void setFlag(Boolean bool);

    /** The name the fragments and listeners call: the flag is whether the list lies above (wrapping grid). */
    public void setAbove(Boolean bool) {
        setFlag(bool);
    }
}
