/*
 * Binds a header row of ten text items and a container layout to a SubGnb section and a
 * HomeAdapter. When the section bit (0x1) or the full-invalidation bit (0x4) is set,
 * executeBindings reads the section's sub list. It shows the container only if that list has more
 * than five entries, and gives each text view the sub entry icon at its index, 0 to 9. On bit 0x4
 * it also attaches throttled click listeners. Every click is forwarded to the adapter's
 * onItemClick with a null item, whatever the listener id. Neither variable is registered for
 * observation, so changes inside a SubGnb reach the views only after setSectionItem or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.api.SubGnb;
import app.api.SubGnbList;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter;
import app.utils.ViewUtils;

import java.util.List;

public class HomeTabBinding extends HomeSectionBinding implements ClickListener.ClickHandler {

    /**
     * Only llTop, slot 12, is located through this table; it is handed to the superclass as its
     * second layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 12);
    }

    // views
    public final ConstraintLayout rootLayout;
    /**
     * Each tvItemN is read from bindings slot N. Slot 6 holds the container instead, so there is
     * no text view for it.
     */
    public final TextView tvItem1;
    public final TextView tvItem10;
    public final TextView tvItem11;
    public final TextView tvItem2;
    public final TextView tvItem3;
    public final TextView tvItem4;
    public final TextView tvItem5;
    public final TextView tvItem7;
    public final TextView tvItem8;
    public final TextView tvItem9;
    // listeners
    public final View.OnClickListener itemClick2;
    /**
     * Each listener carries the id in its name except itemClick11, which carries id 10; onClick
     * treats every id the same.
     */
    public final View.OnClickListener itemClick11;
    public final View.OnClickListener itemClick8;
    public final View.OnClickListener itemClick6;
    public final View.OnClickListener itemClick4;
    public final View.OnClickListener itemClick3;
    public final View.OnClickListener itemClick1;
    public final View.OnClickListener itemClick9;
    public final View.OnClickListener itemClick7;
    public final View.OnClickListener itemClick5;

    /**
     * Bits are 0x1 for the section item, 0x2 for the adapter and 0x4 for a full invalidation. The
     * field is -1 until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public HomeTabBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private HomeTabBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[6],
                (LinearLayout) bindings[12]);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvItem1 = (TextView) bindings[1];
        this.tvItem1.setTag(null);
        this.tvItem10 = (TextView) bindings[10];
        this.tvItem10.setTag(null);
        this.tvItem11 = (TextView) bindings[11];
        this.tvItem11.setTag(null);
        this.tvItem2 = (TextView) bindings[2];
        this.tvItem2.setTag(null);
        this.tvItem3 = (TextView) bindings[3];
        this.tvItem3.setTag(null);
        this.tvItem4 = (TextView) bindings[4];
        this.tvItem4.setTag(null);
        this.tvItem5 = (TextView) bindings[5];
        this.tvItem5.setTag(null);
        this.tvItem7 = (TextView) bindings[7];
        this.tvItem7.setTag(null);
        this.tvItem8 = (TextView) bindings[8];
        this.tvItem8.setTag(null);
        this.tvItem9 = (TextView) bindings[9];
        this.tvItem9.setTag(null);
        // Tagging the root with this binding lets a later binding lookup on this view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        itemClick2 = new ClickListener(this, 2);
        itemClick11 = new ClickListener(this, 10);
        itemClick8 = new ClickListener(this, 8);
        itemClick6 = new ClickListener(this, 6);
        itemClick4 = new ClickListener(this, 4);
        itemClick3 = new ClickListener(this, 3);
        itemClick1 = new ClickListener(this, 1);
        itemClick9 = new ClickListener(this, 9);
        itemClick7 = new ClickListener(this, 7);
        itemClick5 = new ClickListener(this, 5);
        // Runs after all ten listeners exist, so the first executeBindings can attach them through
        // bit 0x4.
        invalidateAll();
    }

    // variable ids: 134 = section item, 1 = adapter
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (134 == variableId) {
            setSectionItem((SubGnb) variable);
        } else if (1 == variableId) {
            // The adapter sets bit 0x2, but executeBindings tests only masks 0x5 and 0x4, so a new
            // adapter redraws nothing. onClick reads this field at click time instead.
            this.adapter = (HomeAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionItem(SubGnb sectionItem) {
        // Nothing is registered to observe the section, so only calling this setter again
        // refreshes the icons and the container.
        this.sectionItem = sectionItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed, so there is never a field change to handle here.
        return false;
    }

    @Override
    public final void onClick(int i, View v) {
        // Every case runs the same code. The id only identifies which listener fired and is not
        // passed on, so the adapter receives just the clicked view and a null item.
        switch(i) {
            case 2: {
                // adapter
                HomeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                // A null adapter makes the click a no-op. The adapter is read at click time, so
                // one set after binding still receives clicks.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(v, null);
                }
                break;
            }
            case 10: {
                // adapter
                HomeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(v, null);
                }
                break;
            }
            case 8: {
                // adapter
                HomeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(v, null);
                }
                break;
            }
            case 6: {
                // adapter
                HomeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(v, null);
                }
                break;
            }
            case 4: {
                // adapter
                HomeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(v, null);
                }
                break;
            }
            case 3: {
                // adapter
                HomeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(v, null);
                }
                break;
            }
            case 1: {
                // adapter
                HomeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(v, null);
                }
                break;
            }
            case 9: {
                // adapter
                HomeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(v, null);
                }
                break;
            }
            case 7: {
                // adapter
                HomeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(v, null);
                }
                break;
            }
            case 5: {
                // adapter
                HomeAdapter adapter = this.adapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(v, null);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sectionItemGtNum = false;
        List<SubGnbList> sectionItemSubGnbList = null;
        // sectionItem
        SubGnb sectionItem = this.sectionItem;


        // Mask 0x5 covers a new section item or a full invalidation; an adapter-only change (0x2)
        // skips this block and the next one.
        if ((dirtyFlags & 0x5L) != 0) {
            if (sectionItem != null) {
                // sectionItem.subGnbList
                sectionItemSubGnbList = sectionItem.getSubGnbList();
            }
            // A null section or null list counts as size 0. For example, 6 entries give true and
            // exactly 5 give false, so the container stays gone.
            sectionItemGtNum = (sectionItemSubGnbList != null ? sectionItemSubGnbList.size() : 0) > (0x5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the container is shown only when there are more than five sub entries
            PriceBindings.setVisibleOrGone(this.container, sectionItemGtNum);
            // The third argument is the sub entry index. Indices 0 to 4 go to tvItem1 through
            // tvItem5, and indices 5 to 9 go to tvItem7 through tvItem11, in that order. The
            // helper receives the section itself, which may be null.
            ViewUtils.setSubGnbIcon(this.tvItem1, sectionItem, 0);
            ViewUtils.setSubGnbIcon(this.tvItem10, sectionItem, 8);
            ViewUtils.setSubGnbIcon(this.tvItem11, sectionItem, 9);
            ViewUtils.setSubGnbIcon(this.tvItem2, sectionItem, 1);
            ViewUtils.setSubGnbIcon(this.tvItem3, sectionItem, 2);
            ViewUtils.setSubGnbIcon(this.tvItem4, sectionItem, 3);
            ViewUtils.setSubGnbIcon(this.tvItem5, sectionItem, 4);
            ViewUtils.setSubGnbIcon(this.tvItem7, sectionItem, 5);
            ViewUtils.setSubGnbIcon(this.tvItem8, sectionItem, 6);
            ViewUtils.setSubGnbIcon(this.tvItem9, sectionItem, 7);
        }
        // Listeners are final and never replaced, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setThrottledClickListener(this.tvItem1, this.itemClick1);
            // tvItem10 gets itemClick9 (id 9) and tvItem11 gets itemClick11 (id 10); the id does
            // not change what a click does.
            ViewUtils.setThrottledClickListener(this.tvItem10, this.itemClick9);
            ViewUtils.setThrottledClickListener(this.tvItem11, this.itemClick11);
            ViewUtils.setThrottledClickListener(this.tvItem2, this.itemClick2);
            ViewUtils.setThrottledClickListener(this.tvItem3, this.itemClick3);
            ViewUtils.setThrottledClickListener(this.tvItem4, this.itemClick4);
            ViewUtils.setThrottledClickListener(this.tvItem5, this.itemClick5);
            ViewUtils.setThrottledClickListener(this.tvItem7, this.itemClick6);
            ViewUtils.setThrottledClickListener(this.tvItem8, this.itemClick7);
            ViewUtils.setThrottledClickListener(this.tvItem9, this.itemClick8);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * Inflates the view_header_sub_menu layout through DataBindingUtil, which returns the binding
     * instance for that layout.
     */
    public static HomeTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_sub_menu, root, attachToRoot);
    }
}
