/*
 * Binding base for a single text label and the string it shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView label;
    public String text;

    public LabelBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        label = textView;
    }

    /**
     * Passes no parent and attachToRoot false, so the caller gets a detached view and must attach
     * it.
     */
    public static LabelBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_tooltip, null, false);
    }
}
