/*
 * Binds a horizontal row of seven sort buttons to a product-list view model and a home fragment.
 * Each button carries a sort key as its tag. A click goes through a numbered ClickListener into
 * onClick, which passes that same key to the fragment's applySort. In the other direction, changes
 * to the view model's query and sortVisible LiveData set bits in mDirtyFlags. executeBindings then
 * reads and clears those bits, highlights the button whose key equals the query's sort, and shows
 * or hides the scroll view. setVariable, onFieldChange and invalidateAll only mark bits and
 * request a rebind, so the views change only inside executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.viewmodel.ProductListViewModel;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.utils.ViewUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Query;
import com.talverex.simsale.ui.fragment.home.HomeFragment;

public class HomeSortBinding extends HomeBinding implements ClickListener.ClickHandler {
    public final HorizontalScrollView scrollView;
    public final TextView dateButton;
    public final TextView newButton;
    public final TextView todayButton;
    public final TextView freeButton;
    public final TextView price9900Button;
    public final TextView lowPriceButton;
    public final TextView highPriceButton;
    public final View.OnClickListener lowPriceListener;
    public final View.OnClickListener newListener;
    public final View.OnClickListener highPriceListener;
    public final View.OnClickListener todayListener;
    public final View.OnClickListener freeListener;
    public final View.OnClickListener price9900Listener;
    public final View.OnClickListener dateListener;

    /**
     * Pending-work bits: 0x1 means the query LiveData changed, 0x2 the sortVisible LiveData
     * changed, 0x4 the view model was replaced or changed, 0x8 the fragment was replaced and 0x10
     * a full rebind. Starting with every bit set keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows the value to 0x10.
     */
    public long mDirtyFlags = -1L;

    public HomeSortBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the three observed slots that onFieldChange handles: the query LiveData,
        // the sortVisible LiveData and the view model.
        super(bindingComponent, root, 3);
        // Collects the eight views of the layout in index order: index 0 is the scroll view and
        // indices 1 to 7 are the buttons.
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, null);
        this.scrollView = (HorizontalScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dateButton = (TextView) bindings[1];
        // Each tag is the sort key that the matching onClick case passes to applySort and that
        // executeBindings compares with the query's sort, so a new button needs the same string in
        // all three places.
        this.dateButton.setTag("date");
        this.newButton = (TextView) bindings[2];
        this.newButton.setTag("new");
        this.todayButton = (TextView) bindings[3];
        this.todayButton.setTag("today");
        this.freeButton = (TextView) bindings[4];
        this.freeButton.setTag("free");
        this.price9900Button = (TextView) bindings[5];
        this.price9900Button.setTag("9900");
        this.lowPriceButton = (TextView) bindings[6];
        this.lowPriceButton.setTag("lprice");
        this.highPriceButton = (TextView) bindings[7];
        this.highPriceButton.setTag("hprice");
        // Registering this binding on the root view lets the data binding library find it again
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the id handed back to onClick. Ids 1 to 7 follow the button order
        // date, new, today, free, 9900, lprice, hprice, which is not the order of these lines.
        lowPriceListener = new ClickListener(this, 6);
        newListener = new ClickListener(this, 2);
        highPriceListener = new ClickListener(this, 7);
        todayListener = new ClickListener(this, 3);
        freeListener = new ClickListener(this, 4);
        price9900Listener = new ClickListener(this, 5);
        dateListener = new ClickListener(this, 1);
        // Leaves only the 0x10 bit set, so the first executeBindings attaches the click listeners
        // and computes colors and visibility from whatever variables are set by then.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 41 stores the fragment. Its 0x8 bit is not tested by any mask in
        // executeBindings, because onClick reads this.fragment only at click time.
        if (41 == variableId) {
            this.fragment = (HomeFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else if (149 == variableId) {
            ProductListViewModel viewModel = (ProductListViewModel) variable;
            // Moves observation in slot 2 to the new view model, so its own change notifications
            // arrive in onChangeViewModel.
            updateRegistration(2, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(149);
            requestRebind();
        } else {
            // Unknown variable ids change nothing and report false.
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int beforeElderlyId, View noticeList) {
        // Cases 1 to 7 match the ids given to the ClickListener instances, and any other id does
        // nothing. If the fragment is still null, for example before variable 41 is set, the click
        // is ignored.
        switch (beforeElderlyId) {
            case 1: {
                HomeFragment fragment = this.fragment;
                boolean androidxDatabindingViewDataBindingUIEqualsfragmentNull = fragment != null;
                if (androidxDatabindingViewDataBindingUIEqualsfragmentNull) {
                    fragment.applySort("date");
                }
                break;
            }
            case 2: {
                HomeFragment fragment1 = this.fragment;
                boolean androidxDatabindingViewDataBindingUIEqualsfragmentNull1 = fragment1 != null;
                if (androidxDatabindingViewDataBindingUIEqualsfragmentNull1) {
                    fragment1.applySort("new");
                }
                break;
            }
            case 3: {
                HomeFragment fragment2 = this.fragment;
                boolean androidxDatabindingViewDataBindingUIEqualsfragmentNull2 = fragment2 != null;
                if (androidxDatabindingViewDataBindingUIEqualsfragmentNull2) {
                    fragment2.applySort("today");
                }
                break;
            }
            case 4: {
                HomeFragment fragment3 = this.fragment;
                boolean androidxDatabindingViewDataBindingUIEqualsfragmentNull3 = fragment3 != null;
                if (androidxDatabindingViewDataBindingUIEqualsfragmentNull3) {
                    fragment3.applySort("free");
                }
                break;
            }
            case 5: {
                HomeFragment fragment4 = this.fragment;
                boolean androidxDatabindingViewDataBindingUIEqualsfragmentNull4 = fragment4 != null;
                if (androidxDatabindingViewDataBindingUIEqualsfragmentNull4) {
                    fragment4.applySort("9900");
                }
                break;
            }
            case 6: {
                HomeFragment fragment5 = this.fragment;
                boolean androidxDatabindingViewDataBindingUIEqualsfragmentNull5 = fragment5 != null;
                if (androidxDatabindingViewDataBindingUIEqualsfragmentNull5) {
                    fragment5.applySort("lprice");
                }
                break;
            }
            case 7: {
                HomeFragment fragment6 = this.fragment;
                boolean androidxDatabindingViewDataBindingUIEqualsfragmentNull6 = fragment6 != null;
                if (androidxDatabindingViewDataBindingUIEqualsfragmentNull6) {
                    fragment6.applySort("hprice");
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration or updateRegistration: 0 is
        // the query LiveData, 1 the sortVisible LiveData and 2 the view model. Returning true
        // marks this binding for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuery((MutableLiveData<Query>) object, fieldId);

            case 1:
                return onChangeViewModelSortVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModel((ProductListViewModel) object, fieldId);
            default:
                return false;
        }
    }


    private boolean onChangeViewModel(ProductListViewModel ViewModel, int fieldId) {
        // A fieldId of 0 means the whole object changed. Notifications for any other field are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSortVisible(MutableLiveData<Boolean> sortVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuery(MutableLiveData<Query> query, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x10 alone. Because the masks 0x15, 0x16 and 0x17
            // all contain 0x10, one pass then recomputes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The flags are copied and cleared under the lock. A change flagged while this pass
            // runs therefore schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProductListViewModel viewModel = this.viewModel;
        int todayColor;
        int highPriceColor;
        int price9900Color;
        int dateColor;
        int freeColor;
        int newColor;
        boolean sortVisible;
        int lowPriceColor;

        // 0x17 covers the query, sortVisible, view model and full-rebind bits. If none of them is
        // set, every computed value keeps its default.
        if ((dirtyFlags & 0x17L) != 0) {
            // Button colors depend on the query, so they are recomputed when the query LiveData,
            // the view model or everything is dirty (0x15).
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData viewModelQuery;
                if (viewModel != null) {
                    viewModelQuery = viewModel.query;
                } else {
                    viewModelQuery = null;
                }
                // Slot 0 is re-registered on every pass. After a view model swap, the new query
                // LiveData is observed and the old one is dropped; a null view model clears the
                // slot.
                updateLiveDataRegistration(0, viewModelQuery);
                Query query;
                if (viewModelQuery != null) {
                    query = (Query) viewModelQuery.getValue();
                } else {
                    query = null;
                }
                String sort;
                if (query != null) {
                    sort = query.getSort();
                } else {
                    sort = null;
                }
                boolean sortToday;
                boolean sortLowPrice;
                boolean sortHighPrice;
                boolean sort9900;
                boolean sortDate;
                boolean sortFree;
                boolean sortNew;
                // At most one key can match, so at most one button is highlighted. Example: sort
                // "lprice" makes sortLowPrice true, so lowPriceButton gets main_color and the
                // other six get gray_7. A null query or a null sort leaves all seven gray_7.
                if (sort != null) {
                    sortToday = sort.equals("today");
                    sortLowPrice = sort.equals("lprice");
                    sortHighPrice = sort.equals("hprice");
                    sort9900 = sort.equals("9900");
                    sortDate = sort.equals("date");
                    sortFree = sort.equals("free");
                    sortNew = sort.equals("new");
                } else {
                    sort9900 = false;
                    sortDate = false;
                    sortFree = false;
                    sortNew = false;
                    sortLowPrice = false;
                    sortHighPrice = false;
                    sortToday = false;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= sortToday ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= sortLowPrice ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= sortHighPrice ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= sort9900 ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= sortDate ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= sortFree ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= sortNew ? 0x4000L : 0x2000L;
                }
                // Each color is resolved from resources through the button it will be applied to.
                todayColor = sortToday ? getColorFromResource(todayButton, R.color.main_color) : getColorFromResource(todayButton, R.color.gray_7);
                lowPriceColor = sortLowPrice ? getColorFromResource(lowPriceButton, R.color.main_color) : getColorFromResource(lowPriceButton, R.color.gray_7);
                highPriceColor = sortHighPrice ? getColorFromResource(highPriceButton, R.color.main_color) : getColorFromResource(highPriceButton, R.color.gray_7);
                price9900Color = sort9900 ? getColorFromResource(price9900Button, R.color.main_color) : getColorFromResource(price9900Button, R.color.gray_7);
                dateColor = sortDate ? getColorFromResource(dateButton, R.color.main_color) : getColorFromResource(dateButton, R.color.gray_7);
                freeColor = sortFree ? getColorFromResource(freeButton, R.color.main_color) : getColorFromResource(freeButton, R.color.gray_7);
                newColor = sortNew ? getColorFromResource(newButton, R.color.main_color) : getColorFromResource(newButton, R.color.gray_7);
            } else {
                // These zeros are never written to the buttons, because the setTextColor block
                // runs only under the same 0x15 mask.
                newColor = 0;
                price9900Color = 0;
                dateColor = 0;
                freeColor = 0;
                lowPriceColor = 0;
                highPriceColor = 0;
                todayColor = 0;
            }
            // Visibility is recomputed on 0x16, which covers the sortVisible LiveData, the view
            // model or a full rebind.
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData viewModelSortVisible;
                if (viewModel != null) {
                    viewModelSortVisible = viewModel.sortVisible;
                } else {
                    viewModelSortVisible = null;
                }
                updateLiveDataRegistration(1, viewModelSortVisible);
                // safeUnbox turns a null Boolean into false. A missing view model, a missing
                // LiveData or an unset value therefore hides the scroll view.
                sortVisible = safeUnbox(viewModelSortVisible != null ? (Boolean) viewModelSortVisible.getValue() : null);
            } else {
                sortVisible = false;
            }
        } else {
            lowPriceColor = 0;
            newColor = 0;
            price9900Color = 0;
            dateColor = 0;
            freeColor = 0;
            sortVisible = false;
            highPriceColor = 0;
            todayColor = 0;
        }

        // Views are written only after all values are computed, and each write is guarded by the
        // same mask that was used to compute its value.
        if ((dirtyFlags & 0x16L) != 0) {
            PriceBindings.setVisibleOrGone(scrollView, sortVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            dateButton.setTextColor(dateColor);
            newButton.setTextColor(newColor);
            todayButton.setTextColor(todayColor);
            freeButton.setTextColor(freeColor);
            price9900Button.setTextColor(price9900Color);
            lowPriceButton.setTextColor(lowPriceColor);
            highPriceButton.setTextColor(highPriceColor);
        }
        // Listeners are attached only on a full rebind, because the listener objects are final and
        // never need replacing. Every button gets a throttled listener from ViewUtils.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewUtils.setThrottledClickListener(dateButton, dateListener);
            ViewUtils.setThrottledClickListener(newButton, newListener);
            ViewUtils.setThrottledClickListener(todayButton, todayListener);
            ViewUtils.setThrottledClickListener(freeButton, freeListener);
            ViewUtils.setThrottledClickListener(price9900Button, price9900Listener);
            ViewUtils.setThrottledClickListener(lowPriceButton, lowPriceListener);
            ViewUtils.setThrottledClickListener(highPriceButton, highPriceListener);
        }
    }

}
