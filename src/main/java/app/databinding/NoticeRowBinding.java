/*
 * Binds one notice row from two variables, a CsPageModel and an Integer page index, held in the
 * inherited fields mCsPage and mPageIndex. setVariable() stores a value, sets that variable's
 * dirty bit and calls requestRebind(). executeBindings() takes and clears the flags under the
 * lock, then updates only the outputs whose inputs changed: the title text, the icon's visibility
 * and the title's right-hand drawable. dirtyFlags is shared between setters and the rebind pass,
 * so each access to it is inside synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.holder.PriceBindings;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.CsPageModel;

/**
 * Binds one notice row. Bits 1, 2 and 4 of dirtyFlags are set from outside; bits 8 to 64 are only
 * set inside executeBindings() to record which branch was taken.
 */
public class NoticeRowBinding extends CsPageBinding  {

    /**
     * Maps three layout ids to fixed slots in the array that mapBindings fills; the constructor
     * reads those slots by the same numbers.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();


    public long dirtyFlags;
    public final LinearLayout rootLayout2;
    public final ImageView imageView;
    public final TextView titleView;

    static {
        idIndexes.put(R.id.clRowNotice, 3);

        idIndexes.put(R.id.ivArrow, 4);
        idIndexes.put(R.id.divider, 5);

    }

    public NoticeRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for six slots: slots 3 to 5 come from idIndexes, and the constructor reads slots 0
        // to 2 as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexes));
    }

    private NoticeRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 3, 5, 4, 1 and 2 to the superclass in that order; the inherited ivIcon and
        // tvTitle are read only after super() returns.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (View) bindings[5], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.imageView = ivIcon;
        this.titleView = tvTitle;
        // Every bit starts set so nothing counts as bound yet. invalidateAll() then narrows this to the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.imageView.setTag((Object) null);

        this.rootLayout2 = (LinearLayout) bindings[0];
        rootLayout2.setTag((Object) null);

        this.titleView.setTag((Object) null);
        // Registers this binding on the root under the dataBinding tag, so bind(root) returns this
        // instance instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirty;
        CsPageModel cp;
        String title;
        Integer position;
        boolean position_equals_first;
        boolean position_equals_visible;
        int position_int_visible;
        boolean new_yn_equals_s;
        String new_yn;
        boolean hasNew;
        Drawable bg;

        // dirty bits: 1 = csPage, 2 = pageIndex, 4 = everything
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        position = this.mPageIndex;
        title = null;
        cp = mCsPage;

        // Mask 5 means the model changed or a full rebind is due. If the model is null, title
        // stays null and null is what setText receives.
        if ((dirty & 5) != 0 && cp != null) {
            title = cp.getTitle();
        }


        position_equals_first = false;
        position_equals_visible = false;
        position_int_visible = 0;


        if ((dirty & 7) != 0) {
            // safeUnbox turns a null page index into 0, so a row with no index is treated as the
            // first row.
            position_int_visible = safeUnbox(position);
            // Example: index 0 sets bit 64 below and index 3 sets bit 32. These extra bits live
            // only in the local copy and never reach dirtyFlags.
            position_equals_first = position_int_visible == 0;

            if ((dirty & 7) != 0) {
                if (position_equals_first) {
                    dirty |= 64;
                } else {
                    dirty |= 32;
                }
            }
            if ((dirty & 6) != 0) {
                // Only index 1 gives true; index 0 or 2 hides the icon through setVisibleOrGone.
                position_equals_visible = position_int_visible == 1;
            }
        }

        new_yn_equals_s = false;

        // new_yn is read only for the first row; for any other row hasNew stays false.
        if ((dirty & 64) != 0) {
            if (cp != null) {
                new_yn = cp.getNew_yn();
            } else {
                new_yn = null;
            }

            if (new_yn != null) {
                // The comparison is case sensitive, so "y" or a null new_yn leaves it false.
                new_yn_equals_s = new_yn.equals("Y");
            }
        }

        hasNew = false;
        bg = null;
        if ((dirty & 7) != 0) {
            // Example: index 0 with new_yn "Y" gives hasNew true, bit 16 and svg_ic_new. Index 0
            // with "N", or any other index, gives bit 8 and shape_circle_translate_bg.
            hasNew = position_equals_first ? new_yn_equals_s : false;
            if ((dirty & 7) != 0) {
                dirty |= hasNew ? 16 : 8;
            }

            bg = hasNew ? androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.svg_ic_new) :
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.shape_circle_translate_bg);
        }
        if ((dirty & 6) != 0) {
            PriceBindings.setVisibleOrGone(imageView, position_equals_visible);
        }
        if ((dirty & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirty & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(titleView, bg);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, the flags. Bit 4 alone makes every branch in executeBindings() run.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching the flags or scheduling a rebind.
        if (83 == variableId) {
            this.mCsPage = (CsPageModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Notifies listeners of id 83 before scheduling the rebind with requestRebind().
            notifyPropertyChanged(83);
            requestRebind();
        } else if (87 == variableId) {
            // A non-Integer value throws ClassCastException here; null is accepted and later
            // unboxed to 0.
            this.mPageIndex = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(87);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public static NoticeRowBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public LinearLayout getRootLayout() {
        return rootLayout2;
    }
}
