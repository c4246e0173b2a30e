/*
 * Concrete binding for the product detail header. It wires four image buttons to click listeners
 * and shows the cart badge count from the MainViewModel's badgeCount live data. Setters and
 * observer callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock and updates only the views whose bits are set.
 * Bit 1 marks a badge live-data change, bit 2 a new view model, bit 4 a new fragment and bit 16 a
 * full invalidation.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.MainViewModel;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.utils.ViewUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BadgeCount;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;

public class ProductDetailBinding9 extends ProductDetailFragmentBinding3 implements ClickListener.ClickHandler {

    /**
     * Maps a layout id to its slot in the array that mapBindings fills: the view with R.id.tvTitle
     * lands at index 6, which the constructor passes to the superclass as its text view.
     */
    public static final SparseIntArray SPARSE_IDS;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.tvTitle, 6);
    }

    public final TextView titleView;
    public final View.OnClickListener shareListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener addCartListener;
    public final View.OnClickListener favoriteListener;

    public long dirtyFlags;

    public ProductDetailBinding9(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for seven slots, indices 0 to 6, which the private constructor casts
        // into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, SPARSE_IDS));
    }

    private ProductDetailBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count given to ViewDataBinding, matching the two observer slots
        // this class registers: 0 for the badge live data and 1 for the view model.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[0],
                (ImageButton) bindings[1],
                (ImageButton) bindings[3],
                (ImageButton) bindings[4],
                (ImageButton) bindings[2],
                (AppCompatTextView) bindings[6]);

        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 16, so the first executeBindings runs both the listener block and the badge block.
        dirtyFlags = -1;

        // Clears the tags that mapBindings read to locate these views.
        rootLayout.setTag(null);

        imageButton1.setTag(null);

        imageButton2.setTag(null);

        imageButton3.setTag(null);

        imageButton4.setTag(null);

        titleView = (TextView) bindings[5];
        titleView.setTag(null);

        // Registers this binding on the root view under the data binding tag, which is how
        // DataBindingUtil.getBinding finds it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Each ClickListener forwards to onClick with its own id, so the number here selects the
        // branch in onClick's switch.
        shareListener = new ClickListener(this, 3);
        backListener = new ClickListener(this, 2);
        addCartListener = new ClickListener(this, 4);
        favoriteListener = new ClickListener(this, 1);

        invalidateAll();
    }



    @Override
    public boolean setVariable(int paramId, Object variable) {
        boolean flag = true;

        if (41 == paramId) {
            setFragment((ProductDetailFragment) variable);
        } else if (119 == paramId) {
            ActivityResultLauncher<Intent> launcher = (ActivityResultLauncher<Intent>) variable;
        } else if (45 == paramId) {
            setViewModel((MainViewModel) variable);
        } else {
            flag = false;
        }

        return flag;
    }

    @Override
    public void setActivityLauncher(ActivityResultLauncher<Intent> launcher) {
    }


@Override
public void setFragment(ProductDetailFragment fragment) {
    // Stores the fragment that onClick passes to navigation. Bit 4 matches neither mask in
    // executeBindings (4 & 19 = 0, 4 & 16 = 0), so a new fragment alone rewrites no view.
    this.fragment = fragment;

    synchronized (this) {
        dirtyFlags |= 4;
    }

    notifyPropertyChanged(41);
    super.requestRebind();
}

@Override
public void setViewModel(MainViewModel viewModel) {
    // Moves observer slot 1 to the new view model and drops the registration on any previous one,
    // so onFieldChange index 1 reports changes only from the current model.
    updateRegistration(1, viewModel);

    this.viewModel = viewModel;

    synchronized (this) {
        // Bit 2 falls inside mask 19: flags of 2 give 2 & 19 = 2, so the badge block re-reads
        // badgeCount from the new model, while 2 & 16 = 0 skips rewiring the listeners.
        dirtyFlags = dirtyFlags | 2;
    }

    notifyPropertyChanged(45);
    super.requestRebind();
}

