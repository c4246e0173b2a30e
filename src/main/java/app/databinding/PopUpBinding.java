/*
 * Concrete binding for a pop-up with a close image and a receive text. It maps three view slots,
 * passes the image and text to ImageTextBinding and keeps the root LinearLayout itself. It
 * registers no observers and executeBindings writes no view, only clearing dirtyFlags.
 * hasPendingBindings therefore just reports whether invalidateAll set bits that a pass has not yet
 * cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prefs.AppPrefs;
import app.viewmodel.AlarmSettingViewModel;

import com.talverex.simsale.R;

public class PopUpBinding extends ImageTextBinding {

    /**
     * Maps R.id.ivClosePopUp to slot 1 and R.id.tvReceive to slot 2 of the array that mapBindings
     * fills.
     */
    public static final SparseIntArray SPARSE_IDS;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.ivClosePopUp, 1);
        SPARSE_IDS.put(R.id.tvReceive, 2);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public PopUpBinding(DataBindingComponent bindingComponent, View root) {
        // Requests three slots: 0 for the root layout, and 1 and 2 for the ids in SPARSE_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, SPARSE_IDS));
    }

    private PopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of observer registrations; onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        // Starts with every bit set; invalidateAll below replaces this with 4 before the first
        // pass.
        dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers this binding on the root view under the data binding tag, which is how
        // DataBindingUtil.getBinding finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int paramId, Object variable) {
        boolean flag = true;
        if (151 == paramId) {
            AlarmSettingViewModel commerceViewModel = (AlarmSettingViewModel) variable;
        } else if (128 == paramId) {
            AppPrefs appPrefs = (AppPrefs) variable;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setCommerceViewModel(AlarmSettingViewModel commerceViewModel) {}

    @Override
    public boolean onFieldChange(int type, Object object, int fieldId) {
        return false;
    }
}
