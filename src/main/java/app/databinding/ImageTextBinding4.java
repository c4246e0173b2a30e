/*
 * Binds a layout with one image view and one text view; the constructor only hands the component,
 * root and observed field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {

    public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
