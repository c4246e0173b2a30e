/*
 * Abstract binding for one FAQ list row, keeping its root layout, a LinearLayout container, the
 * title TextView and a divider view, plus Faq and FaqViewModel variable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support.viewmodel.FaqViewModel;

import com.talverex.simsale.data.model.Faq;

public abstract class FaqItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;
    public final LinearLayout container;
    public final TextView titleText;
    public final View divider;
    public Faq mFaq;
    public FaqViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FaqItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2, ImageView imageView,
            LinearLayout linearLayout,
            TextView textView, View view2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.container = linearLayout;
        this.titleText = textView;
        this.divider = view2;
    }

    /**
     * Returns the same TextView object as titleText, so code using either name changes the same
     * view.
     */
    public TextView getTvTitle() {
        return titleText;
    }
}
