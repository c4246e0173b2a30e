/*
 * Abstract data binding base for a layout with one image view, stored once by the constructor,
 * whose subclasses implement setUrl to bind the url variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {

    public String url;
    public final AppCompatImageView avatarView;

    public AvatarBinding(final Object o, final View root, final int n, final AppCompatImageView avatarView) {
        super(o, root, n);
        this.avatarView = avatarView;
    }

    public abstract void setUrl(final String url);
}
