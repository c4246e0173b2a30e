/*
 * Base binding for a review content page with a title, a divider, an included edit bar and a
 * ViewPager2. It holds the content, a position and a review recommend view model as fields, each
 * with an abstract setter for the subclass. The constructor stores only the four views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.data.scroll.ReviewRecommendViewModel;
import com.talverex.simsale.data.model.review.CmContent;

public abstract class ReviewContentBinding3 extends ViewDataBinding {

    public final View divider;
    public final ReviewEditBinding includeBar;
    public final AppCompatTextView titleText;
    public final ViewPager2 viewPager;
    public CmContent mContent;
    public Integer mPosition;
    public ReviewRecommendViewModel mPresenter;

    public ReviewContentBinding3(Object dataBindingComponent, View view, int localFieldCount, AppCompatTextView textView,
                                 View divider, ReviewEditBinding reviewEditBinding, ViewPager2 viewPager2) {
        super(dataBindingComponent, view, localFieldCount);
        titleText = textView;
        this.divider = divider;
        includeBar = reviewEditBinding;
        viewPager = viewPager2;
    }

    public abstract void setContent(CmContent cmContent);

    public abstract void setPosition(Integer num);

    public abstract void setPresenter(ReviewRecommendViewModel activityViewModel);
}
