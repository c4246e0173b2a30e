/*
 * Abstract base binding that holds an ImageView and a TextView and leaves the
 * AlarmSettingViewModel setter to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AlarmSettingViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setCommerceViewModel(AlarmSettingViewModel commerceViewModel);
}
