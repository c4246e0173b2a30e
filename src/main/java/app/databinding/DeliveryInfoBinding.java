/*
 * Shows the first delivery address of a MyInfoViewModel2 in four text views and sends clicks on
 * actionText to the view model. Four events each set a bit in mDirtyFlags and request a rebind:
 * setViewModel, change notices from the model (local field 1), change notices from its deliveries
 * LiveData (local field 0), and invalidateAll. executeBindings then takes and clears the bits,
 * re-registers the LiveData and writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.account.viewmodel.MyInfoViewModel2;
import app.generated.callback.ClickListener;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.MyInfoManage;

import app.utils.ViewUtils;

import java.util.ArrayList;

public class DeliveryInfoBinding extends AbstractAuthBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ids of views that have no binding expression to slots 6 to 10 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Wraps this class's onClick with source id 1; onClick does not look at the id.
     */
    public final View.OnClickListener callback1;

    /**
     * 0x1 marks a deliveries change, 0x2 a view model change and 0x4 a full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView addressText;
    public final TextView recipientNameText;
    public final TextView recipientPhoneText;
    public final TextView actionText;
    public final TextView deliveryPlaceText;

    static {
        sViewsWithIds.put(R.id.vEmpty, 6);
        sViewsWithIds.put(R.id.clDelivery, 7);
        sViewsWithIds.put(R.id.tvDeliveryInfo, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.tvBasicDelivery, 10);
    }

    public DeliveryInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 11 slots: 0 to 5 from the views' binding tags and 6 to 10 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DeliveryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the deliveries LiveData and slot 1 to the view
        // model.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[7],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[6]
        );
        this.rootLayout = contentLayout;
        this.addressText = firstText;
        this.recipientNameText = secondText;
        this.recipientPhoneText = thirdText;
        this.actionText = fourthText;
        this.deliveryPlaceText = fifthText;
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.recipientNameText.setTag(null);
        this.recipientPhoneText.setTag(null);
        this.actionText.setTag(null);
        this.deliveryPlaceText.setTag(null);
        // The root's dataBinding tag lets the library find this binding for the view later instead
        // of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 151: viewModel 바인딩 변수 ID
        if (151 == variableId) {
            setViewModel((MyInfoViewModel2) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(MyInfoViewModel2 Model) {
        // Observes the model as local field 1, dropping any earlier registration for that field,
        // so its notices reach onFieldChange.
        updateRegistration(1, Model);
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        MyInfoViewModel2 Model = viewModel;
        // With no view model the click is dropped.
        boolean status = (Model != null ? true : false);
        if (status) {
            Model.onViewClicked(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyInfoViewModel2 Model = viewModel;
        // Any of the three bits forces the texts to be recomputed; for example, a deliveries
        // update alone gives changedFlags 0x1.
        long changedFlags = 0x7L & dirtyFlags;
        String fullAddress = null;
        String recipientName;
        String deliveryPlaceName;
        String recipientPhone;
        if (changedFlags != 0L) {
            LiveData Model_deliveries;
            if (Model != null) {
                Model_deliveries = Model.deliveries;
            } else {
                Model_deliveries = null;
            }
            // This is redone on each pass so that a replaced view model moves the observer to its
            // own LiveData; null leaves field 0 unobserved.
            updateLiveDataRegistration(0, Model_deliveries);
            ArrayList Model_deliveriesGetValue;
            if (Model_deliveries != null) {
                Model_deliveriesGetValue = (ArrayList) Model_deliveries.getValue();
            } else {
                Model_deliveriesGetValue = null;
            }
            MyInfoManage.DeliveriesContent Model_deliveriesItem0;
            if (Model_deliveriesGetValue != null) {
                // getFromList returns null for an index past the end, so an empty list leaves
                // every text null.
                Model_deliveriesItem0 = (MyInfoManage.DeliveriesContent) ViewDataBinding.getFromList(Model_deliveriesGetValue, 0);
            } else {
                Model_deliveriesItem0 = null;
            }
            String detailAddress;
            if (Model_deliveriesItem0 != null) {
                recipientName = Model_deliveriesItem0.getRcpnNm();
                recipientPhone = Model_deliveriesItem0.getRcpnCpno();
                deliveryPlaceName = Model_deliveriesItem0.getDlplNm();
                fullAddress = Model_deliveriesItem0.getRcplBascAdrs();
                detailAddress = Model_deliveriesItem0.getRcplDtlAdrs();
            } else {
                detailAddress = null;
                recipientName = null;
                recipientPhone = null;
                deliveryPlaceName = null;
            }
            // 기본 주소와 상세 주소를 공백으로 연결
            fullAddress = app.util.StringUtils.concatObject(app.util.StringUtils.concatObject(fullAddress, " "), detailAddress);
        } else {
            recipientName = null;
            recipientPhone = null;
            deliveryPlaceName = null;
        }

        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.addressText, fullAddress);
            TextViewBindingAdapter.setText(this.recipientNameText, recipientName);
            TextViewBindingAdapter.setText(this.recipientPhoneText, recipientPhone);
            TextViewBindingAdapter.setText(this.deliveryPlaceText, deliveryPlaceName);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // callback1 never changes, so it is attached only on a full invalidation (0x4), not on
            // data updates.
            ViewUtils.setThrottledClickListener(this.actionText, callback1);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet 0x4 alone passes the 0x7 check in executeBindings, so
            // everything is redone.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations made above; returning true asks the library to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeliveries((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModel((MyInfoViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDeliveries(androidx.lifecycle.MutableLiveData ViewModelObj, int fieldId) {
        // fieldId 0 stands for the whole object, which is what LiveData observers report on each
        // new value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(MyInfoViewModel2 ViewModelObj, int fieldId) {
        // Notices for a single property id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
