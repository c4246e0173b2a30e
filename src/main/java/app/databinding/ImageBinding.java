/*
 * Abstract binding that keeps a single AppCompatImageView, stored as icon, and declares no binding
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView icon;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.icon = appCompatImageView;
    }
}
