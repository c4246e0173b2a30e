/*
 * Binds a WACMContent item, a selected flag and a title string onto a row with a rounded image,
 * four text labels and an apply button that is mapped by id only. The setters store the value,
 * mark a bit (0 content, 1 selected, 2 title) and request a rebind; setVariable routes ids 83, 43
 * and 49 to them. executeBindings builds the image URL when content, title or a full invalidate is
 * pending, fills the text labels from the content, and shows the badge from selected. The labels
 * don't hold what their names say: titleText gets dlvrFnshDtm, priceText the option value and
 * ratingText poTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.StringUtils;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.review.WACMContent;
import com.talverex.simsale.ui.view.RoundedImageView;

public class WacmItemBinding extends WACMContentBinding {

    /**
     * btnApply sits in slot 6 and gets no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnApply, 6);
    }
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public WacmItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the root, 1 the image, 2 to 5 the labels, 6 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WacmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (RoundedImageView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.ratingText.setTag(null);
        this.badgeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setContent((WACMContent) variable);
        } else if (43 == variableId) {
            setSelected((Boolean) variable);
        } else if (49 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 2;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setContent(WACMContent content) {
        this.content = content;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String poImage2 = null;
        boolean selected = false;
        String dlvrFnshDtm = null;
        String optionValue = null;
        String imageUrl = null;
        WACMContent content = this.content;
        Boolean selectedObj = this.selected;
        String titleObj = this.title;
        String poTitle = null;
        boolean dlvrFnshDtmVisible = false;
        boolean optionValueVisible = false;

        // 0xd means bits 0 (content), 2 (title) and 3 (full invalidate); the image URL depends on
        // both content and title.
        final long mask_0 = (dirtyFlags & 0xdL);

        if (mask_0 != 0) {
            // 0x9 means bits 0 and 3, so a title-only change skips the text reads.
            if ((dirtyFlags & 0x9L) != 0) {
                if (content != null) {
                    // read content.dlvrFnshDtm
                    dlvrFnshDtm = content.getDlvrFnshDtm();
                    // read content.poTitle
                    poTitle = content.getPoTitle();
                    optionValue = content.getOValue();
                }

                // Only an empty string hides: null gives a visible flag of true, "" gives false,
                // and "x" gives true.
                final boolean dlvrFnshDtmEmpty = (dlvrFnshDtm != null) ? dlvrFnshDtm.isEmpty() : false;
                final boolean optionValueEmpty = (optionValue != null) ? optionValue.isEmpty() : false;

                dlvrFnshDtmVisible = !dlvrFnshDtmEmpty;
                optionValueVisible = !optionValueEmpty;
            }

            // Read outside the 0x9 block so a title change still sees the current poImage2.
            if (content != null) {
                // read content.poImage2
                poImage2 = content.getPoImage2();
            }
            // The URL combines the title and poImage2 through StringUtils.concatObject; with no
            // content, poImage2 stays null and is still passed in.
            imageUrl = StringUtils.concatObject(titleObj, poImage2);
        }

        final long mask_2 = (dirtyFlags & 0xaL);

        if (mask_2 != 0) {
            // safeUnbox maps a null selected to false.
            selected = ViewDataBinding.safeUnbox(selectedObj);
        }

        if (mask_0 != 0) {

                StringUtils.loadWithPlaceholder(this.image, R.drawable.noimg_pdl_r, this.image, imageUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, dlvrFnshDtm);
                PriceBindings.setVisibleOrGone(this.titleText, dlvrFnshDtmVisible);
            TextViewBindingAdapter.setText(this.priceText, optionValue);
            PriceBindings.setVisibleOrGone(this.priceText, optionValueVisible);
            TextViewBindingAdapter.setText(this.ratingText, poTitle);
        }
        if (mask_2 != 0) {

                // The badge follows selected: true passes true, while false or null passes false.
                PriceBindings.setVisibleOrGone(this.badgeText, selected);
        }
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll()
    {
        synchronized (this) {
            // Bit 3 is in all three masks, so a full invalidate redraws every view.
            mDirtyFlags = (1L << 3);
        }
        requestRebind();
    }

    /**
     * No observed fields (localFieldCount 0), so it always returns false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
