/*
 * Holds a two-line text row (title and subtitle AppCompatTextViews and a divider) and three
 * @Bindable variables: title, subtitle and a count. A concrete subclass implements their abstract
 * setters to push the values into the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringPairBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final View divider;

    @Bindable
    public String subtitle;

    /**
     * Boxed Integer, so null is a valid value distinct from 0.
     */
    @Bindable
    public Integer count;

    @Bindable
    public String title;

    public StringPairBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleView, AppCompatTextView subtitleView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setTitle(@Nullable String title);
}
