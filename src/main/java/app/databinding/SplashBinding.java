/*
 * Binds a splash layout's image to one title string. setTitle stores the string, sets bit 0x1 and
 * requests a rebind. executeBindings then passes that string to PriceBindings.loadImage for the
 * image view, together with the img_splash drawable. The FrameLayout root and the image view in
 * slot 2 are held but receive no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.holder.PriceBindings;

import com.talverex.simsale.R;

public class SplashBinding extends ImageTitleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivDevServerList has an id but no expression, so it fills slot 2 of the 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ivDevServerList, 2);
    }
    public final FrameLayout root;

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the invalidate-all bit, so the next pass through executeBindings() redraws
                // everything once.
                mDirtyFlags = 0x2L;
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
        // Id 133 goes through setTitle, so both paths set the same bit and fire the same
        // notification; other ids return false.
        if (133 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;

        // Mask 0x3 covers title and invalidate-all, so the first pass calls loadImage even while
        // title is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            PriceBindings.loadImage(this.imageView, title, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_splash));
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public static SplashBinding bind(View view) {
        // Binds an already-inflated view through DataBindingUtil instead of inflating a new one.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
