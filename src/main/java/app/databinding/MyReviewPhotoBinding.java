/*
 * Shows up to six review photos. Each slot is an included view_my_review_photo binding inside
 * reviewContainer: header, body, footer, actions, reply and divider for media indices 0 to 5.
 * setContent marks bit 64, and executeBindings pushes each slot's visibility, image path and media
 * type into its child, then runs every child's pending bindings in the same pass. Tapping slot k
 * calls the view model's selectReview with the content and index k-1. Bits 1 to 32 are the six
 * children's change bits, 128 the view model and 256 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talverex.simsale.R;
import com.talverex.simsale.data.Constant;
import com.talverex.simsale.data.model.review.CmContent;
import com.talverex.simsale.data.model.review.Media;
import com.talverex.simsale.ui.view.NestedScrollableHost;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.viewmodel.ReviewPositionViewModel;

import app.utils.ViewUtils;

import java.util.List;

public class MyReviewPhotoBinding extends ReviewContentBinding implements ClickListener.ClickHandler {

    /**
     * Eight binding slots, six of which are filled by included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    static {
        // All six includes sit inside the view at index 1 (reviewContainer) and take binding
        // indices 2 to 7, which is why the constructor casts those entries to MediaContentBinding.
        INCLUDES.setIncludes(1, new String[]{"view_my_review_photo", "view_my_review_photo", "view_my_review_photo", "view_my_review_photo", "view_my_review_photo", "view_my_review_photo"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.view_my_review_photo, R.layout.view_my_review_photo, R.layout.view_my_review_photo, R.layout.view_my_review_photo, R.layout.view_my_review_photo, R.layout.view_my_review_photo});
    }

    @NonNull
    public final NestedScrollableHost photoHost;
    @NonNull
    public final LinearLayout reviewContainer;
    /**
     * One listener per photo slot; the number in each name is the source id passed to onClick, and
     * the listener with id k selects media index k-1.
     */
    public final View.OnClickListener photoClick5;
    public final View.OnClickListener photoClick3;
    public final View.OnClickListener photoClick1;
    public final View.OnClickListener photoClick6;
    public final View.OnClickListener photoClick4;
    public final View.OnClickListener photoClick2;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 256.
     */
    public long mDirtyFlags = -1L;

    public MyReviewPhotoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing INCLUDES makes the included layouts come back as child bindings rather than
        // plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    // The bindings are mapped once and then shared by the super call and the field assignments.
    private MyReviewPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots are reserved, one per child binding, in the header-to-divider order
        // that onFieldChange switches on.
        super(bindingComponent, root, 6, (MediaContentBinding) bindings[2], (MediaContentBinding) bindings[3], (MediaContentBinding) bindings[4], (MediaContentBinding) bindings[5], (MediaContentBinding) bindings[6], (MediaContentBinding) bindings[7]);
        this.photoHost = (NestedScrollableHost) bindings[0];
        this.photoHost.setTag(null);
        this.reviewContainer = (LinearLayout) bindings[1];
        this.reviewContainer.setTag(null);

        // Each child is linked to this binding so its rebind requests are routed through this one
        // instead of being scheduled on their own.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.body != null) {
            setContainedBinding(this.body);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        if (this.actions != null) {
            setContainedBinding(this.actions);
        }
        if (this.reply != null) {
            setContainedBinding(this.reply);
        }
        if (this.divider != null) {
            setContainedBinding(this.divider);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.photoClick5 = new ClickListener(this, 5);
        this.photoClick3 = new ClickListener(this, 3);
        this.photoClick1 = new ClickListener(this, 1);
        this.photoClick6 = new ClickListener(this, 6);
        this.photoClick4 = new ClickListener(this, 4);
        this.photoClick2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps all six child bindings tied to the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.body.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
        this.reply.setLifecycleOwner(lifecycleOwner);
        this.divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The content is read once into a local so the whole pass works from one value even if
        // setContent runs meanwhile.
        CmContent content = this.content;
        Constant.MultiMediaContentType headerMediaType = null;
        Constant.MultiMediaContentType divMediaType = null;
        Constant.MultiMediaContentType replyMediaType = null;
        Constant.MultiMediaContentType footMediaType = null;
        boolean replyVisibility = false;
        boolean bodyVisibility = false;
        String divImage = null;
        String bodyImage = null;
        boolean headerVisibility = false;
        boolean footerVisibility = false;
        String actionImage = null;
        boolean actionVisibility = false;
        Constant.MultiMediaContentType actionMediaType = null;
        boolean divVisibility = false;
        String replyImage = null;
        String footImage = null;
        Constant.MultiMediaContentType bodyMediaType = null;
        String headImage = null;
        // Mask 320 is bits 64 and 256: only a new content or a full invalidation recomputes the
        // slots; a view model change (bit 128) does not, since the view model is only read on
        // click.
        if ((dirtyFlags & 320) != 0L) {
            List<Media> mediaList = null;
            // With null content every path and type stays null and the media count is 0, so all
            // six slots end up GONE.
            if (content != null) {
                // Each slot asks the content for the type and image path at its own index, from 0
                // for header to 5 for divider.
                headerMediaType = content.mediaTypeOfIndex(0);
                divMediaType = content.mediaTypeOfIndex(5);
                footImage = content.mediaImagePath(2);
                replyImage = content.mediaImagePath(4);
                replyMediaType = content.mediaTypeOfIndex(4);
                mediaList = content.getMedia();
                actionImage = content.mediaImagePath(3);
                bodyMediaType = content.mediaTypeOfIndex(1);
                headImage = content.mediaImagePath(0);
                divImage = content.mediaImagePath(5);
                actionMediaType = content.mediaTypeOfIndex(3);
                footMediaType = content.mediaTypeOfIndex(2);
                bodyImage = content.mediaImagePath(1);
            }
            // A null media list counts as 0 entries.
            int mediaSize = mediaList != null ? mediaList.size() : 0;
            // Slot i is shown when the list has more than i entries; for example 3 media show
            // header, body and footer and hide actions, reply and divider.
            headerVisibility = mediaSize > 0;

            boolean twoPhoto = mediaSize > 1;
            boolean threePhoto = mediaSize > 2;
            boolean fourPhotos = mediaSize > 3;
            // The thresholds stop at six, so a seventh or later media entry has no slot and is not
            // shown.
            boolean fivePhone = mediaSize > 4;
            boolean sixPhone = mediaSize > 5;

            bodyVisibility = twoPhoto;
            footerVisibility = threePhoto;
            actionVisibility = fourPhotos;
            replyVisibility = fivePhone;
            divVisibility = sixPhone;

        }
        if ((dirtyFlags & 320) != 0) {
            // Each slot gets its visibility, path and type together; hidden slots still receive
            // their values, which are null when content is null.
            PriceBindings.setVisibleOrGone(this.header.getRoot(), headerVisibility);
            this.header.setMediaUrl(headImage);
            this.header.setMediaType(headerMediaType);

            PriceBindings.setVisibleOrGone(this.body.getRoot(), bodyVisibility);
            this.body.setMediaUrl(bodyImage);
            this.body.setMediaType(bodyMediaType);

            PriceBindings.setVisibleOrGone(this.footer.getRoot(), footerVisibility);
            this.footer.setMediaUrl(footImage);
            this.footer.setMediaType(footMediaType);

            PriceBindings.setVisibleOrGone(this.actions.getRoot(), actionVisibility);
            this.actions.setMediaUrl(actionImage);
            this.actions.setMediaType(actionMediaType);

            PriceBindings.setVisibleOrGone(this.reply.getRoot(), replyVisibility);
            this.reply.setMediaUrl(replyImage);
            this.reply.setMediaType(replyMediaType);

            PriceBindings.setVisibleOrGone(this.divider.getRoot(), divVisibility);
            this.divider.setMediaUrl(divImage);
            this.divider.setMediaType(divMediaType);
        }
        // Bit 256 is set only by invalidateAll, so the throttled listeners are attached on the
        // pass after a full invalidation, not on each content change.
        if ((dirtyFlags & 256) != 0) {
            ViewUtils.setThrottledClickListener(this.header.getRoot(), this.photoClick1);
            ViewUtils.setThrottledClickListener(this.body.getRoot(), this.photoClick2);
            ViewUtils.setThrottledClickListener(this.footer.getRoot(), this.photoClick3);
            ViewUtils.setThrottledClickListener(this.actions.getRoot(), this.photoClick4);
            ViewUtils.setThrottledClickListener(this.reply.getRoot(), this.photoClick5);
            ViewUtils.setThrottledClickListener(this.divider.getRoot(), this.photoClick6);
        }
        // Running the children last applies the values just pushed into them within this same
        // pass, rather than waiting for a later rebind.
        executeBindingsOn(this.header);
        executeBindingsOn(this.body);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.actions);
        executeBindingsOn(this.reply);
        executeBindingsOn(this.divider);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 256 still passes mask 320, so the slots are recomputed
            // along with the listeners.
            this.mDirtyFlags = 256;
        }

        // Children are invalidated too, so each child rebinds all of its own views on the next
        // pass, not just the values this binding sets.
        this.header.invalidateAll();
        this.body.invalidateAll();
        this.footer.invalidateAll();
        this.actions.invalidateAll();
        this.reply.invalidateAll();
        this.divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because this binding's pass is what
        // runs the children.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.body.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.actions.hasPendingBindings()) {
            return true;
        }
        if (this.reply.hasPendingBindings()) {
            return true;
        }
        if (this.divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean variableSet = true;
        // Id 83 is the content and 151 the view model; any other id returns false.
        if (83 == variable) {
            setContent((CmContent) value);
        } else {
            if (151 != variable) {
                return false;
            }
            setViewModel((ReviewPositionViewModel) value);
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable CmContent content) {
        this.content = content;
        synchronized (this) {
            // Bit 64 makes the next pass recompute all six slots from the new content.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReviewPositionViewModel viewModel) {
        // The view model is stored but not registered as an observable slot, and bit 128 matches
        // no mask in executeBindings; onClick reads the field at tap time.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 are the child bindings in header, body, footer, actions, reply,
        // divider order; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((MediaContentBinding) object, fieldId);
            case 1:
                return onChangeBody((MediaContentBinding) object, fieldId);
            case 2:
                return onChangeFooter((MediaContentBinding) object, fieldId);
            case 3:
                return onChangeActions((MediaContentBinding) object, fieldId);
            case 4:
                return onChangeReply((MediaContentBinding) object, fieldId);
            case 5:
                return onChangeDivider((MediaContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(MediaContentBinding MediaContentBinding, int fieldId) {
        // Field id 0 means the whole child changed; bit 1 only marks work as pending, since no
        // mask in executeBindings selects bits 1 to 32 and the pass simply re-runs the children.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBody(MediaContentBinding MediaContentBinding, int fieldId) {
        // Same rule as onChangeHeader, using bit 2 for the body slot.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(MediaContentBinding MediaContentBinding, int fieldId) {
        // Same rule, bit 4 for the footer slot.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActions(MediaContentBinding MediaContentBinding, int fieldId) {
        // Same rule, bit 8 for the actions slot.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReply(MediaContentBinding MediaContentBinding, int fieldId) {
        // Same rule, bit 16 for the reply slot.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDivider(MediaContentBinding MediaContentBinding, int fieldId) {
        // Same rule, bit 32 for the divider slot.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source id k maps to media index k-1; for example tapping the third photo (footer, id 3)
        // calls selectReview(content, 2).
        switch (sourceId) {
            case 1: {
                ReviewPositionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                // content
                CmContent content = this.content;


                // With no view model set the tap is dropped; the content is passed as it is, even
                // when null.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectReview(content, position)
                    viewModel.selectReview(content, 0);
                }
                break;
            }
            case 2: {
                ReviewPositionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;

                // content
                CmContent content = this.content;


                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectReview(content, position)
                    viewModel.selectReview(content, 1);
                }
                break;
            }
            case 3: {
                ReviewPositionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                // content
                CmContent content = this.content;


                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectReview(content, position)
                    viewModel.selectReview(content, 2);
                }
                break;
            }
            case 4: {
                ReviewPositionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                // content
                CmContent content = this.content;


                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectReview(content, position)
                    viewModel.selectReview(content, 3);
                }
                break;
            }
            case 5: {
                ReviewPositionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                // content
                CmContent content = this.content;


                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectReview(content, position)
                    viewModel.selectReview(content, 4);
                }
                break;
            }
            case 6: {
                ReviewPositionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                // content
                CmContent content = this.content;


                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectReview(content, position)
                    viewModel.selectReview(content, 5);
                }
                break;
            }

        }
    }


}
