/*
 * Binds a settings row that shows a category label and two version strings from a SettingItem, and
 * hands the item to a SettingViewModel when the row is tapped. Bit 0 of mDirtyFlags marks the view
 * model, set by setVariable or by a change it reports through onFieldChange; bit 1 marks the item
 * and bit 2 a full rebind. executeBindings copies and clears the bits under the lock, then updates
 * the texts only when the item or a full rebind is pending. A view model change alone updates no
 * view, since the view model is used only in onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.SettingItem;

import app.generated.callback.ClickListener;
import app.support.viewmodel.SettingViewModel;
import app.utils.ViewUtils;

public class SettingItemBinding11 extends SettingItemBinding10 implements ClickListener.ClickHandler {

    /**
     * Slots 5 to 8 hold views reached only by id. Slots 0 to 4 are the bound row layouts and
     * texts, so mapBindings needs 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView hintView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 5);
        sViewsWithIds.put(R.id.clChild, 6);
        sViewsWithIds.put(R.id.tvNowVersionWord, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public long mDirtyFlags = -1L;
    public final View.OnClickListener itemClickListener;

    public SettingItemBinding11(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SettingItemBinding11(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (View) bindings[8]);
        this.firstRow = itemLayout;
        this.secondRow = valueLayout;
        this.titleView = descriptionText;
        this.valueView = titleText;
        this.hintView = valueText;
        firstRow.setTag((Object) null);
        secondRow.setTag((Object) null);
        titleView.setTag((Object) null);
        valueView.setTag((Object) null);
        hintView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // The listener id 1 comes back to onClick, which does not branch on it because this is the
        // only listener.
        itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only slot 0, the registered view model, is observed; field id 0 signals that every
        // property changed.
        if (localFieldId != 0) {
            return false;
        }
        SettingViewModel viewModel = (SettingViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            this.item = (SettingItem) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(83);
            this.requestRebind();
        } else if (151 == variableId) {
            SettingViewModel viewModel = (SettingViewModel) variable;
            // updateRegistration detaches the observer from the previous view model before
            // watching the new one, so only the current one can mark bit 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(151);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SettingItem item = this.item;
        final long itemDirty = mDirtyFlags & 0x6L;
        String category = null;
        int categoryVisibility = 0;
        String latestVersion;
        String currentVersion;
        if (itemDirty != 0x0L) {
            if (item != null) {
                currentVersion = item.getCurrentVersion();
                latestVersion = item.getLatestVersion();
                category = item.getCategory();
            } else {
                currentVersion = null;
                latestVersion = null;
            }
            // A null or empty category counts as absent and gives GONE (8), so the label frees its
            // space; any non-empty string gives VISIBLE (0).
            boolean hasCategory = (category != null ? category.length() : 0) > 0;
            if (itemDirty != 0x0L) {
                // Bits 0x8 and 0x10 only record which branch was taken; no later test reads them.
                mDirtyFlags |= hasCategory ? 0x10L : 0x8L;
            }
            if (!hasCategory) {
                categoryVisibility = 8;
            }
        } else {
            currentVersion = null;
            latestVersion = null;
        }
        // The listener is attached once per full rebind, starting with the constructor's
        // invalidateAll. It needs no update when the item changes, because onClick reads the item
        // at tap time.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            ViewUtils.setThrottledClickListener(this.firstRow, this.itemClickListener);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, category);
            this.titleView.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(this.valueView, latestVersion);
            TextViewBindingAdapter.setText(this.hintView, currentVersion);
        }
    }

    @Override
    public final void onClick(final int id, final View view) {
        final SettingViewModel vm = this.viewModel;
        final SettingItem settingItem = this.item;
        // A tap before the view model is set does nothing; a null item is still passed to setItem.
        if (vm != null) {
            vm.setItem(settingItem);
        }
    }

    /**
     * Inflates view_setting_type_version through DataBindingUtil, which creates and returns the
     * binding for that layout.
     */
    public static SettingItemBinding11 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_setting_type_version, root, attachToRoot);
    }
}
