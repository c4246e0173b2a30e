/*
 * Abstract binding for a list screen with an included toolbar, a divider and a RecyclerView; the
 * title is set through setTitle while the fragment variable is only a public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * The toolbar include's own binding object.
     */
    public final ToolbarHomeBinding includedHeader;
    public final View divider;
    public final RecyclerView recyclerView;
    public String mTitle;
    public Fragment fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListFragmentBinding(Object obj, View view, int i, ToolbarHomeBinding toolbarHomeBinding, View view2,
            RecyclerView recyclerView) {
        super(obj, view, i);
        this.includedHeader = toolbarHomeBinding;
        this.divider = view2;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(String title);
}
