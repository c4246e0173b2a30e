/*
 * Binding base for a selectable item row: a check box, a rounded avatar, an icon, a badge, a title
 * and a subtitle, plus a HomeBannerSheet item and a MainViewModel held in the category field.
 * Subclasses implement both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.HomeBannerSheet;
import app.viewmodel.MainViewModel;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ProductItemBinding6 extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final ImageView badge;
    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView subtitleView;
    public final TextView titleView;
    public HomeBannerSheet item;
    public MainViewModel category;

    /**
     * Views are kept by position: imageView is the icon, imageView1 the badge, textView the title
     * and textView2 the subtitle. Neither ConstraintLayout is stored.
     */
    public ProductItemBinding6(Object obj, View view, int i, ConstraintLayout constraintLayout, CheckBox checkBox2, RoundedImageView roundedImageView, ImageView imageView, ImageView imageView1, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        super(obj, view, i);
        checkBox = checkBox2;
        avatar = roundedImageView;
        icon = imageView;
        badge = imageView1;
        titleView = textView;
        subtitleView = textView2;
    }

    public abstract void setCategory(MainViewModel mainViewModel);

    public abstract void setItem(HomeBannerSheet homeBannerSheet);
}
