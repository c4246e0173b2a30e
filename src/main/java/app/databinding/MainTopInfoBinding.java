/*
 * Base binding for a header item made of an image and a title text, with a field holding the
 * MainTopInfo model to show. The constructor keeps both views and passes the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.MainTopInfo;

public abstract class MainTopInfoBinding extends ViewDataBinding {

    public static final int NONE;
    public final ImageView imageView;
    public final TextView titleText;
    public MainTopInfo topInfo;

    static {
        NONE = 0;
    }

    public MainTopInfoBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView;
        titleText = textView;
    }
}
