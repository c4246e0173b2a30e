/*
 * Holds a layout's back ImageButton and a nullable Fragment reference. The constructor stores the
 * button, and nothing in this class reads or sets the fragment field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class FragmentHostBinding extends ViewDataBinding {

    @Nullable
    public Fragment fragment;

    @NonNull
    public final ImageButton backButton;

    public FragmentHostBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ImageButton backButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

}
