/*
 * Binds a TimesaleBanner to a toggle button and a label. The toggle shows one banner string in all
 * states, and the label shows another. The label's visibility follows the toggle's checked state.
 * mCallback is registered as the toggle's checked-change listener on the initial pass; each change
 * sets bit 0x4 and requests a rebind, so executeBindings reads toggle.isChecked() again and
 * updates the label. Setting the banner sets bit 0x1 and rebinds the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.holder.PriceBindings;

import com.talverex.simsale.data.model.TimesaleBanner;
import com.talverex.simsale.ui.adapter.commerce.TimesaleAdapter;

public class TimesaleBannerBindingImpl extends TimesaleBannerBinding3 {

    // Marks the toggle's checked state as changed so the label visibility is rebound
    public InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks the outer binding because mDirtyFlags is guarded by that object's monitor
            // everywhere else.
            synchronized (TimesaleBannerBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };
    // 0x1: banner, 0x4: toggle checked state, 0x8: initial binding
    public long mDirtyFlags = -1L;
    /**
     * The root is kept in this class because the parent constructor takes only the toggle and the
     * label.
     */
    public final ConstraintLayout root;

    public TimesaleBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the toggle at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TimesaleBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ToggleButton) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.toggle.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 takes the banner and id 1 a TimesaleAdapter. Any other id returns false.
        if (6 == variableId) {
            this.mBanner = (TimesaleBanner) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {
            TimesaleAdapter adapter = (TimesaleAdapter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TimesaleBanner banner = mBanner;
        boolean androidBoolean0 = false;
        // 0x9 combines banner 0x1 and initial 0x8. A toggle change alone (0x4) leaves the texts
        // untouched.
        long bannerDirty = 0x9L & dirtyFlags;
        String androidString0;
        String androidString1;
        if (bannerDirty != 0L && banner != null) {
            // read banner.cfTmslGlstMtbaCntn
            androidString0 = banner.getCfTmslGlstMtbaCntn();
            // read banner.cfTmslGdtlMtbaCntn
            androidString1 = banner.getCfTmslGdtlMtbaCntn();
        } else {
            androidString1 = null;
            androidString0 = null;
        }
        // 0xc combines the toggle bit 0x4 and the initial bit 0x8. Example: one toggle tap gives
        // flags 0x4, so bannerDirty is 0 and checkedDirty is 4, and only the label visibility is
        // rebound.
        long checkedDirty = 0xcL & dirtyFlags;
        if (checkedDirty != 0L) {
            // read toggle.isChecked()
            androidBoolean0 = toggle.isChecked();
        }
        if (bannerDirty != 0L) {
            // Setting the off text, on text and current text to the same string keeps the toggle's
            // caption unchanged when it is checked or unchecked.
            this.toggle.setTextOff(androidString0);
            this.toggle.setTextOn(androidString0);
            TextViewBindingAdapter.setText(this.toggle, androidString0);
            TextViewBindingAdapter.setText(this.label, androidString1);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The null first argument sets no OnCheckedChangeListener. mCallback is notified on
            // every checked change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, null, mCallback);
        }
        if (checkedDirty != 0L) {
            // Passes the current checked state. On the first pass this is the toggle's initial
            // state.
            PriceBindings.setVisibleOrGone(this.label, androidBoolean0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks, so the first pass sets the texts, the listener and the
            // label visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static TimesaleBannerBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the view_header_notice layout through DataBindingUtil.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_notice, root, attachToRoot);
    }
}
