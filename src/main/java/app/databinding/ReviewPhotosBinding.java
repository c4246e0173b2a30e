/*
 * Shows up to six review photos. Each of six included view_my_review_photo bindings gets the media
 * URL and type for its index, and is visible only if the review has enough media. setReview (id
 * 83) and setHandler (id 151) store values, set dirty bits and request a rebind. executeBindings
 * pushes per-slot data into the children and then runs each child's bindings. Each slot's
 * throttled click listener calls the handler's selectReview with the review and that slot's index,
 * reading both fields at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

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

public class ReviewPhotosBinding extends ReviewContentBinding2
        implements ClickListener.ClickHandler
{

    /**
     * There are eight slots: 0 is the scroll host, 1 the photo container, and 2 to 7 the six
     * included photo layouts, all included inside slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts REVIEW_PHOTO_INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Bits: 0x1 to 0x20 are child changes for slots 0 to 5, 0x40 is the review, 0x80 the handler
     * and 0x100 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollableHost photoScroll;
    public final LinearLayout photoContainer;
    /**
     * In the order executeBindings attaches them, photoListener1 serves headerRow, photoListener2
     * nameRow and so on, up to photoListener6 for footerRow.
     */
    public final View.OnClickListener photoListener5;
    public final View.OnClickListener photoListener3;
    public final View.OnClickListener photoListener1;
    public final View.OnClickListener photoListener6;
    public final View.OnClickListener photoListener4;
    public final View.OnClickListener photoListener2;

    static {
        // Every include is the same layout, and the int arrays map them in order to slots 2 to 7.
        REVIEW_PHOTO_INCLUDES.setIncludes(1, new String[]{"view_my_review_photo", "view_my_review_photo", "view_my_review_photo", "view_my_review_photo", "view_my_review_photo", "view_my_review_photo"},
                    new int[]{2, 3, 4, 5, 6, 7},
                    new int[]{R.layout.view_my_review_photo, R.layout.view_my_review_photo, R.layout.view_my_review_photo, R.layout.view_my_review_photo, R.layout.view_my_review_photo, R.layout.view_my_review_photo});
    }

    public ReviewPhotosBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, REVIEW_PHOTO_INCLUDES, null));
    }

    private ReviewPhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 gives the base class six local fields, matching the six cases that
        // onFieldChange handles.
        super(bindingComponent, root, 6
            , (MediaContentBinding) bindings[2]
            , (MediaContentBinding) bindings[3]
            , (MediaContentBinding) bindings[4]
            , (MediaContentBinding) bindings[5]
            , (MediaContentBinding) bindings[6]
            , (MediaContentBinding) bindings[7]
        );
        this.photoScroll = (NestedScrollableHost) bindings[0];
        this.photoScroll.setTag(null);
        this.photoContainer = (LinearLayout) bindings[1];
        this.photoContainer.setTag(null);
        // Each child is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.headerRow);
        setContainedBinding(this.nameRow);
        setContainedBinding(this.contentRow);
        setContainedBinding(this.ratingRow);
        setContainedBinding(this.photoRow);
        setContainedBinding(this.footerRow);
        setRootTag(root);
        // listeners
        this.photoListener5 = new ClickListener(this, 5);
        this.photoListener3 = new ClickListener(this, 3);
        this.photoListener1 = new ClickListener(this, 1);
        this.photoListener6 = new ClickListener(this, 6);
        this.photoListener4 = new ClickListener(this, 4);
        this.photoListener2 = new ClickListener(this, 2);
        // All six listeners exist before this first full bind, which attaches them.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerRow.setLifecycleOwner(lifecycleOwner);
        this.nameRow.setLifecycleOwner(lifecycleOwner);
        this.contentRow.setLifecycleOwner(lifecycleOwner);
        this.ratingRow.setLifecycleOwner(lifecycleOwner);
        this.photoRow.setLifecycleOwner(lifecycleOwner);
        this.footerRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 83 and 151 are taken, and anything else returns false. Values of the wrong type
        // fail the casts.
        if (83 == variableId) {
            setReview((CmContent) variable);
        }
        else if (151 == variableId) {
            setHandler((ReviewPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReview(@androidx.annotation.Nullable CmContent Review) {
        // Setting the review (0x40) refreshes every slot. The lock keeps the OR in step with the
        // read-and-clear in executeBindings.
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ReviewPositionViewModel Handler) {
        // The handler bit 0x80 matches no mask in executeBindings. The handler is read only inside
        // onClick, so a new handler takes effect on the next tap without a rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // the source id is the photo slot plus one
        switch(sourceId) {
            // Example: a tap on photoRow comes from listener 5 and selects index 4. A null handler
            // drops the tap, and the review passed may be null.
            case 5: {
                ReviewPositionViewModel handler = mHandler;
                CmContent review = mReview;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectReview(review, 4);
                }
                break;
            }
            case 3: {
                ReviewPositionViewModel handler = mHandler;
                CmContent review = mReview;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectReview(review, 2);
                }
                break;
            }
            case 1: {
                ReviewPositionViewModel handler = mHandler;
                CmContent review = mReview;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectReview(review, 0);
                }
                break;
            }
            case 6: {
                ReviewPositionViewModel handler = mHandler;
                CmContent review = mReview;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectReview(review, 5);
                }
                break;
            }
            case 4: {
                ReviewPositionViewModel handler = mHandler;
                CmContent review = mReview;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectReview(review, 3);
                }
                break;
            }
            case 2: {
                ReviewPositionViewModel handler = mHandler;
                CmContent review = mReview;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectReview(review, 1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CmContent review = mReview;
        // 0x140 means the review changed or a full rebind is pending. Handler and child-change
        // bits do not refresh slot data.
        long reviewDirty = 0x140L & dirtyFlags;
        List<Media> media = null;
        String path0 = null;
        String path1 = null;
        String path2 = null;
        String path3 = null;
        String path4 = null;
        String path5 = null;
        Constant.MultiMediaContentType type0 = null;
        Constant.MultiMediaContentType type1 = null;
        Constant.MultiMediaContentType type2 = null;
        Constant.MultiMediaContentType type3 = null;
        Constant.MultiMediaContentType type4 = null;
        Constant.MultiMediaContentType type5 = null;
        boolean visible0 = false;
        boolean visible1 = false;
        boolean visible2 = false;
        boolean visible3 = false;
        boolean visible4 = false;
        boolean visible5 = false;
        if (reviewDirty != 0L) {
            // With a null review every path, every type and the media list stay null, so all six
            // slots are hidden.
            if (review != null) {
                type0 = review.mediaTypeOfIndex(0);
                type5 = review.mediaTypeOfIndex(5);
                path2 = review.mediaImagePath(2);
                path1 = review.mediaImagePath(1);
                type1 = review.mediaTypeOfIndex(1);
                type4 = review.mediaTypeOfIndex(4);
                media = review.getMedia();
                path4 = review.mediaImagePath(4);
                type3 = review.mediaTypeOfIndex(3);
                path5 = review.mediaImagePath(5);
                path3 = review.mediaImagePath(3);
                path0 = review.mediaImagePath(0);
                type2 = review.mediaTypeOfIndex(2);
            }
            // A null media list counts as zero media.
            int size = (media != null) ? media.size() : 0;
            // a photo slot is shown only when the review has that many media
            visible1 = size > 1;
            visible0 = size > 0;
            visible3 = size > 3;
            visible4 = size > 4;
            visible5 = size > 5;
            visible2 = size > 2;
        }

        // Each slot takes its visibility, URL and type from the same index. With three media,
        // headerRow, nameRow and contentRow are shown and ratingRow, photoRow and footerRow are
        // gone. All six still receive whatever mediaImagePath and mediaTypeOfIndex returned.
        if (reviewDirty != 0L) {
            PriceBindings.setVisibleOrGone(this.headerRow.getRoot(), visible0);
            this.headerRow.setMediaUrl(path0);
            this.headerRow.setMediaType(type0);
            PriceBindings.setVisibleOrGone(this.nameRow.getRoot(), visible1);
            this.nameRow.setMediaUrl(path1);
            this.nameRow.setMediaType(type1);
            PriceBindings.setVisibleOrGone(this.contentRow.getRoot(), visible2);
            this.contentRow.setMediaUrl(path2);
            this.contentRow.setMediaType(type2);
            PriceBindings.setVisibleOrGone(this.ratingRow.getRoot(), visible3);
            this.ratingRow.setMediaUrl(path3);
            this.ratingRow.setMediaType(type3);
            PriceBindings.setVisibleOrGone(this.photoRow.getRoot(), visible4);
            this.photoRow.setMediaUrl(path4);
            this.photoRow.setMediaType(type4);
            PriceBindings.setVisibleOrGone(this.footerRow.getRoot(), visible5);
            this.footerRow.setMediaUrl(path5);
            this.footerRow.setMediaType(type5);
        }

        // Listeners are attached only on a full rebind (0x100). They read mReview and mHandler
        // when tapped, so they need no reattaching when those change.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewUtils.setThrottledClickListener(this.headerRow.getRoot(), this.photoListener1);
            ViewUtils.setThrottledClickListener(this.nameRow.getRoot(), this.photoListener2);
            ViewUtils.setThrottledClickListener(this.contentRow.getRoot(), this.photoListener3);
            ViewUtils.setThrottledClickListener(this.ratingRow.getRoot(), this.photoListener4);
            ViewUtils.setThrottledClickListener(this.photoRow.getRoot(), this.photoListener5);
            ViewUtils.setThrottledClickListener(this.footerRow.getRoot(), this.photoListener6);
        }
        // The children run after their URL and type were set above, so the new values reach their
        // views in this pass. They also run when this pass changed nothing here.
        executeBindingsOn(this.headerRow);
        executeBindingsOn(this.nameRow);
        executeBindingsOn(this.contentRow);
        executeBindingsOn(this.ratingRow);
        executeBindingsOn(this.photoRow);
        executeBindingsOn(this.footerRow);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if any bit is set here or any of the six children still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerRow.hasPendingBindings()) {
            return true;
        }
        if (this.nameRow.hasPendingBindings()) {
            return true;
        }
        if (this.contentRow.hasPendingBindings()) {
            return true;
        }
        if (this.ratingRow.hasPendingBindings()) {
            return true;
        }
        if (this.photoRow.hasPendingBindings()) {
            return true;
        }
        if (this.footerRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone drives the review refresh and the listener hookup. Each child is
                // invalidated as well, so its own views rebind.
                mDirtyFlags = 0x100L;
        }
        this.headerRow.invalidateAll();
        this.nameRow.invalidateAll();
        this.contentRow.invalidateAll();
        this.ratingRow.invalidateAll();
        this.photoRow.invalidateAll();
        this.footerRow.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 5 identifies the slot. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhotosMediaTypeOfIndex0((MediaContentBinding) object, fieldId);
            case 1 :
                return onChangePhotosMediaTypeOfIndex1((MediaContentBinding) object, fieldId);
            case 2 :
                return onChangePhotosMediaTypeOfIndex2((MediaContentBinding) object, fieldId);
            case 3 :
                return onChangePhotosMediaTypeOfIndex3((MediaContentBinding) object, fieldId);
            case 4 :
                return onChangePhotosMediaTypeOfIndex4((MediaContentBinding) object, fieldId);
            case 5 :
                return onChangePhotosMediaTypeOfIndex5((MediaContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotosMediaTypeOfIndex0(MediaContentBinding PhotosMedia0, int fieldId) {
        // Only fieldId 0 is handled. It sets this slot's bit and returns true, which makes the
        // base class request a rebind. These bits fall outside the masks that executeBindings
        // tests, so they only keep the binding pending until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotosMediaTypeOfIndex1(MediaContentBinding PhotosMedia1, int fieldId) {
        // Same as slot 0, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotosMediaTypeOfIndex2(MediaContentBinding PhotosMedia2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotosMediaTypeOfIndex3(MediaContentBinding PhotosMedia3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotosMediaTypeOfIndex4(MediaContentBinding PhotosMedia4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotosMediaTypeOfIndex5(MediaContentBinding PhotosMedia5, int fieldId) {
        // Same as slot 0, using bit 0x20 for the last slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
