/*
 * Binds a SettingItem, a SettingViewModel and a Boolean enabled flag onto a settings row with a
 * title label and a value label. Each setter marks one dirty bit (1 item, 0 view model, 2 enabled)
 * and requests a rebind; the view model is also observed as local field 0. executeBindings clears
 * the bits. Under mask 0xa it shows the item's category in the value label and hides the label
 * when empty; under mask 0xc it hides the title label when enabled is true. A full invalidate (bit
 * 3) feeds both masks and attaches the click listener, whose tap hands the item to the view
 * model's setItem.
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

import app.support.viewmodel.SettingViewModel;
import app.generated.callback.ClickListener;
import app.utils.ViewUtils;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.SettingItem;

public class SettingItemBinding4 extends SettingItemBinding3 implements ClickListener.ClickHandler{

    /**
     * Id-only views: clParent in slot 3 and clChild in slot 4; slots 0 to 2 are the tagged root
     * and the two labels.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 3);
        sViewsWithIds.put(R.id.clChild, 4);
    }
    public long mDirtyFlags = -1L;

    public SettingItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SettingItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // listeners
        mCallback = new ClickListener(this, 1);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 is the item, 151 the view model and 67 enabled; anything else returns false.
        if (83 == variableId) {
            this.mItem = (SettingItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L << 1;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (151 == variableId) {
            SettingViewModel viewModel = (SettingViewModel) variable;
            // Observing the view model as field 0 routes its property changes to onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1L << 0;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else if (67 == variableId) {
            this.mEnabled = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L << 2;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 리스너 콜백
    public final View.OnClickListener mCallback;

    @Override
    public final void onClick(int sourceId, View view) {
        final SettingViewModel viewModel = this.mViewModel;
        final SettingItem item = this.mItem;
        // viewModel != null
        boolean viewModelPinkish_greyNull = viewModel != null;
        // With a null view model the tap does nothing; a null item is still passed on.
        if (viewModelPinkish_greyNull) {
            viewModel.setItem(item);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingItem item = this.mItem;

        // Bits 1 (item) and 3 (full invalidate).
        final long mask_1 = (dirtyFlags & 0xaL);

        boolean itemCategoryLengthGtNumber = false;
        String itemCategoryPinkish_gray = null;

        final int i_0Visibility_0;

        if (mask_1 != 0) {

            if (item != null) {
                // read item.category
                itemCategoryPinkish_gray = item.getCategory();
            }

            // A null category counts as length 0.
            final int itemCategoryLengthPinkish_gray = (itemCategoryPinkish_gray != null) ? itemCategoryPinkish_gray.length() : 0;

            itemCategoryLengthGtNumber = (itemCategoryLengthPinkish_gray > 0);

            if (mask_1 != 0) {
                if (itemCategoryLengthGtNumber) {
                    dirtyFlags |= 1L << 7;
                } else {
                    dirtyFlags |= 1L << 6;
                }
            }

            // Any non-empty category shows the label: "Sound" (length 5) gives VISIBLE, while null
            // or "" gives GONE.
            i_0Visibility_0 = (itemCategoryLengthGtNumber) ? View.VISIBLE : View.GONE;
        } else {

            // Only applied under the same 0xa check, so this value never reaches the view.
            i_0Visibility_0 = 0;
        }

        Boolean enabled = this.mEnabled;
        boolean enabledMainColor = false;

        // 0xc means bits 2 (enabled) and 3 (full invalidate); safeUnbox maps a null enabled to
        // false.
        if ((dirtyFlags & 0xcL) != 0) {


                enabledMainColor = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xcL) != 0) {
                if (enabledMainColor) {
                    dirtyFlags |= 1L << 5;
                } else {
                    dirtyFlags |= 1L << 4;
                }
            }
        }

        // Bit 3 alone, so the listener is attached only by invalidateAll.
        if ((dirtyFlags & (1L << 3)) != 0) {

                ViewUtils.setThrottledClickListener(this.titleText, this.mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Inverted: enabled true hides the title label, while false or null shows it.
            final int i_1Visibility = (enabledMainColor) ? View.GONE : View.VISIBLE;

            this.titleText.setVisibility(i_1Visibility);
        }

        // Text and visibility come from the same item read, so an item with an empty category
        // clears and hides the label in one pass.
        if ((dirtyFlags & 0xaL) != 0) {

                TextViewBindingAdapter.setText(this.valueText, itemCategoryPinkish_gray);
            this.valueText.setVisibility(i_0Visibility_0);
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
            mDirtyFlags = (1L << 3);
        }
        requestRebind();
    }

    /**
     * Field id 0 from the observed view model sets bit 0, which no view mask here includes; other
     * ids return false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
            case 0:
            {
                SettingViewModel variabel = (SettingViewModel)object;
                if (fieldId == 0)
                {
                    synchronized (this) {
                        this.mDirtyFlags |= (1L << 0L);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * DataBindingUtil infers the return type, so this compiles for any binding; at run time
     * view_setting_type_button has to map to this class or the cast fails.
     */
    public static SettingItemBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_setting_type_button, root, attachToRoot);
    }
}
