/*
 * Abstract base for a content row binding that receives many views of its layout but keeps only
 * the title TextView as a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;

    public BaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout buttonLayout, androidx.constraintlayout.widget.ConstraintLayout layoutImage, androidx.constraintlayout.widget.ConstraintLayout layoutLabel, android.widget.LinearLayout rootLayout, android.widget.ImageView thumbnail1, android.widget.ImageView thumbnail2, android.widget.ImageView thumbnail3, android.widget.TextView tvSubTitle1, android.widget.TextView tvTitle, android.widget.TextView tvSubTitle2, android.widget.TextView tvSubTitle3) {
        // The other view arguments are not stored, so titleView is the only view reachable through
        // this type.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = tvTitle;
    }
}
