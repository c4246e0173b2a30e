/*
 * Binds the exhibition header of a standard category screen. It finds the container, title and
 * pager views and wires one throttled click listener on a text view; the listener tells the
 * StandardCategoryViewModel to switch its view state to "all". The view model is stored and
 * observed as local field 0, but only the full-refresh bit 2 leads to any view write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import app.utils.ViewUtils;

public class StandardExhibitionBinding extends StandardCategoryBinding implements ClickListener.ClickHandler {
    /**
     * Slots 2 to 4 are found by view id; slots 0 and 1 come from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    public final View.OnClickListener mPageChangeListener;
    public long mDirtyFlags;
    public final TextView exhibitionLayout;

    static {
        VIEW_ID_INDEX.put(R.id.clExhibition, 2);
        VIEW_ID_INDEX.put(R.id.tvExhibitionTitle, 3);
        VIEW_ID_INDEX.put(R.id.vpExhibition, 4);
    }

    public StandardExhibitionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_ID_INDEX));
    }

    private StandardExhibitionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] os) {
        // The 1 is the single observable field, the view model. The title view in slot 1 is also
        // exposed as exhibitionLayout.
        super(bindingComponent, view, 1, (ConstraintLayout) os[0], (ConstraintLayout) os[2], (TextView) os[3], (TextView) os[1], (ViewPager2) os[4]);
        this.exhibitionLayout = titleView;
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.exhibitionLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Uses source id 1; onClick ignores the id because this is the only listener.
        this.mPageChangeListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 151 is handled. It registers the model as field 0, so property changes reach
        // onFieldChange and set bit 1.
        if (151 != variableId) {
            handled = false;
        } else {
            StandardCategoryViewModel model = (StandardCategoryViewModel) variable;
            this.updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(151);
            this.requestRebind();
        }

        return handled;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the view model when the click happens, so a model set after the listener was
        // attached is still used; with no model, the click does nothing.
        StandardCategoryViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.setViewState(view, "all");
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The listener is attached only on a full refresh, because it does not depend on the view
        // model.
        if ((dirtyFlags & 2L)!= 0L) {
            ViewUtils.setThrottledClickListener(this.exhibitionLayout, this.mPageChangeListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits and schedules a pass that reattaches the
            // listener.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int flag) {
        // Flag 0 for field 0 marks bit 1 and reports the change as handled; any other field or
        // flag returns false.
        if (localFieldId != 0) {
            return false;
        } else {
            StandardCategoryViewModel model = (StandardCategoryViewModel)object;
            if (flag == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public static StandardExhibitionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the view_standard_exhibition layout and returns its binding, attaching it to
        // root only when attachToRoot is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_standard_exhibition, root, attachToRoot);
    }
}
