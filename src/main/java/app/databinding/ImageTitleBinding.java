/*
 * Holds one ImageView of an image-with-title layout. The constructor gets a second ImageView but
 * does not keep it, and the title string is set through setTitle, which the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public final ImageView imageView;
    public String title;

    public ImageTitleBinding(Object obj, View view, int i, ImageView imageView, ImageView secondImageView) {
        super(obj, view, i);
        this.imageView = imageView;
    }

    public abstract void setTitle(String str);
}
