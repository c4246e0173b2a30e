/*
 * Abstract binding that holds two AppCompatButtons, a title TextView and a divider View for one
 * layout, plus two bound values: a label string and an AlarmSettingConfirmDialog item. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * keeps the views. Concrete subclasses supply the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.AlarmSettingConfirmDialog;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView titleText;
    public final View divider;
    public String label;
    public AlarmSettingConfirmDialog item;

    public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView titleText, TextView textView5
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
                this.primaryButton = primaryButton;
                this.secondaryButton = secondaryButton;
                this.titleText = titleText;
                this.divider = divider;
    }
    /**
     * Both setters are abstract, so what a new value causes is decided by the subclass.
     */
    public abstract void setLabel(String Label);

    public abstract void setItem(AlarmSettingConfirmDialog Item);
}
