/*
 * Binds a row with a count, a title and an optional subtitle line. The setters write superclass
 * fields whose names differ from the setter: setTitle (id 16) stores subtitle and sets bit 4,
 * setSubtitle (id 139) stores title and sets bit 2, and setCount (id 25) stores count and sets bit
 * 1. executeBindings sends the count to the superclass's titleView, the stored title to
 * subtitleView, and the stored subtitle to this class's titleView, which is hidden when that text
 * is empty. invalidateAll sets bit 8, which is in every mask, so the first pass fills all three
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.holder.PriceBindings;

import com.talverex.simsale.R;

public class ItemTextBinding extends StringPairBinding {

    /**
     * Slot 4 holds the vLine view, found by id because it has no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    public final AppCompatTextView titleView;

    public ItemTextBinding(DataBindingComponent component, View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 5, null, ItemTextBinding.sViewsWithIds));
    }

    // Mapped views have to exist before the super constructor can receive them.
    private ItemTextBinding(DataBindingComponent component, View v, Object[] bindings) {
        // Slot 2 becomes the superclass's titleView and slot 4 the line view; slots 0 and 3 are
        // kept in this class's fields.
        super(component, v, 0, ((AppCompatTextView) bindings[2]), ((AppCompatTextView) bindings[1]), ((View) bindings[4]));
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // This field hides the superclass field of the same name, so inside this class the bare
        // name means slot 3.
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 16: {
                this.setTitle(((String) variable));
                return true;
            }
            case 25: {
                this.setCount(((Integer) variable));
                return true;
            }
            case 139: {
                this.setSubtitle(((String) variable));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setTitle(String Title) {
        this.subtitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.title = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Integer count1 = this.count;
        String title1 = this.title;
        String subtitle1 = this.subtitle;
        String countText = null;
        long countFlags = flags & 9;
        if (countFlags != 0) {
            // safeUnbox maps a null count to 0, so the text reads "0" rather than being empty.
            countText = String.valueOf(ViewDataBinding.safeUnbox(count1));
        }

        long titleFlags = flags & 10;
        long subtitleFlags = flags & 12;
        boolean subtitleVisible = false;
        // Visible unless the text is empty. A null subtitle stays false, then XOR makes it true,
        // so the view shows with null text. "" gives true, then false, so the view is gone. "abc"
        // gives false, then true.
        if (subtitleFlags != 0) {
            if (subtitle1 != null) {
                subtitleVisible = subtitle1.isEmpty();
            }
            subtitleVisible ^= true;
        }

        if (subtitleFlags != 0) {
            PriceBindings.setVisibleOrGone(this.titleView, subtitleVisible);
            TextViewBindingAdapter.setText(this.titleView, subtitle1);
        }

        // The count goes to the superclass's titleView (binding_2); this class's titleView
        // (binding_3) shows the subtitle.
        if (countFlags != 0) {
            TextViewBindingAdapter.setText(super.titleView, countText);
        }

        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits. 8 is part of masks 9, 10 and 12, so all three views rebind.
            this.mDirtyFlags = 8;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            default: {
                handled = false;
            }
        }

        return handled;
    }

    static {
        ItemTextBinding.sViewsWithIds.put(R.id.vLine, 4);
    }
}