@Override
public final void onClick(int whichView, View view) {
    switch (whichView) {
        case 1: {
            DataBinding.navigateBack(fragment);
            break;
        }
        case 2: {
            DataBinding.Companion.goCart(fragment);
            break;
        }
        case 3: {
            DataBinding.goSearch(fragment);
            break;
        }
        case 4: {
            DataBinding.goCart(fragment);
            break;
        }
    }
}

@Override
public void executeBindings() {
    long dirtyFlags;
    MainViewModel viewModel;

    // Copies and clears the flags under the lock, so bits set by a change arriving mid-bind
    // survive for the next pass instead of being wiped.
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }

    viewModel = this.viewModel;

    Integer cartCount = null;
    String formatCartCount = null;
    boolean visibleOrGone = false;

    // bits 0 and 1: badge live data or view model changed; bit 4: full rebind
    long binding_1 = dirtyFlags & 19;
    if (binding_1 != 0) {
        // A null view model leaves liveBadge null, and updateLiveDataRegistration then removes any
        // observer held in slot 0, so cartCount stays null.
        LiveData<BadgeCount> liveBadge = viewModel != null ? viewModel.badgeCount : null;
        updateLiveDataRegistration(0, liveBadge);

        BadgeCount badgeCount = liveBadge != null ? liveBadge.getValue() : null;

        if (badgeCount != null) {
            cartCount = badgeCount.getCartCnt();
        }
        formatCartCount = DataBinding.formatBadgeCount(cartCount);
        // safeUnbox turns a null count into 0, so a missing badge or view model hides the title
        // view; a count of 3 gives visibleOrGone true.
        int observableFieldValue = safeUnbox(cartCount);
        visibleOrGone = observableFieldValue > 0;
    }
    long binding_2 = dirtyFlags & 16;
    if (binding_2 != 0) {
        // Listeners are attached only on a full invalidation (bit 16), which the constructor
        // triggers once through invalidateAll.
        ViewUtils.setThrottledClickListener(imageButton1, favoriteListener);

        ViewUtils.setThrottledClickListener(imageButton2, shareListener);

        ViewUtils.setThrottledClickListener(imageButton3, addCartListener);

        ViewUtils.setThrottledClickListener(imageButton4, backListener);
    }
    long binding = dirtyFlags & 19;
    // Reuses mask 19, so the title view is only touched in a pass where formatCartCount and
    // visibleOrGone were computed, never with their initial null and false.
    if (binding != 0) {
        PriceBindings.setVisibleOrGone(titleView, visibleOrGone);

        TextViewBindingAdapter.setText(titleView, formatCartCount);
    }
}

@Override
public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
}

@Override
public void invalidateAll() {
    // Replaces rather than ORs the flags with 16; 16 & 19 and 16 & 16 are both non-zero, so both
    // blocks run on the next pass.
    synchronized (this) {
        dirtyFlags = 16;
    }
    requestRebind();
}

@Override
public boolean onFieldChange(int index, Object object, int fieldId) {
    boolean flag;
    switch (index) {
        case 0:
            flag = onChangeViewModelBadgeCount((MutableLiveData<BadgeCount>) object, fieldId);
            break;

        case 1:
            flag = onChangeViewModel((MainViewModel) object, fieldId);
            break;

        default:
            flag = false;
    }

    return flag;
}

private boolean onChangeViewModelBadgeCount(MutableLiveData<BadgeCount> liveBadge, int fieldId) {
    boolean flag = true;

    // Field id 0 sets bit 1 so the badge block reruns; other field ids report no change and leave
    // the flags untouched.
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 1;
        }

        return flag;

    } else {
        flag = false;
    }

    return flag;
}


private boolean onChangeViewModel(MainViewModel mainViewModel, int fieldId) {
    boolean flag = true;

    // Field id 0 sets bit 2, which falls inside mask 19 and so re-reads the badge; other field ids
    // return false.
    if (fieldId == 0) {
        synchronized (this) {
            dirtyFlags |= 2;
        }

        return flag;

    } else {
        return false;
    }
}
}
