/*
 * Binds a tabbed header with a scrolled list that switches between an expanded and a collapsed
 * form, driven by one Boolean flag, plus a title string. setVariable sends id 139 to the title
 * (flag 0x1) and id 64 to setFlag (flag 0x2), and invalidateAll sets 0x4. executeBindings applies
 * the flag's visibility and list paddings when 0x2 or 0x4 is set, and applies the text when 0x1 or
 * 0x4 is set. A change to one input therefore leaves the other input's views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.view.NestedScrollableHost;

import app.ui.holder.PriceBindings;

public class OrderTabBinding extends TabbedScrollBinding2 {

    /**
     * Views reached by id rather than by layout tag: the tag container at slot 8, the scroll host
     * at 9 and the tab layout at 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTag, 8);
        sViewsWithIds.put(R.id.nsTag, 9);
        sViewsWithIds.put(R.id.tlOrder, 10);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final View dividerView;

    public OrderTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eleven slots cover indices 0 to 10; slots 0 to 7 come from tagged views and slots 8 to
        // 10 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private OrderTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent, view, 0,
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[5],
                (RecyclerView) bindings[4],
                (ConstraintLayout) bindings[8],
                (NestedScrollableHost) bindings[9],
                (TabLayout) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        leftButton.setTag(null);
        rightButton.setTag(null);
        recyclerView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        iconView = (ImageView) bindings[6];
        iconView.setTag(null);
        dividerView = (View) bindings[7];
        dividerView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        switch (variableId) {
            case 139:
                // The value is cast directly, so anything other than a String or null throws
                // ClassCastException.
                title = (String) data;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(139);
                requestRebind();
                break;
            case 64:
                // A non-Boolean value throws ClassCastException here, while null is accepted and
                // later unboxes to false.
                setFlag((Boolean) data);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setFlag(Boolean flag) {
        // Reached directly or through setVariable id 64; it sets bit 0x2 so that only the
        // flag-dependent block runs again.
        this.flag = flag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        String title = this.title;
        Boolean flag = this.flag;

        boolean flagValue = false;
        boolean flagValueFalse = false;
        float f = 0.0f;
        float valueF = 0.0f;
        float endPadding = 0.0f;

        if ((dirty & 0x6L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag gives the collapsed form.
            flagValue = ViewDataBinding.safeUnbox(flag);

            if (flagValue) {
                dirty |= 0x10L;
                dirty |= 0x40L;
                dirty |= 0x100L;
            } else {
                dirty |= 0x8L;
                dirty |= 0x20L;
                dirty |= 0x80L;
            }
            // The list paddings depend on the flag
            valueF = flagValue ? recyclerView.getResources().getDimension(R.dimen.sticky_expand_padding_top) : recyclerView.getResources().getDimension(R.dimen.sticky_default_padding);
            f = flagValue ? recyclerView.getResources().getDimension(R.dimen.sticky_expand_padding_bottom) : recyclerView.getResources().getDimension(R.dimen.sticky_default_padding);
            // Example: a true flag gives the expanded top, bottom and end paddings, while a false
            // flag gives the default padding on top and bottom and the normal end padding.
            endPadding = recyclerView.getResources().getDimension(flagValue ? R.dimen.category_chip_expanded_end : R.dimen.category_chip_end);
            // Holds the inverse of the flag and drives the views that are shown only in the
            // collapsed form.
            flagValueFalse = ViewDataBinding.safeUnbox(!flagValue);
        }

        if ((dirty & 0x6L) != 0) {
            // Expanded shows the left button and titleText; collapsed shows the right button, the
            // icon and the divider; so only one group is visible at a time.
            PriceBindings.setVisibleOrGone(leftButton, flagValue);
            PriceBindings.setVisibleOrGone(rightButton, flagValueFalse);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(recyclerView, endPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(recyclerView, valueF);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(recyclerView, f);
            PriceBindings.setVisibleOrGone(iconView, flagValueFalse);
            PriceBindings.setVisibleOrGone(dividerView, flagValueFalse);
            PriceBindings.setVisibleOrGone(titleText, flagValue);
        }
        if ((dirty & 0x5L) != 0) {
            // Mask 0x5 means a title change or a full invalidate, and the title string is written
            // to subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both 0x6 and 0x5, so a full invalidate reapplies every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static OrderTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_tema, root, attachToRoot);
    }
}
