/*
 * Abstract binding exposing a single close button and a nullable Fragment variable; callers change
 * the fragment through setFragment, which a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class FragmentHostBinding2 extends ViewDataBinding {
    // UI components
    @NonNull
    public final ImageButton closeButton;
    // variables
    @Nullable
    public Fragment mFragment;
    public static final int sVariableId = 0;


    public FragmentHostBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageButton imageButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = imageButton;
    }

    public abstract void setFragment(@Nullable Fragment fragment);
}
