/*
 * Binds an alarm-setting result layout. Three variables (an AlarmSettingResponse, a loading flag
 * and a dialog) each set a bit in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears that mask under the object lock and updates only the views whose inputs changed. The
 * response's date and message fill tvSecond and tvThird, the loading flag drives tvFourth's
 * visibility, and a click on tvFirst dismisses the dialog held in viewModel. Setters may run
 * before or after a bind, because the mask keeps their changes until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.AlarmSettingResponse;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.ui.dialog.AlarmSettingCompleteDialog;

public class AlarmSettingBinding2 extends AlarmSettingBinding implements ClickListener.ClickHandler {
    /**
     * Resource ids of views found by id, mapped to their slots (5 to 8) in the nine-slot array
     * that mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final View.OnClickListener mDismissCallback;
    public final LinearLayout mRootLayout;
    /**
     * Bits are 1 alarmSetting, 2 loading, 4 viewModel and 8 full invalidate; 16 to 128 only record
     * branches inside executeBindings. The -1 start is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tvSender, 5);
        VIEWS_WITH_IDS.put(R.id.tvAppName, 6);
        VIEWS_WITH_IDS.put(R.id.tvDateTitle, 7);
        VIEWS_WITH_IDS.put(R.id.tvResultTitle, 8);
    }

    public AlarmSettingBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, VIEWS_WITH_IDS));
    }

    private AlarmSettingBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot order in these casts decides which view each base-class field receives.
        super(dataBindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mRootLayout = linearLayout;
        linearLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onClick ignores the source id, so every click through this listener goes to the dismiss
        // path.
        this.mDismissCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by 8. Every mask in
            // executeBindings includes 8, so all views and the click listener are bound again.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Unknown ids return false so the caller knows the variable does not belong to this
        // layout.
        if (118 == i) {
            setAlarmSetting((AlarmSettingResponse) obj);
        } else if (80 == i) {
            setLoading((Boolean) obj);
        } else if (3 != i) {
            return false;
        } else {
            setViewModel((AlarmSettingCompleteDialog) obj);
        }
        return true;
    }

    @Override
    public void setViewModel(AlarmSettingCompleteDialog alarmSettingCompleteDialog) {
        this.viewModel = alarmSettingCompleteDialog;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Bit 4 appears in no executeBindings mask, so a new dialog changes only what a later
        // click dismisses.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public void setAlarmSetting(AlarmSettingResponse alarmSettingResponse) {
        this.alarmSetting = alarmSettingResponse;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // A null dialog makes the click do nothing.
        androidx.fragment.app.DialogFragment dialog = this.viewModel;
        boolean notNull = false;
        if (dialog != null) {
            notNull = true;
        }
        if (notNull) {
            dialog.dismiss();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together means a setter that runs during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlarmSettingResponse alarmSettingResponse = this.alarmSetting;
        Boolean bool = this.loading;
        Object dateText = null;
        boolean loadingValue = false;
        String msg;
        Object date;
        boolean hasDate;
        boolean hasMsg;
        // The mask 9 is bit 1 (alarmSetting) or bit 8 (full invalidate); a null response yields a
        // null date and message.
        if ((9 & dirtyFlags) != 0) {
            if (alarmSettingResponse != null) {
                msg = alarmSettingResponse.getMsg();
                date = alarmSettingResponse.getDate();
            } else {
                date = null;
                msg = null;
            }
            hasMsg = msg != null;
            hasDate = date != null;
            if ((dirtyFlags & 9) != 0) {
                // Bits 64/128 and 16/32 only record which branch the message and the date took.
                dirtyFlags |= hasMsg ? 128 : 64;
            }
            if ((9 & dirtyFlags) != 0) {
                dirtyFlags |= hasDate ? 32 : 16;
            }
        } else {
            // With mask 9 clear these stay null, and the text views are left untouched because
            // their update uses the same mask.
            date = null;
            msg = null;
            hasDate = false;
            hasMsg = false;
        }
        // The mask 10 is bit 2 (loading) or bit 8, and safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 10) != 0) {
            loadingValue = ViewDataBinding.safeUnbox(bool);
        }
        Object msgText;
        if ((9 & dirtyFlags) != 0) {
            // a blank space stands in for a missing date or message
            dateText = hasDate ? date : String.valueOf(' ');
            // For a response with a null date and message "ok", tvSecond gets " " and tvThird gets
            // "ok".
            msgText = hasMsg ? msg : String.valueOf(' ');
        } else {
            msgText = null;
        }
        // The callback field never changes, so the listener is installed only on a full
        // invalidate.
        if ((dirtyFlags & 8) != 0) {
            app.utils.ViewUtils.setThrottledClickListener(this.tvFirst, this.mDismissCallback);
        }
        if ((9 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvSecond, (CharSequence) dateText);
            TextViewBindingAdapter.setText(this.tvThird, (CharSequence) msgText);
        }
        if ((dirtyFlags & 10) != 0) {
            PriceBindings.setVisibleOrGone(this.tvFourth, loadingValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so a field change never triggers a rebind.
        return false;
    }
}
