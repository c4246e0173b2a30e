/*
 * Abstract binding for an image-upload layout. It keeps the root ConstraintLayout, a
 * RoundedImageView exposed as profileImage and an upload icon. It also declares setters for a
 * picker launcher, a fragment and a MainViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.viewmodel.MainViewModel;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ImageUploadBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView profileImage;
    public final ImageView uploadIcon;

    /**
     * targetImage and imageIcon are stored as profileImage and uploadIcon; the LinearLayout
     * argument is not kept.
     */
    public ImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, RoundedImageView targetImage, ImageView imageIcon,
                                 LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.profileImage = targetImage;
        this.uploadIcon = imageIcon;
    }
    /**
     * Backing fields for the three abstract setters; each is null until something assigns it.
     */
    public ActivityResultLauncher<Intent> mPickerLauncher;
    public Fragment mFragment;
    public MainViewModel mCartInfo;

    public abstract void setPickerLauncher(ActivityResultLauncher<Intent> value);
    public abstract void setFragment(Fragment value);
    public abstract void setCartInfo(MainViewModel value);
}
