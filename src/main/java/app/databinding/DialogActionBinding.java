/*
 * Concrete binding for a dialog's button bar. The constructor maps the views, clears their tags,
 * registers itself on the root and marks everything dirty. Setters record dirty bits under the
 * object lock and request a rebind; executeBindings takes those bits and pushes the label text and
 * click listeners to the views. Clicks return through ClickListener into onClick, which reads the
 * dialog item at click time, runs one of its actions and dismisses it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.talverex.simsale.R;

import app.generated.callback.ClickListener;
import app.ui.dialog.AlarmSettingConfirmDialog;
import app.utils.ViewUtils;
import kotlin.Unit;

public class DialogActionBinding extends ActionButtonsBinding implements ClickListener.ClickHandler {

    // views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.vVerticalDivider, 5);
    }

    // bit 0: label, bit 1: item, bit 2: click listeners
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout buttonBar;
    @NonNull
    public final View.OnClickListener positiveClickListener;
    @NonNull
    public final View.OnClickListener negativeClickListener;

    public DialogActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are the buttons, and slots 1, 4 and 5 fill the parent's TextView, TextView
        // and View parameters in that order; slot 0 is kept here as buttonBar.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (View) bindings[5]);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        buttonBar = (LinearLayout) bindings[0];
        buttonBar.setTag(null);
        titleText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        positiveClickListener = new ClickListener(this, 1);
        negativeClickListener = new ClickListener(this, 2);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        boolean hasBound = true;
        // 95 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (95 == id) {
            setLabel((java.lang.String) variable);
        } else if (3 == id) {
            setItem((AlarmSettingConfirmDialog) variable);
        } else {
            hasBound = false;
        }
        return hasBound;
    }

    @Override
    public void setItem(@Nullable AlarmSettingConfirmDialog item) {
        // Bit 0x2 is never tested in executeBindings; onClick reads this.item when a button is
        // pressed, so a new item takes effect on the next click.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        Unit result = null;
        switch (callbackId) {
            // Id 1 belongs to positiveClickListener, which executeBindings attaches to
            // primaryButton. This case runs cancelAction when present, then dismisses. With no
            // item bound, a click does nothing.
            case 1: {
                AlarmSettingConfirmDialog item = this.item;
                boolean isAttached = (item == null)? false : true;
                if (isAttached) {
                    if (item.cancelAction != null) {
                        kotlin.jvm.functions.Function0<kotlin.Unit> action = item.cancelAction;
                        result = action.invoke();
                    }
                    item.dismiss(false, false);
                }
                break;
            }
            // Id 2 belongs to negativeClickListener on secondaryButton and runs confirmAction,
            // still dismissing when the action is null.
            case 2: {
                AlarmSettingConfirmDialog item = this.item;
                boolean isAttached = (item == null)? false : true;
                if (isAttached) {
                    if (item.confirmAction != null) {
                        kotlin.jvm.functions.Function0<kotlin.Unit> action = item.confirmAction;
                        result = action.invoke();
                    }
                    item.dismiss(false, false);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running during this pass sets fresh
        // bits and another rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;

        // Only invalidateAll sets 0x4, so listeners are attached after construction and after full
        // invalidations, not on each label change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setThrottledClickListener(this.primaryButton, this.positiveClickListener);
            ViewUtils.setThrottledClickListener(this.secondaryButton, this.negativeClickListener);
        }
        // 0x5 is the label bit or the invalidate bit. For example, setLabel alone leaves 0x1, 0x1
        // & 0x5 is 1, so the title is rewritten while the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending label bits, but 0x4 alone passes both tests in
            // executeBindings, so the label is rewritten anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
