/*
 * Binds the empty state of a live-schedule screen to a nullable Boolean enabled: that value picks
 * the message and top icon of the empty text and toggles the action button. setEnabled stores the
 * value, sets dirty bit 0x4 and requests a rebind. executeBindings then derives all three view
 * values from the one unboxed Boolean. setFragment and setViewModel have empty bodies, so variable
 * ids 41 and 149 are accepted but change no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.commerce.MyLiveScheduleFragment;

public class MyLiveScheduleBinding2 extends MyLiveScheduleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id: the refresh layout at index 3, the RecyclerView at 4 and the
        // empty container at 5; this layout has no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talverex.simsale.R.id.srLive, 3);
        sViewsWithIds.put(com.talverex.simsale.R.id.rvLive, 4);
        sViewsWithIds.put(com.talverex.simsale.R.id.vEmpty, 5);
    }
    /**
     * Bits: 0x1 view model change, 0x4 enabled, 0x8 full refresh; every bit is set until the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyLiveScheduleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MyLiveScheduleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model slot handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Each view with a binding expression has its layout tag cleared once it has been mapped.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than 41, 54 or 149.
            if (41 == variableId) {
                setFragment((com.talverex.simsale.ui.fragment.commerce.MyLiveScheduleFragment) variable);
            }
            else if (54 == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else if (149 == variableId) {
                setViewModel((app.data.viewmodel.LiveListViewModel2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        // A null value is stored as it is; executeBindings unboxes it to false.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.data.viewmodel.LiveListViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.data.viewmodel.LiveListViewModel2 ViewModel, int fieldId) {
        // Only field id 0 sets 0x1, and 0x1 is outside the 0xc mask, so a pass caused by it alone
        // leaves every view unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxEnabledBooleanIcoNotiDrawableIcoNoti = null;
        boolean emptyTextIntJavaLangBooleanUnboxEnabledEmptyTextAndroidStringMsgLiveAlarmOffEmptyTextAndroidStringMsgLiveScheduleEmpty = false;
        java.lang.String emptyTextIntJavaLangBooleanUnboxEnabledEmptyTextAndroidStringMsgLiveAlarmOffEmptyTextAndroidStringMsgLiveScheduleEmpty1 = null;
        boolean safeUnboxEnabledNot = false;
        java.lang.Boolean enabled1 = null;
        java.lang.Boolean enabled = mEnabled;

        // Mask 0xc means enabled changed (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            enabled1 = enabled;
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            emptyTextIntJavaLangBooleanUnboxEnabledEmptyTextAndroidStringMsgLiveAlarmOffEmptyTextAndroidStringMsgLiveScheduleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(enabled1);
            // These higher bits exist only in the local copy and record which branch was taken.
            if((dirtyFlags & 0xcL) != 0) {
                if(emptyTextIntJavaLangBooleanUnboxEnabledEmptyTextAndroidStringMsgLiveAlarmOffEmptyTextAndroidStringMsgLiveScheduleEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // Example: enabled true gives msg_live_schedule_empty with ico_noti_none; false or
            // null gives msg_live_alarm_off with ico_noti.
            emptyTextIntJavaLangBooleanUnboxEnabledEmptyTextAndroidStringMsgLiveAlarmOffEmptyTextAndroidStringMsgLiveScheduleEmpty1 = emptyText.getResources().getString((emptyTextIntJavaLangBooleanUnboxEnabledEmptyTextAndroidStringMsgLiveAlarmOffEmptyTextAndroidStringMsgLiveScheduleEmpty) ? R.string.msg_live_schedule_empty : R.string.msg_live_alarm_off);
            androidxDatabindingViewDataBindingSafeUnboxEnabledBooleanIcoNotiDrawableIcoNoti = androidx.appcompat.content.res.AppCompatResources.getDrawable(emptyText.getContext(), emptyTextIntJavaLangBooleanUnboxEnabledEmptyTextAndroidStringMsgLiveAlarmOffEmptyTextAndroidStringMsgLiveScheduleEmpty ? R.drawable.ico_noti_none : R.drawable.ico_noti);
            // the action button is shown only while disabled
            safeUnboxEnabledNot = androidx.databinding.ViewDataBinding.safeUnbox(!emptyTextIntJavaLangBooleanUnboxEnabledEmptyTextAndroidStringMsgLiveAlarmOffEmptyTextAndroidStringMsgLiveScheduleEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility, icon and text are applied in one block, so they all reflect the same
            // enabled value.
            app.ui.holder.PriceBindings.setVisibleOrGone(this.actionButton, safeUnboxEnabledNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxEnabledBooleanIcoNotiDrawableIcoNoti);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextIntJavaLangBooleanUnboxEnabledEmptyTextAndroidStringMsgLiveAlarmOffEmptyTextAndroidStringMsgLiveScheduleEmpty1);
        }
    }

    /**
     * Empty body: the fragment is not stored.
     */
    @Override
    public void setFragment(MyLiveScheduleFragment Fragment) {
    }

    /**
     * Empty body: the view model is neither stored nor registered here.
     */
    @Override
    public void setViewModel(app.data.viewmodel.LiveListViewModel2 ViewModel) {
    }
}
