/*
 * Binds one FAQ row: the Faq item's title goes into titleText, and a click on the container calls
 * selectView on the FaqViewModel with that item. Variables arrive through setVariable (id 83 for
 * the Faq, 151 for the view model), and each one sets a dirty bit and requests a rebind. The view
 * model is also registered as observed field 0, so its change notices come back through
 * onFieldChange to onChangeViewModel. executeBindings then clears the bits and updates only the
 * views that need it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickListener;
import app.support.viewmodel.FaqViewModel;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Faq;
import app.utils.ViewUtils;

public class FaqItemBinding2 extends FaqItemBinding implements ClickListener.ClickHandler {

    public final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, until invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public FaqItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Six slots are mapped. sViewsWithIds places the three views found by id at 3, 4 and 5,
        // and the other slots come from tagged views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private FaqItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the view model at field
        // 0.
        super(
                bindingComponent, view, 1,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (View) bindings[5]);
        this.container.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1 /* callbackHandlerId */);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It is the only bit that attaches the click listener,
            // and it also sits inside the 0x6 title mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            this.mFaq = (Faq) variable;
            synchronized (this) {
                // Bit 0x2 falls inside the 0x6 mask, so a new Faq refreshes the title on the next
                // pass.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (151 == variableId) {
            FaqViewModel viewModel = (FaqViewModel) variable;
            // updateRegistration moves the observation to this view model at field 0, so only the
            // current one reports changes.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FaqViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FaqViewModel object, int fieldId) {
        boolean accepted = false;
        // Only fieldId 0, a change of the whole object, is accepted. Notices for other fields
        // return false and set no bit.
        if (fieldId == 0) {
            synchronized (this) {
                // No view reads the view model, so this bit only makes hasPendingBindings report
                // work; onClick reads mViewModel directly.
                mDirtyFlags |= 0x1L;
            }
            accepted = true;
        }
        return accepted;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String faqItemFaqItemGetTitle = null;
        Faq faqItem = mFaq;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null Faq the title becomes null, and null is then set as the text.
            faqItemFaqItemGetTitle = faqItem!=null?faqItem.getTitle():null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The container's listener is set only on a full refresh, because mCallback1 is fixed
            // once the binding is built.
            ViewUtils.setThrottledClickListener(
                    this.container, this.mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(
                    this.titleText, faqItemFaqItemGetTitle);
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        // The keys are the view ids and the values are slot indices in the bindings array used by
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.vLine, 5);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both values are read at click time, so the latest ones set are used.
        FaqViewModel viewModel = mViewModel;
        Faq faqItem = mFaq;

        boolean viewModelJavaLangObjectNull = viewModel != null;
        // A click with no view model does nothing. A null faq is still passed to selectView.
        if (viewModelJavaLangObjectNull) {
            viewModel.selectView(faqItem);
        }
    }

    public static FaqItemBinding2 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
