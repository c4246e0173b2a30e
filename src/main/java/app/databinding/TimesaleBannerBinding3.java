/*
 * Holds a toggle button and a label for a time-sale banner, plus the TimesaleBanner it binds as a
 * plain field with no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.TimesaleBanner;

public abstract class TimesaleBannerBinding3 extends ViewDataBinding {

    /**
     * Always 0, set once in the static block.
     */
    public static final int ZERO;

    public TimesaleBanner mBanner;

    public final ToggleButton toggle;
    public final TextView label;

    static {
        ZERO = 0;
    }

    public TimesaleBannerBinding3(Object _bindingComponent, View _root, int _localFieldCount, ToggleButton toggle, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.label = label;
    }
}
