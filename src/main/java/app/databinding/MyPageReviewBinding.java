/*
 * Fills one review row from a Reviews item: a thumbnail, a title, an option text and a labelled
 * date line. The date line's visibility depends on whether the date is empty. setVariable() sets
 * 0x2 for the review and 0x1 for the view model, and invalidateAll() sets 0x4. executeBindings()
 * rewrites the views only when 0x2 or 0x4 is set. Tapping the bottom layout or the write button
 * hands the current review to the view model's postNavigation().
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import com.talverex.simsale.data.model.MyInfo;
import com.talverex.simsale.ui.view.RoundedImageView;

public class MyPageReviewBinding extends MyReviewBinding implements ClickListener.ClickHandler {

    // views
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    // runtime fields
    public long mDirtyFlags = -1L;
    public final AppCompatButton writeButton;
    public final RoundedImageView avatar;
    public final AppCompatTextView optionText;
    public final AppCompatTextView titleText;

    public MyPageReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps seven views. No id-only views are needed, so the last argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private MyPageReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot the view model is registered in. The indices fix
        // which view each inherited field receives.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[6], (RoundedImageView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // These finals are second names for inherited fields, read back after super() returns.
        this.writeButton = actionButton;
        this.avatar = thumbnail;
        this.optionText = dateText;
        this.titleText = statusText;
        writeButton.setTag(null);
        avatar.setTag(null);
        topLayout = (ConstraintLayout) bindings[0];
        topLayout.setTag(null);
        bottomLayout = (ConstraintLayout) bindings[1];
        bottomLayout.setTag(null);
        deliveryDate.setTag(null);
        optionText.setTag(null);
        titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener ids 1 and 2 select onClick() cases. Both must exist before invalidateAll()
        // triggers the first pass that attaches them.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Ids other than 83 and 151 return false.
        boolean changed = false;
        // 83 is the review variable, 151 the view model variable
        if (83 == id) {
            // The review is not observed, so changes inside the same object appear only after
            // another setVariable() or invalidateAll() call.
            this.review = (MyInfo.WriteableReviews.Reviews) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);
            requestRebind();
            changed = true;
        } else if (151 == id) {
            MyPageViewModel value_ = (MyPageViewModel) value;
            // listen for property changes of the view model
            updateRegistration(0, value_);
            this.viewModel = value_;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            requestRebind();
            changed = true;
        }
        return changed;
    }


    @Override
    public final void onClick(int id, View view) {
        // Both cases act the same. A null review is still passed to postNavigation(); only a null
        // view model skips the call.
        switch (id) {
            case 1:
                {
                    MyPageViewModel viewModel = this.viewModel;
                    MyInfo.WriteableReviews.Reviews review = this.review;
                    boolean variableFlag = viewModel != null;
                    if (variableFlag) {
                        viewModel.postNavigation(review);
                    }
                    break;
                }
            case 2:
                {
                    MyPageViewModel viewModel = this.viewModel;
                    MyInfo.WriteableReviews.Reviews review = this.review;
                    boolean variableFlag = viewModel != null;
                    if (variableFlag) {
                        viewModel.postNavigation(review);
                    }
                    break;
                }
        }
    }

    /**
     * Applies the pending bindings to the views.
     */
    @Override
    public void executeBindings() {
        // Dirty Flags
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a change made during the pass
        // schedules a new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // local vars
        MyInfo.WriteableReviews.Reviews review = this.review;
        boolean booleanEmptyString1 = false;
        String strDlvrFnshDtmReview2 = null;
        String strPoTitleReview1 = null;
        String strPoImage2Review0 = null;
        String strOValueReview3 = null;
        // 0x6 is the review bit plus the full-rebind bit, so a view model change alone (0x1) does
        // not enter here.
        if ((dirtyFlags & 0x6L) != 0) {
            {
                // With a null review all four strings stay null: the texts are cleared and the
                // visibility flag below is false.
                if (review != null) {
                    // read review.dlvrFnshDtm
                    strDlvrFnshDtmReview2 = review.getDlvrFnshDtm();
                    // read review.poTitle
                    strPoTitleReview1 = review.getPoTitle();
                    // read review.poImage2
                    strPoImage2Review0 = review.getPoImage2();
                    // read review.OValue
                    strOValueReview3 = review.getOValue();
                }
                // read !TextUtils.isEmpty(review.dlvrFnshDtm)
                booleanEmptyString1 = !TextUtils.isEmpty(strDlvrFnshDtmReview2);
            }
        }
        String valueStrTabLabelViewModel2Appender = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Prefixes the date with a fixed label. Whether the line shows is decided separately
            // by the flag passed to setVisibleOrGone().
            valueStrTabLabelViewModel2Appender = app.util.StringUtils.concatObject("배송완료: ", strDlvrFnshDtmReview2);
        }

        // Attached only on a full rebind: the write button gets listener 2 and the bottom layout
        // gets listener 1.
        if ((dirtyFlags & 0x4L) != 0) {
            app.utils.ViewUtils.setThrottledClickListener(writeButton, secondClickListener);
            app.utils.ViewUtils.setThrottledClickListener(bottomLayout, firstClickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Loads the image URL into avatar, with noimg_pdl_r as the placeholder; a null URL is
            // still passed to the loader.
            app.util.StringUtils.loadWithPlaceholder(avatar, R.drawable.noimg_pdl_r, avatar, strPoImage2Review0);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(deliveryDate, valueStrTabLabelViewModel2Appender);
            // The flag is true only for a non-empty date string; an empty or null date gives
            // false.
            PriceBindings.setVisibleOrGone(deliveryDate, booleanEmptyString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(optionText, strOValueReview3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, strPoTitleReview1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() clears the bits, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because 0x4 alone covers every write in executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is ever registered.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((MyPageViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(MyPageViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks the view model dirty, but executeBindings() reads nothing that depends on bit 0x1
                    // alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Binds an already inflated view. DataBindingUtil returns the binding for its layout, cast
     * here by generic inference.
     */
    public static MyPageReviewBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
