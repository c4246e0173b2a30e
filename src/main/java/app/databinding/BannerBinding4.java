/*
 * Holds the views of a banner layout for a concrete binding: an image, an included binding, a
 * toggle and three text views. It also holds the BannerContent variable, which has no setter here.
 * The constructor takes toggle, title, description and link in an order that differs from the
 * field declarations.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.BannerContent;

public abstract class BannerBinding4 extends ViewDataBinding {
    public BannerContent banner;
    public final ImageView imageView;
    public final DualButtonListBinding includedLayout;
    public final TextView linkText;
    public final TextView descText;
    public final TextView titleText;
    public final ToggleButton toggleButton;

    public BannerBinding4(Object obj, View view, int i, ImageView imageView, DualButtonListBinding dualButtonListBinding, ToggleButton toggleButton, TextView titleText, TextView descText, TextView linkText) {
        super(obj, view, i);
        this.imageView = imageView;
        this.includedLayout = dualButtonListBinding;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.descText = descText;
        this.linkText = linkText;
    }
}
