/*
 * Binds a back-arrow flag and a label text onto a Toolbar and its TextView. setFlag and setHint
 * store their values, mark bits 1 and 2 and request a rebind; setVariable routes ids 15, 55 and
 * 139 to setText, setFlag and setHint. executeBindings clears the bits, sets the navigation icon
 * from the flag (mask 0xa) and the label from the stored text (mask 0xc). On a full invalidate
 * (bit 3) it also paints the toolbar background white.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.R;

public class ToolbarBinding extends SimpleTextBinding{

    public final Toolbar toolbar;
    public long mDirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the toolbar, 1 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setText((String) variable);
        } else if (55 == variableId) {
            setFlag((Boolean) variable);
        } else if (139 == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setHint(String text) {
        // The hint is stored in the text field, which executeBindings shows in the label.
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 2;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = null;
        Boolean flagObj = this.flag;
        Drawable picked_4 = null;
        String textObj = this.text;

        // Bits 1 (flag) and 3 (full invalidate).
        final long mask_1 = (dirtyFlags & 0xaL);

        final boolean flagObjPinkish_gray;

        if (mask_1 != 0) {


                flagObjPinkish_gray = ViewDataBinding.safeUnbox(flagObj);

            if (mask_1 != 0) {
                if (flagObjPinkish_gray) {
                    dirtyFlags |= 1L << 5;
                } else {
                    dirtyFlags |= 1L << 4;
                }
            }

            // True gives ico_back_black. False or null (safeUnbox gives false) gives null, which
            // removes the navigation icon.
            picked_4 = (flagObjPinkish_gray) ? AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ico_back_black) : null;
        }

        // Bits 2 (hint) and 3; text stays null otherwise but is only applied under the same mask.
        if ((dirtyFlags & 0xcL) != 0) {

                text = textObj;
        }

        // Bit 3 alone: the white background is applied only on invalidateAll, with a new
        // ColorDrawable each time.
        if ((dirtyFlags & (1L << 3)) != 0) {

                this.toolbar.setBackground(new ColorDrawable(ViewDataBinding.getColorFromResource(this.toolbar, R.color.white)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.toolbar.setNavigationIcon(picked_4);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.label, text);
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

    @Override
    public void setText(String text) {
    }

    /**
     * No observed fields (localFieldCount 0), so nothing is handled.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    // The names the simple sign-up terms screen uses: back arrow shown, theme, title.
    public void setBackVisible(Boolean visible) { setFlag(visible); }

    public void setTheme(String theme) { setText(theme); }

    /**
     * The title goes through setHint, so it lands in the label via bit 2.
     */
    public void setTitle(String title) { setHint(title); }
}
