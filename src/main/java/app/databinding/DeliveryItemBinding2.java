/*
 * Binds one delivery-address row. setVariable stores the item, its list position and a view model,
 * marks a dirty bit for each and requests a rebind; executeBindings later reads and clears those
 * bits and pushes the item's strings, visibilities and an edit icon into the views. Bits 0x1, 0x2,
 * 0x4 and 0x8 stand for view model, item, position and full refresh, and every access to
 * mDirtyFlags here happens under the instance lock. Three click callbacks feed onClick, which
 * hands the current item to the view model with a different number for each clicked view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.viewmodel.DeliveryViewModel;
import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.DeliveryManage;

public class DeliveryItemBinding2 extends DeliveryItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to slots in the array that mapBindings fills, so the two ConstraintLayouts
     * found by id land at indices 11 and 12, which the private constructor then casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView courierIcon;
    public final LinearLayout linearLayout4;
    public final TextView prodNm;
    public final TextView rcpDt;
    public final TextView rcplBascAdrs;
    public final TextView rcpnCpno;
    public final TextView rcpnNm;
    public final TextView sumTaxAmt;

    static {
        sViewsWithIds.put(R.id.clContainer, 11);
        sViewsWithIds.put(R.id.clTop, 12);
    }

    // views
    @NonNull
    public final View mboundView1;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Mapping Constructor
     *
     * @param bindingComponent DataBindingComponent
     * @param root             The root View.
     */
    public DeliveryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into a 13-slot array, indices 0 to 12, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DeliveryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[12],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (LinearLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[10]);
        // These fields re-expose views the parent binding already holds, under the names that
        // executeBindings and the click wiring use; they point at the same objects.
        this.courierIcon = statusIcon;
        this.linearLayout4 = detailsLayout;
        this.prodNm = titleText;
        this.rcpDt = dateText;
        this.rcplBascAdrs = addressText;
        this.rcpnCpno = phoneText;
        this.rcpnNm = noteText;
        this.sumTaxAmt = priceText;
        // Clearing each tag removes the markers mapBindings used to locate these views.
        this.courierIcon.setTag(null);
        this.deliveryIcon.setTag(null);
        this.dlplNm.setTag(null);
        this.linearLayout4.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.prodNm.setTag(null);
        this.rcpDt.setTag(null);
        this.rcplBascAdrs.setTag(null);
        this.rcpnCpno.setTag(null);
        this.rcpnNm.setTag(null);
        this.sumTaxAmt.setTag(null);
        // setRootTag links the root view to this binding, so DataBindingUtil can find the binding
        // again from the view, as bind below relies on.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Called last so that every field is assigned before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of OR-ing is enough, because each mask tested in
            // executeBindings (0xa, 0xc, 0x8) contains 0x8; for example 0x8 & 0xa is 0x8, so the
            // item, position and listener sections all run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one left by a view-model property change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true for the three known ids and becomes false for any other, so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (83 == variableId) {
            // itemModel
            this.mItemModel = (DeliveryManage.DeliveriesContent) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (109 == variableId) {
            // position
            this.mPosition = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(109);
            requestRebind();
        } else if (151 == variableId) {
            // viewModel
            DeliveryViewModel viewModel = (DeliveryViewModel) variable;
            // Registers the view model as observed local field 0, the single slot reserved by
            // passing 1 to the super constructor; its property changes then arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // No mask in executeBindings includes 0x1, so a new view model only schedules a
                // pass; the view model is read when a click arrives, not pushed into any view.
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
        // Only local field 0 is observed, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DeliveryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A change to one specific property (fieldId not 0) returns false and leaves the flags alone;
     * executeBindings reads no view-model property.
     */
    private boolean onChangeViewModel(DeliveryViewModel ViewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids 1, 2 and 3 pass 2, 0 and 1 to putMenuItem; for example a click on
        // courierIcon, which carries mCallback1, calls putMenuItem(2, item). With a null view
        // model the click does nothing, while a null item is passed on as it is.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DeliveryViewModel viewModel = mViewModel;
                // itemModel
                DeliveryManage.DeliveriesContent itemModel = mItemModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.putMenuItem(2, itemModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DeliveryViewModel viewModel = mViewModel;
                // itemModel
                DeliveryManage.DeliveriesContent itemModel = mItemModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.putMenuItem(0, itemModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                DeliveryViewModel viewModel = mViewModel;
                // itemModel
                DeliveryManage.DeliveriesContent itemModel = mItemModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.putMenuItem(1, itemModel);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a variable set while this pass runs
        // adds fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryManage.DeliveriesContent itemModel = mItemModel;
        Integer position = mPosition;
        // itemModel.bascDlplYn
        String itemModelBascDlplYn = null;
        // itemModel.rcpnNm
        String itemModelRcpnNm = null;
        // itemModel.rcpnCpno
        String itemModelRcpnCpno = null;
        // itemModel.dlplNm
        String itemModelDlplNm = null;
        // itemModel.rcplBascAdrs
        String itemModelRcplBascAdrs = null;
        // itemModel.rcplDtlAdrs
        String itemModelRcplDtlAdrs = null;
        // itemModel.rcplBascAdrs + " " + itemModel.rcplDtlAdrs
        String address = null;
        Drawable editIconDrawable = null;
        int basicVisibility = 0;
        int nonBasicVisibility = 0;
        int dividerVisibility = 0;

        // 0xa covers an item change (0x2) or a full refresh (0x8). A null item leaves every string
        // null, so isBasicAddress is false and the non-basic layout is shown.
        if ((dirtyFlags & 0xaL) != 0) {
            if (itemModel != null) {
                itemModelRcpnCpno = itemModel.getRcpnCpno();
                itemModelRcpnNm = itemModel.getRcpnNm();
                itemModelDlplNm = itemModel.getDlplNm();
                itemModelBascDlplYn = itemModel.getBascDlplYn();
                itemModelRcplBascAdrs = itemModel.getRcplBascAdrs();
                itemModelRcplDtlAdrs = itemModel.getRcplDtlAdrs();
            }
            // itemModel.bascDlplYn.equals("Y")
            boolean isBasicAddress;
            if (itemModelBascDlplYn != null) {
                // Only the exact, case-sensitive "Y" counts as basic; null, "y" or any other value
                // gives false.
                isBasicAddress = itemModelBascDlplYn.equals("Y");
            } else {
                isBasicAddress = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isBasicAddress) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Java string concatenation writes a null part as the text null, so with both address
            // parts null the combined address is "null null", and with "A" and "B" it is "A B".
            String rcplBascAdrsWithSpace = itemModelRcplBascAdrs + " ";
            // Basic rows show rcpDt and use the left edit icon; other rows show courierIcon,
            // deliveryIcon and sumTaxAmt and use the center icon.
            basicVisibility = isBasicAddress ? View.VISIBLE : View.GONE;
            // The drawable is loaded with the context of the view that will display it.
            editIconDrawable = AppCompatResources.getDrawable(this.dlplNm.getContext(),
                    isBasicAddress ? R.drawable.svg_ic_my_address_edit_left : R.drawable.svg_ic_my_address_edit_center);
            nonBasicVisibility = isBasicAddress ? View.GONE : View.VISIBLE;
            address = rcplBascAdrsWithSpace + itemModelRcplDtlAdrs;
        }
        // 0xc covers a position change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // position == 0
            boolean isFirstPosition = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (isFirstPosition) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            dividerVisibility = isFirstPosition ? View.GONE : View.VISIBLE;
        }
        // Views receive values by what the code assigns, not by their names: prodNm gets the
        // combined address, rcplBascAdrs gets the dlplNm value, and rcpnCpno and rcpnNm get their
        // matching fields.
        if ((dirtyFlags & 0xaL) != 0) {
            this.courierIcon.setVisibility(nonBasicVisibility);
            this.deliveryIcon.setVisibility(nonBasicVisibility);
            this.dlplNm.setImageDrawable(editIconDrawable);
            TextViewBindingAdapter.setText(this.prodNm, address);
            this.rcpDt.setVisibility(basicVisibility);
            TextViewBindingAdapter.setText(this.rcplBascAdrs, itemModelDlplNm);
            TextViewBindingAdapter.setText(this.rcpnCpno, itemModelRcpnCpno);
            TextViewBindingAdapter.setText(this.rcpnNm, itemModelRcpnNm);
            this.sumTaxAmt.setVisibility(nonBasicVisibility);
        }
        // 0x8 is only set by invalidateAll, so the listeners are attached once
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtils.setThrottledClickListener(this.courierIcon, mCallback1);
            ViewUtils.setThrottledClickListener(this.dlplNm, mCallback2);
            ViewUtils.setThrottledClickListener(this.sumTaxAmt, mCallback3);
        }
        // mboundView1 is the view at binding slot 1; its visibility follows only the position
        // check.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(dividerVisibility);
        }
    }

    /**
     * DataBindingUtil.bind returns the binding already linked to the view by setRootTag or creates
     * one; the result type is inferred from this method's return type.
     */
    public static DeliveryItemBinding2 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
