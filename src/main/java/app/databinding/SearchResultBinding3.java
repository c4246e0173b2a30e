/*
 * Binds a FAQ search result layout: one header TextView shows the last search query, another the
 * total result count, and an included view_no_product layout gets an empty-result message. The
 * FaqViewModel set through setVariable supplies two LiveData values, lastQuery and totalCount,
 * which executeBindings reads and registers so later changes mark dirty bits through
 * onFieldChange. Each dirty bit belongs to one observer slot, and executeBindings recomputes only
 * the texts whose bits are set. The included TitleBinding is kept in step: lifecycle owner,
 * invalidation, pending checks and execution all pass down to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.support.viewmodel.FaqViewModel;

import com.talverex.simsale.R;

public class SearchResultBinding3 extends CategoryListBinding {

    /**
     * Ten slots, matching the size passed to mapBindings; slot 3's FrameLayout hosts the
     * view_no_product include, whose binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray viewIdMap;

    public final FrameLayout container;

    /**
     * -1 marks every bit dirty until invalidateAll() resets it to the initial-bind bit 0x20.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mainLayout;
    public final TextView rightPanel;
    public final TextView divider;
    public final TitleBinding leftPanel;

    static {
        includes.setIncludes(3, new String[]{"view_no_product"}, new int[]{4}, new int[]{R.layout.view_no_product});
        // Views found by id rather than by binding tag go to slots 5 to 9, after the root (0), the
        // two texts (1, 2), the container (3) and the include (4).
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vLine, 5);
        viewIdMap.put(R.id.vEmpty, 6);
        viewIdMap.put(R.id.llSearchResult, 7);
        viewIdMap.put(R.id.vLineSearchResult, 8);
        viewIdMap.put(R.id.rvFaq, 9);
    }

    public SearchResultBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, SearchResultBinding3.mapBindings(bindingComponent, root));
    }

    // The views are mapped once and handed to the binding constructor.
    private SearchResultBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observer slot count: 0 the included TitleBinding, 1 totalCount, 2 the view
        // model and 3 lastQuery, as onFieldChange and executeBindings use them.
        super(bindingComponent, root, 4,
                (ConstraintLayout) bindings[0],
                (TitleBinding) bindings[4],
                (LinearLayout) bindings[7],
                (RecyclerView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[6],
                (View) bindings[5], (View) bindings[8]);
        // These four fields alias objects the superclass constructor stored, under the names this
        // class uses.
        this.mainLayout = rootLayout;
        this.rightPanel = headerText;
        this.divider = footerText;
        this.leftPanel = titleBinding;

        this.mainLayout.setTag(null);
        if (this.leftPanel != null) {
            // Registering the include as a contained binding routes any rebind it requests through
            // this parent binding.
            setContainedBinding(this.leftPanel);
        }
        // The FrameLayout is read straight from slot 3, not through the superclass constructor.
        this.container = (FrameLayout) bindings[3];
        this.container.setTag(null);
        this.rightPanel.setTag(null);
        this.divider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes after every field is set, since it calls leftPanel.invalidateAll() and schedules
        // executeBindings, which reads rightPanel, divider and leftPanel.
        this.invalidateAll();
    }

    private static Object[] mapBindings(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 10, SearchResultBinding3.includes,
                SearchResultBinding3.viewIdMap);
    }

    /**
     * LiveData registrations only observe once a lifecycle owner is set; passing the same owner
     * down lets the include observe its own LiveData too.
     */
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.leftPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts ids 41 and 151 and returns false for any other; for 151 the view model goes into the
     * inherited listener field and slot 2, and bit 0x4 makes both texts recompute against the new
     * model's LiveData.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        if (41 == n) {
            final Fragment fragment = (Fragment) o;
        } else {
            if (151 != n) {
                return false;
            }
            final FaqViewModel mViewModel = (FaqViewModel) o;
            this.updateRegistration(2, mViewModel);
            this.listener = mViewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(151);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FaqViewModel listener = this.listener;
        Integer value;
        boolean b;
        String query;
        boolean b2;
        // Bits 0x26 track the total count, 0x2C the search query, 0x20 the initial bind.
        if ((0x2EL & n) != 0x0L) {
            final long countDirty = n & 0x26L;
            if (countDirty != 0x0L) {
                LiveData liveData;
                if (listener != null) {
                    liveData = listener.totalCount;
                } else {
                    liveData = null;
                }
                // Re-pointing slot 1 here means a replaced view model's old totalCount stops being
                // observed; with a null model the slot is cleared and the count is treated as
                // null.
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    value = (Integer) liveData.getValue();
                } else {
                    value = null;
                }
                b = value == null;
                if (countDirty != 0x0L) {
                    n |= (b ? 512L : 256L);
                }
            } else {
                value = null;
                b = false;
            }
            final long queryDirty = n & 0x2CL;
            if (queryDirty != 0x0L) {
                LiveData queryData;
                if (listener != null) {
                    queryData = listener.lastQuery;
                } else {
                    queryData = null;
                }
                // Slot 3 follows lastQuery the same way slot 1 follows totalCount.
                this.updateLiveDataRegistration(3, queryData);
                if (queryData != null) {
                    query = (String) queryData.getValue();
                } else {
                    query = null;
                }
                b2 = query == null;
                if (queryDirty != 0x0L) {
                    n |= (b2 ? 128L : 64L);
                }
            } else {
                query = null;
                b2 = false;
            }
        } else {
            query = null;
            b2 = false;
            value = null;
            b = false;
        }
        final long titleDirty = n & 0x2CL;
        String string2;
        // With no query yet the header falls back to the title_all string; otherwise it shows the
        // query as given, an empty string included.
        if (titleDirty != 0x0L) {
            string2 = query;
            if (b2) {
                string2 = this.rightPanel.getResources().getString(R.string.title_all);
            }
        } else {
            string2 = null;
        }
        final long totalDirty = 0x26L & n;
        String countText;
        if (totalDirty != 0x0L) {
            // A null count shows as 0; with a count of 12 the total_count format string receives
            // 12.
            final int count = b ? 0 : value.intValue();
            countText = this.divider.getResources().getString(R.string.total_count, Integer.valueOf(count));
        } else {
            countText = null;
        }
        // Only the initial-bind bit writes the include's message, so it is set once per
        // invalidateAll, not on every LiveData change.
        if ((n & 0x20L) != 0x0L) {
            this.leftPanel.setTitle(getRoot().getResources().getString(R.string.msg_empty_search_result));
        }
        if (titleDirty != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightPanel, string2);
        }
        if (totalDirty != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.divider, countText);
        }
        // Runs the include's pending bindings in the same pass, so its title updates together with
        // this binding's texts.
        executeBindingsOn(this.leftPanel);
    }

    /**
     * Checks this binding's flags first, then the include's, so a pending change in either keeps
     * the whole binding pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.leftPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting just 0x20 suffices because that bit alone lies in both the count and the query
     * masks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.leftPanel.invalidateAll();
        this.requestRebind();
    }

    /**
     * Each observer slot sets its own bit: 3 lastQuery to 0x8, 2 the view model to 0x4, 1
     * totalCount to 0x2, 0 the include to 0x1; only fieldId 0 counts, and true asks the library to
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default:
                return false;
            case 3:
                final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            case 2:
                final FaqViewModel faqViewModel = (FaqViewModel) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            case 1:
                final androidx.lifecycle.MutableLiveData mutableLiveData = (androidx.lifecycle.MutableLiveData) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            case 0:
                final TitleBinding titleBinding2 = (TitleBinding) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
    }

    /**
     * Inflates view_type_faq_list through DataBindingUtil, which returns the binding registered
     * for that layout as this type.
     */
    public static SearchResultBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_type_faq_list, root, attachToRoot);
    }
}
