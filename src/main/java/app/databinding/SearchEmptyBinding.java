/*
 * Holds the title, message and count labels of a search empty-state layout, with matching title,
 * message and count values whose abstract setters a subclass implements. bind() attaches to an
 * already inflated view of the view_search_empty layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public abstract class SearchEmptyBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView countView;

    public Integer count;

    public String title;

    public String message;

    public SearchEmptyBinding(final Object bindingComponent, final View root,
                                 final int localFieldCount, TextView titleView, TextView messageView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.countView = countView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setMessage(@Nullable String message);

    public static SearchEmptyBinding bind(View view) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds against the view_search_empty layout id with a null component and casts the
        // result, so a view bound to another binding class fails the cast.
        return (SearchEmptyBinding) ViewDataBinding.bind(null, view, R.layout.view_search_empty);
    }
}
