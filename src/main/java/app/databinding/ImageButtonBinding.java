/*
 * Abstract binding for a single ImageButton carrying a fragment and a boxed position variable,
 * both set through abstract setters and declared as mFragment and mPosition.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageButton button;
    public Fragment mFragment;
    public Integer mPosition;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageButtonBinding(Object obj, View view, int i, ImageButton imageButton) {
        super(obj, view, i);
        this.button = imageButton;
    }

    /**
     * The position is an Integer, so null is a possible value distinct from 0.
     */
    public abstract void setPosition(Integer num);

    public abstract void setFragment(Fragment fragment);
}
