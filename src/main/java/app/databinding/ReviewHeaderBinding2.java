/*
 * Abstract binding for a review header with an avatar, a name, a date, the review text and a
 * divider, carrying a nullable review set through setReview.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.review.CmContent;

public abstract class ReviewHeaderBinding2 extends ViewDataBinding {
    // UI components
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final View divider;
    // variables
    @Nullable
    public CmContent mReview;


    /**
     * The three AppCompatTextView arguments map in order to nameText, dateText and contentText,
     * unlike the order the fields are declared in, while the image and the plain View fill
     * avatarView and divider.
     */
    public ReviewHeaderBinding2(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, View view) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = appCompatImageView;
        this.nameText = appCompatTextView;
        this.dateText = appCompatTextView1;
        this.contentText = appCompatTextView2;
        this.divider = view;
    }

    public abstract void setReview(@Nullable CmContent review);
}
