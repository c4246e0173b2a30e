/*
 * Abstract binding for a special item with one ImageView, holding a title string and a Special;
 * this class declares no setters for either.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Special;

public abstract class SpecialItemBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public String title;
    public Special special;

    public SpecialItemBinding2(Object object, View root, int flags, ImageView imageView) {
        super(object, root, flags);
        this.imageView = imageView;
    }

}
