/*
 * Binding base for a title bar: a container, a title text view and the title string set through
 * the abstract setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView titleView;
    public String title;

    public TitleBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        container = constraintLayout;
        titleView = textView;
    }

    public abstract void setTitle(String str);

    /**
     * Returns the same object as the container field.
     */
    public ConstraintLayout getClContainer() {
        return container;
    }
}
