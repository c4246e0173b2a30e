/*
 * Binds a horizontal list section whose only bound value is the text of an empty-state TextView.
 * setVariable stores content under bit 2 and requests a rebind. executeBindings snapshots and
 * clears the flags; when the content bit or the initial-bind bit is set, it writes content to
 * tvEmpty with null turned into an empty string. The list, its container and the divider are only
 * mapped and passed to the superclass, and inflate creates the binding from its layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;

public class RecentProductBinding4 extends RecyclerPageBinding {

    /**
     * Views found only by id: the container in slot 2, the RecyclerView in 3 and the divider in 4.
     * The root is slot 0 and tvEmpty is slot 1.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    // dirty bits: 1 viewModel, 2 content, 4 initial bind
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEXES.put(R.id.clRecentProduct, 2);
        VIEW_ID_INDEXES.put(R.id.rvProduct, 3);
        VIEW_ID_INDEXES.put(R.id.dividerTop, 4);
    }

    public RecentProductBinding4(DataBindingComponent bindingComponent, View view) {
        // Five slots in all, matching slots 0 to 4 that the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_ID_INDEXES));
    }

    private RecentProductBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2],
                (View) bindings[4],
                (RecyclerView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.tvEmpty.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone; the content mask 0b110 includes it, so the first pass sets the
            // text even when content was never given.
            dirtyFlags = 0b100L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            StandardCategoryViewModel viewModel = (StandardCategoryViewModel) variable;
        }
        else if (139 == variableId) {
            this.content = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            notifyPropertyChanged(139);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int id) {
        switch (index) {
            case 0:
                return onChangeViewModel((StandardCategoryViewModel) object, id);
        }
        return false;
    }

    private boolean onChangeViewModel(StandardCategoryViewModel viewModel, int id) {
        // 0 means that every property of the view model changed
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String content1 = null;
        String content = this.content;
        boolean contentJavaLangObjectNull = false;
        long contentDirty = dirty & 0b110L;

        if (contentDirty != 0L) {
            contentJavaLangObjectNull = (content) == (null);
            if (contentDirty != 0L) {
                // Bits 8 and 16 only record, on the local copy, which way the null check went.
                dirty |= contentJavaLangObjectNull ? 0b10000L : 0b1000L;
            }
        }
        long textDirty = dirty & 0b110L;
        if (textDirty != 0L) {
            // content == null ? "" : content
            content1 = contentJavaLangObjectNull ? "" : content;
        }
        // Example: a null content writes "", which clears any earlier text instead of leaving it;
        // content "No items" writes that text.
        if (textDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, content1);
        }
    }

    /**
     * Inflates view_standard_category_horizontal_list; DataBindingUtil returns the binding created
     * for that layout, and attachToRoot decides whether the view is added to root.
     */
    public static RecentProductBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_standard_category_horizontal_list, root, attachToRoot);
    }
}
