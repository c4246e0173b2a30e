/*
 * Holds the views of a notice row (a ConstraintLayout root, a LinearLayout container, a title and
 * a date) and the position, NoticeViewModel and Notice the row binds. It also keeps the fragment
 * an adapter hands in. setFragment only stores its argument in the public fragment field and
 * touches no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support.viewmodel.NoticeViewModel;

import com.talverex.simsale.data.model.Notice;

public abstract class NoticeItemBinding2 extends ViewDataBinding {

    public static final int ZERO;

    /**
     * Boxed Integer, so it stays null until assigned.
     */
    public Integer position;
    public NoticeViewModel viewModel;
    public Notice notice;

    public final ConstraintLayout root;

    public final LinearLayout container;
    public final TextView titleView;

    public final TextView dateView;

    static {
        ZERO = 0;
    }

    public NoticeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, LinearLayout container, ImageView attachmentToggle, TextView titleView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.titleView = titleView;
        this.dateView = dateView;
    }


    /** The fragment as the adapter hands it (the row binds nothing to it). */
    public androidx.fragment.app.Fragment fragment;

    public void setFragment(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }
}
