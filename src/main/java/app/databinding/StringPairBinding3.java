/*
 * Base binding carrying a title and a subtitle string, each with an abstract setter for the
 * subclass; it holds no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringPairBinding3 extends ViewDataBinding {
    public String mSubtitle;
    public String mTitle;

    public StringPairBinding3(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);
}
