/*
 * Abstract binding with a rounded photo and an avatar image, a nullable Integer rating and a
 * CountListener, set through the abstract setId and setListener.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ReviewRatingBinding2 extends ViewDataBinding {

    /**
     * Takes the Integer stored in the rating field; this class has no field named id.
     */
    public abstract void setId(@Nullable java.lang.Integer rating);

    public abstract void setListener(@Nullable com.talverex.simsale.ui.fragment.review.EditReviewFragment.CountListener listener);

    @Nullable
    public java.lang.Integer rating;
    @Nullable
    public com.talverex.simsale.ui.fragment.review.EditReviewFragment.CountListener listener;
    @NonNull
    public final RoundedImageView photo;
    @NonNull
    public final AppCompatImageView avatar;

    /**
     * Keeps photo and avatar under their parameter names after the three ViewDataBinding
     * arguments.
     */
    public ReviewRatingBinding2(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull com.talverex.simsale.ui.view.RoundedImageView photo, 
        @NonNull androidx.appcompat.widget.AppCompatImageView avatar) {
        super(localFieldobject, root, localFieldIndex);
        this.photo = photo;
        this.avatar = avatar;
    }
}
