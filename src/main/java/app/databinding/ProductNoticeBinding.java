/*
 * Binds one ProductInfoNotice to two text views: its title goes into noticeText and its substance
 * into substanceView. setVariable stores the notice and sets bit 1, invalidateAll sets bit 2, and
 * executeBindings writes both texts when either bit is pending. A null notice clears both texts to
 * null. Nothing is observed, so changes inside the notice show only after it is set again or the
 * binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.data.model.ProductInfoNotice;

public class ProductNoticeBinding extends ProductInfoNoticeBinding {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final TextView substanceView;

    public ProductNoticeBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root at 0, noticeText at 1 and substanceView at 2; no ids are mapped.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ProductNoticeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observed slots, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.substanceView = (TextView) bindings[2];
        this.substanceView.setTag(null);
        this.noticeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 100, the notice, is accepted.
        if (100 != variableId) {
            return false;
        }
        this.notice = (ProductInfoNotice) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(100);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductInfoNotice productInfoNotice = this.notice;
        String substance = null;
        String title;
        // 3 covers bit 1 (new notice) and bit 2 (full rebind).
        if ((dirtyFlags & 3) != 0 && productInfoNotice != null) {
            substance = productInfoNotice.getSubstance();
            title = productInfoNotice.getTitle();
        } else {
            title = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.substanceView, substance);
            TextViewBindingAdapter.setText(this.noticeText, title);
        }
    }
}
