/*
 * Holds a layout's FrameLayout, passed in as commentFrame and exposed as frame; the class is
 * abstract, so a concrete subclass supplies any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frame;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout commentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = commentFrame;
    }
}
