/*
 * Abstract binding for one writeable review row. It has an action button, a rounded thumbnail and
 * three text views, and holds the MyPageViewModel and the MyInfo.WriteableReviews.Reviews item it
 * shows.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import com.talverex.simsale.data.model.MyInfo;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class MyReviewBinding extends ViewDataBinding {

    public static final int FLAG_REVIEW = 0;

    public final AppCompatButton actionButton;
    public final RoundedImageView thumbnail;
    public final AppCompatTextView deliveryDate;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public MyPageViewModel viewModel;
    public MyInfo.WriteableReviews.Reviews review;

    public MyReviewBinding(Object object, View view, int flags, AppCompatButton actionButton,
                              RoundedImageView thumbnail, AppCompatTextView titleText,
                              AppCompatTextView dateText, AppCompatTextView statusText) {
        super(object, view, flags);
        this.actionButton = actionButton;
        this.thumbnail = thumbnail;
        // The constructor's titleText argument is stored as deliveryDate, so that view is reached
        // under this field name.
        this.deliveryDate = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

}
