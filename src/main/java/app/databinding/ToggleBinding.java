/*
 * Abstract binding with no views of its own, holding a boxed selected flag that setSelected
 * delivers to a generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    public Boolean selected;


    public ToggleBinding(Object object, View root, int imageType) {
        super(object, root, imageType);
    }


    public abstract void setSelected(Boolean selected);

}
