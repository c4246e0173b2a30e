/*
 * Binds one setting row: a SettingItem fills the title, value and subtitle texts, and a
 * SettingViewModel receives the item when the icon is tapped. setVariable stores the item (bit 2)
 * or the handler (bit 1, also registered as observed local field 0), and invalidateAll sets bit 4.
 * executeBindings copies the flags under the lock, refreshes texts and visibilities when bit 2 or
 * 4 is set, and attaches the icon's throttled listener only on bit 4. A handler change, whether
 * set again or reported through onFieldChange, marks bit 1 but updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.support.viewmodel.SettingViewModel;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.SettingItem;

public class SettingItemBinding9 extends SettingItemBinding8 implements ClickListener.ClickHandler {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;


    static {
        // clParent and clChild have no binding tag, so they are found by id and placed in slots 6
        // and 7; slots 0 to 5 are tagged views.
        viewsWithIds.put(R.id.clParent, 6);
        viewsWithIds.put(R.id.clChild, 7);
    }

    public SettingItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    // Takes the views that were mapped once by the public constructor.
    private SettingItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[6],
                (View) bindings[5],
                (ImageView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);


        dividerView.setTag(null);
        iconView.setTag(null);
        itemLayout.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        subtitleText.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        mCallback10 = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SettingItem item = mItem;
        boolean txt = false;

        int divider = 0;
        int title = 0;

        String category = null;
        String menuName = null;
        String description = null;

        // 6 is bits 2 and 4, so texts are bound when the item changes or on a full rebind; a
        // handler change alone skips this block.
        if ((dirtyFlags & 6L) != 0) {
            if (item != null) {
                category = item.getCategory();
                menuName = item.getMenuName();
                description = item.getDescription();
            }

            // A row whose menu name equals the title_auto_play_title string hides its divider; a
            // null name leaves txt false and the divider visible.
            if (menuName != null) {
                txt = menuName.equals(dividerView.getResources().getString(R.string.title_auto_play_title));
            }

            if ((dirtyFlags & 6) != 0)
                dirtyFlags |= txt ? 16L : 8L;

            // title first holds the category length and is then reused as a visibility: for
            // category "Sound" it is 5, then VISIBLE; for null or "" it is 0, then GONE.
            title = category != null ? category.length() : 0;

            divider = txt ? View.GONE : View.VISIBLE;

            txt = title > 0;

            if ((dirtyFlags & 6) != 0)
                dirtyFlags |= txt ? 64L : 32L;

            title = txt ? View.VISIBLE : View.GONE;
        }

        if ((6L & dirtyFlags) != 0) {

            dividerView.setVisibility(divider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, category);
            titleText.setVisibility(title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, menuName);
        }

        // Only a full rebind (bit 4) attaches the listener, so setting a new item does not
        // register it again.
        if ((dirtyFlags & 4L) != 0)
            app.utils.ViewUtils.setThrottledClickListener(iconView, mCallback10);
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, tested by both the text block (mask 6) and the listener
            // block (mask 4).
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }


    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                // Local field 0 is the handler registered by updateRegistration(0, ...) when variable 151 is set.
                return onChangeHandlerBindEvent((SettingViewModel) object, i2);

            default:
                return false;
        }
    }


    private boolean onChangeHandlerBindEvent(SettingViewModel settingViewModel, int i2) {
        switch (i2) {
            // Property id 0 means the whole observable changed; any other property id is ignored
            // and returns false.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }


            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = false;

        switch (variableId) {

            case 83:
                mItem = (SettingItem) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                // Notifies observers of property 83 before scheduling the rebind with requestRebind().
                notifyPropertyChanged(83);
                requestRebind();
                z = true;
                break;

            case 151: {
                SettingViewModel viewModel = (SettingViewModel) variable;
                // updateRegistration moves the observer for local field 0 from any previous view
                // model to this one; passing null only removes it.
                updateRegistration(0, viewModel);
                mHandler = viewModel;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(151);
                requestRebind();
                z = true;
                break;
            }
        }

        return z;
    }


    public final View.OnClickListener mCallback10;

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // sourceId is not checked because mCallback10, with id 1, is the only callback. A tap with
        // no handler does nothing; a null item is passed on as it is.
        SettingViewModel viewModel = mHandler;

        SettingItem item = mItem;
        boolean z = viewModel != null;

        if (z)
            viewModel.setItem(item);

    }

    public static SettingItemBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_setting_type_switch through DataBindingUtil, which creates the binding for
        // that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_setting_type_switch, root, attachToRoot);
    }
}
