/*
 * Abstract binding around a ProgressBar that takes title, count and loading variables through
 * abstract setters; count and loading are boxed, so each may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public String title;
    public Integer count;
    public Boolean loading;

    public ProgressBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }

    public abstract void setLoading(Boolean bool);

    public abstract void setCount(Integer num);

    public abstract void setTitle(String str);
}
