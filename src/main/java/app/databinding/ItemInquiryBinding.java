/*
 * Binds one inquiry list row. setContent and setViewModel store a CmContent and a
 * ProductInquiryViewModel and mark dirty bits; executeBindings then turns the content into texts,
 * visibilities and the selected state of an included secret-comment toggle. The include is a child
 * binding: this binding forwards its lifecycle owner and invalidation to it and checks whether it
 * has pending changes. Two buttons post the current content to the view model's LiveData on click.
 * invalidateAll in the constructor sets bit 8, so the first pass binds the content views and
 * installs both click listeners.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;

import com.talverex.simsale.R;
import com.talverex.simsale.data.Constant;
import com.talverex.simsale.data.livemodel.commerce.ProductInquiryViewModel;
import com.talverex.simsale.data.model.review.CmContent;
import com.talverex.simsale.data.model.review.Media;

import java.util.List;

public class ItemInquiryBinding extends ProductInquiryBinding implements ClickListener.ClickHandler {

    /**
     * Eleven binding slots. setIncludes below registers the view_secret_comment include under the
     * root (index 0) and maps it to slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Bit 1 is a change reported by the toggle, bit 2 content, bit 4 view model and bit 8 full
     * rebind; higher bits are set only inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    public final View.OnClickListener mReplyClickListener;
    public final View.OnClickListener mDeleteClickListener;
    public final AppCompatTextView modifiedView;
    public final AppCompatTextView noReplyView;
    public final View buttonDivider;
    public final View replyDivider;
    public final ToggleBinding secretCommentBinding;

    static {
        sIncludes.setIncludes(0, new String[]{"view_secret_comment"}, new int[]{10}, new int[]{R.layout.view_secret_comment});
    }

    public ItemInquiryBinding(DataBindingComponent component, View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 11, sIncludes, null));
    }

    // Mapped views have to exist before the super constructor can receive them.
    private ItemInquiryBinding(DataBindingComponent component, View v, Object[] bindings) {
        // Slot order from the layout: 1 and 3 are buttons, 6 and 7 icons, 5 and 4 text views, 8
        // the title, 2 and 9 dividers, and 10 the included toggle binding.
        super(component, v, 1, (AppCompatButton) bindings[1], (AppCompatButton) bindings[3],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (View) bindings[2],
                (View) bindings[9], (ToggleBinding) bindings[10]);
        // Superclass fields are re-exposed under the names that executeBindings uses; each pair
        // refers to the same view.
        this.modifiedView = nameText;
        this.noReplyView = dateText;
        this.buttonDivider = dividerTop;
        this.replyDivider = dividerBottom;
        this.secretCommentBinding = toggle;
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.modifiedView.setTag(null);
        this.noReplyView.setTag(null);
        this.buttonDivider.setTag(null);
        this.replyDivider.setTag(null);
        // Links the include to this binding so its rebinds run as part of this one.
        if (this.secretCommentBinding != null) {
            setContainedBinding(this.secretCommentBinding);
        }

        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click id 2 posts to editContent and id 1 to selectedContent. executeBindings sets
        // mDeleteClickListener on submitButton and mReplyClickListener on cancelButton.
        this.mReplyClickListener = new ClickListener(this, 2);
        this.mDeleteClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toggle observes with the same lifecycle as this row.
        this.secretCommentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 83: {
                this.setContent(((CmContent) variable));
                return true;
            }
            case 151: {
                this.setViewModel(((ProductInquiryViewModel) variable));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setContent(CmContent Content) {
        this.inquiryContent = Content;
        synchronized (this) {
            // Bit 2 is part of mask 10, which gates every content-derived value in
            // executeBindings.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductInquiryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View v) {
        // A null view model makes either click a no-op, and the content posted may itself be null.
        // postValue delivers later on the main thread, so observers see the value after this
        // method returns.
        boolean viewModelNotNull = false;
        switch (index) {
            case 2: {
                viewModelNotNull = (this.viewModel != null);
                if (viewModelNotNull) {
                    ProductInquiryViewModel viewModel = this.viewModel;
                    CmContent content = this.inquiryContent;
                    viewModel.editContent.postValue(content);
                }

                break;
            }
            case 1: {
                viewModelNotNull = (this.viewModel != null);
                if (viewModelNotNull) {
                    ProductInquiryViewModel viewModel = this.viewModel;
                    CmContent content = this.inquiryContent;
                    viewModel.selectedContent.postValue(content);
                }

                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CmContent content = this.inquiryContent;
        // Mask 10 is content bit 2 plus full rebind 8. The view model is not read here because
        // onClick reads it when a click happens.
        long contentFlags = flags & 10;
        Boolean isMod = null;
        String cmTitle = null;
        String userNickName;
        boolean isMyComment;
        boolean modVisible;
        boolean delVisible;
        boolean noReply;
        boolean hasMedia;
        Constant.InquiryType inquiryType;
        boolean notMyComment;
        String dateText;
        if (contentFlags != 0) {
            Boolean isDel;
            String inquiryDate;
            List<Media> media;
            boolean hasReply;
            if (content != null) {
                isMod = content.isMod();
                isDel = content.isDel();
                userNickName = content.getUserNickName();
                inquiryDate = content.cmDateConvertInquiryDate();
                media = content.getMedia();
                isMyComment = content.isMyComment();
                inquiryType = content.inquiryType();
                hasReply = content.hasReply();
                cmTitle = content.getCmTitle();
            } else {
                // With no content, every accessor-derived value falls back to false or null.
                isMyComment = false;
                hasReply = false;
                isDel = null;
                userNickName = null;
                inquiryDate = null;
                media = null;
                inquiryType = null;
                cmTitle = null;
            }

            if (contentFlags != 0) {
                // Branch bits: 0x80 and 0x200 for the user's own comment, 0x40 and 0x100
                // otherwise. Mask 416 below tests some of these to decide whether isSecret must be
                // read.
                if (isMyComment) {
                    flags |= 0x80;
                    flags |= 0x200;
                } else {
                    flags |= 0x40;
                    flags |= 0x100;
                }
            }

            // safeUnbox turns a null Boolean into false, so a row lacking these flags hides the
            // matching views.
            modVisible = ViewDataBinding.safeUnbox(isMod);
            delVisible = ViewDataBinding.safeUnbox(isDel);
            // Example: an inquiryDate of "x" becomes " • x".
            dateText = " \u2022 " + inquiryDate;
            notMyComment = !isMyComment;
            noReply = !hasReply;
            if ((flags & 10) != 0) {
                if (notMyComment) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }

            // Null media counts as zero items, so hasMedia is false; one or more items make it
            // true.
            hasMedia = (media != null ? media.size() : 0) > 0;
        } else {
            modVisible = false;
            delVisible = false;
            isMyComment = false;
            dateText = null;
            userNickName = null;
            inquiryType = null;
            notMyComment = false;
            noReply = false;
            hasMedia = false;
        }

        boolean isSecret;
        boolean inquiryTextVisible;
        // 416 is 256 + 128 + 32. Any of them means the content was recomputed, so isSecret is
        // read. Only bit 256 (not the user's own comment) sets inquiryTextVisible, to the inverse
        // of isSecret.
        if ((flags & 416) != 0) {
            isSecret = (content != null) ? content.isSecret() : false;
            if ((flags & 256) != 0) {
                inquiryTextVisible = !isSecret;
            } else {
                inquiryTextVisible = false;
            }
        } else {
            isSecret = false;
            inquiryTextVisible = false;
        }

        long bindFlags = flags & 10;
        boolean secretCommentSelected;
        if (bindFlags != 0) {
            // Own comment: selected is false, isSecret is kept so the secret icon shows, and the
            // text is always visible. Another user's comment: selected equals isSecret, the icon
            // is hidden, and the text shows only when the comment is not secret. For example,
            // another user's secret inquiry gives selected true, iconTwo gone and noReplyView
            // gone.
            secretCommentSelected = notMyComment ? isSecret : false;
            if (!isMyComment) {
                isSecret = false;
            }

            if (isMyComment) {
                inquiryTextVisible = true;
            }
        } else {
            isSecret = false;
            inquiryTextVisible = false;
            secretCommentSelected = false;
        }

        if (bindFlags != 0) {
            // submitButton shows for deletable content; cancelButton and buttonDivider show for
            // modifiable content; replyDivider shows when there is no reply.
            PriceBindings.setVisibleOrGone(this.submitButton, delVisible);
            PriceBindings.setVisibleOrGone(this.cancelButton, modVisible);
            PriceBindings.setVisibleOrGone(this.iconOne, hasMedia);
            PriceBindings.setVisibleOrGone(this.iconTwo, isSecret);
            TextViewBindingAdapter.setText(this.titleText, dateText);
            TextViewBindingAdapter.setText(this.modifiedView, userNickName);
            PriceBindings.setVisibleOrGone(this.noReplyView, inquiryTextVisible);
            // The helper fills the description from the inquiry type and title after the
            // visibility has been set.
            app.utils.ViewUtils.setInquiryDescription(this.noReplyView, inquiryType, cmTitle);
            PriceBindings.setVisibleOrGone(this.buttonDivider, modVisible);
            PriceBindings.setVisibleOrGone(this.replyDivider, noReply);
            this.secretCommentBinding.setSelected(secretCommentSelected);
        }

        // Listeners are installed only on a full rebind, because they read the variables at click
        // time.
        if ((flags & 8) != 0) {
            app.utils.ViewUtils.setThrottledClickListener(this.submitButton, this.mDeleteClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.cancelButton, this.mReplyClickListener);
        }

        // Runs the include's pending bindings after its selected state has been set on it.
        executeBindingsOn(this.secretCommentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The row is pending if it or the included toggle has changes not yet applied.
        if (this.secretCommentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit and cascades to the include, so both rebind on the
            // next pass.
            this.mDirtyFlags = 8;
        }

        this.secretCommentBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toggle. Only fieldId 0 marks bit 1 and is reported
            // handled; any other field id returns false.
            case 0: {
                ToggleBinding secretComment = (ToggleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }

                    return true;
                }

                return false;
            }
            default: {
                return false;
            }
        }
    }
}
