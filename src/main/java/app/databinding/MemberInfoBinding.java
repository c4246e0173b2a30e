/*
 * Binds a member-info layout to a MyInfoViewModel2 and a product-code string. The model's four
 * LiveData texts fill tvEmail, tvName, tvPhone and tvAddress. The code decides whether
 * ivAccountIcon, ivAccountEdit and tvAccountLabel show, and two click listeners pass taps back to
 * the model. Setters and change callbacks OR bits into dirtyFlags and request a rebind, and
 * executeBindings() later takes and clears those bits and rewrites only the views whose bits are
 * set. The model is observed in slot 0 and its LiveData in slots 1–4, so the slot that
 * onFieldChange() receives decides which bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talverex.simsale.R;

import app.account.viewmodel.MyInfoViewModel2;
import app.generated.callback.ClickListener;

/**
 * Binding for the member-info layout. Dirty bits: 1 model, 2 name, 4 address, 8 phone, 0x10 email,
 * 0x20 product code, 0x40 full rebind. A bit decides which views executeBindings() rewrites.
 */
public class MemberInfoBinding extends ProductInfoBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids that carry no binding expression to fixed slots 9–20 of the array
     * mapBindings() fills, so the constructor can pick those views out by index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Both listeners are created once in the constructor, this one with callback index 2 and the
     * next with index 1. Each hands its index to onClick(), and both are attached only on a full
     * rebind.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with the
     * full-rebind bit alone before any pass runs. It is read and changed only inside
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * These nine fields take views that the superclass constructor stored in inherited fields such
     * as icon1 and nameView, so this class can address them under its own names.
     */
    public final ImageView ivAccountIcon;
    public final ImageView ivAccountEdit;
    public final ConstraintLayout rootLayout;
    public final TextView tvEmail;
    public final TextView tvName;
    public final TextView tvEditInfo;
    public final TextView tvPhone;
    public final TextView tvAddress;
    public final TextView tvAccountLabel;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // The slot numbers must match the casts in the private constructor: for example, slot 9 is
        // the first view passed to the superclass and slot 19 the second.
        sparseintarray.put(R.id.clContent, 9);
        sViewsWithIds.put(R.id.clIdPwLayout, 10);
        sViewsWithIds.put(R.id.tvMemberInfo, 11);
        sViewsWithIds.put(R.id.ivArrow, 12);
        sViewsWithIds.put(R.id.tvTitleId, 13);
        sViewsWithIds.put(R.id.divider_pw, 14);
        sViewsWithIds.put(R.id.clNamePhoneLayout, 15);
        sViewsWithIds.put(R.id.tvTitleName, 16);
        sViewsWithIds.put(R.id.tvTitlePhone, 17);
        sViewsWithIds.put(R.id.divider_phone, 18);
        sViewsWithIds.put(R.id.clEmailLayout, 19);
        sViewsWithIds.put(R.id.tvTitleEmail, 20);
    }

    public MemberInfoBinding(
            androidx.databinding.DataBindingComponent context,
            View view) {
        // Allocates 21 slots: 0–8 are filled from the layout's binding tags and 9–20 from the id
        // table above.
        this(context, view, ViewDataBinding.mapBindings(context, view, 21, null, sViewsWithIds));
    }

    private MemberInfoBinding(androidx.databinding.DataBindingComponent context, View view, Object[] bindings) {
        // The 5 is the number of observed slots, matching ids 0–4 used by updateRegistration() and
        // updateLiveDataRegistration() below.
        super(context, view, 5, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[15], (View) bindings[18],
                (View) bindings[14], (TextView) bindings[12], (ImageView) bindings[4],
                (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[8],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[11],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[20],
                (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[3],
                (TextView) bindings[17]);
        this.ivAccountIcon = icon1;
        this.ivAccountEdit = icon2;
        this.rootLayout = infoLayout;
        this.tvEmail = nameView;
        this.tvName = phoneView;
        this.tvEditInfo = addressView;
        this.tvPhone = emailView;
        this.tvAddress = deliveryView;
        this.tvAccountLabel = extraView;
        // Clears the tags mapBindings() used to locate these views.
        ivAccountIcon.setTag(null);
        ivAccountEdit.setTag(null);
        rootLayout.setTag(null);
        tvEmail.setTag(null);
        tvName.setTag(null);
        tvEditInfo.setTag(null);
        tvPhone.setTag(null);
        tvAddress.setTag(null);
        tvAccountLabel.setTag(null);
        // Stores this binding on the root view so data binding can find it from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        firstClickListener = new ClickListener(this, 2);
        secondClickListener = new ClickListener(this, 1);
        // Marks a full rebind so the first executeBindings() fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged(). Any other id
        // returns false, which reports that the variable does not belong to this layout.
        if (151 == variableId) {
            setProductModel((MyInfoViewModel2) variable);
        } else if (5 == variableId) {
            setProductCode((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProductCode(String productCode) {
        // The code is a plain String and is never registered for observation, so a new value
        // reaches the views only through another call to this setter.
        this.productCode = productCode;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setProductModel(MyInfoViewModel2 productModel) {
        // Registers the model in slot 0 before storing it, so its property changes arrive as
        // onFieldChange(0, ...). Passing a different model moves the registration to the new one.
        updateRegistration(0, productModel);
        this.productModel = productModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        // Both indices behave the same: the clicked view goes to the current model's
        // onViewClicked(), and a click while no model is set is ignored.
        if (index == 1) {
            MyInfoViewModel2 productModel = this.productModel;
            if ((productModel != null)) {
                productModel.onViewClicked(view);
            }
        } else if (index == 2) {
            MyInfoViewModel2 productModel = this.productModel;
            if ((productModel != null)) {
                productModel.onViewClicked(view);
            }
        }
    }

    @Override
    public void executeBindings() {
        boolean is3rdParty = false;
        long dirtyFlags;
        // Read and clear under the lock, so a flag set while executeBindings() runs survives for the next pass
        // and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyInfoViewModel2 productModel = this.productModel;
        String productCode = this.productCode;
        java.lang.String productModelNameTextGetValue = null;
        java.lang.String productModelAddressTextGetValue = null;
        java.lang.String productModelPhoneTextGetValue = null;
        java.lang.String productModelEmailTextGetValue = null;
        int productCodeInt3rdInt0 = 0;
        LiveData<java.lang.String> productModelNameText = null;
        // 0x5f combines the model bit, all four text bits and the full-rebind bit, so this block
        // runs whenever any text may need reading.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x43 means full rebind, name text or model. For example, a name LiveData update
            // alone gives dirtyFlags 0x2, which passes here and at the tvName write but fails
            // 0x45, 0x49 and 0x51, so the other three texts are left untouched.
            if ((dirtyFlags & 0x43L) != 0) {

                if (productModel != null) {
                    productModelNameText = productModel.nameText;
                }
                // Re-registered on each pass through this block so that after a model swap, slot 1
                // follows the new model's LiveData. With no model, null is registered and the text
                // stays null.
                updateLiveDataRegistration(1, productModelNameText);


                if (productModelNameText != null) {
                    productModelNameTextGetValue = productModelNameText.getValue();
                }
            }
            // Same pattern for the address: bit 0x4, slot 2.
            if ((dirtyFlags & 0x45L) != 0) {

                LiveData<java.lang.String> productModelAddressText = null;
                if (productModel != null) {
                    productModelAddressText = productModel.addressText;
                }
                updateLiveDataRegistration(2, productModelAddressText);


                if (productModelAddressText != null) {
                    productModelAddressTextGetValue = productModelAddressText.getValue();
                }
            }
            // Same pattern for the phone: bit 0x8, slot 3.
            if ((dirtyFlags & 0x49L) != 0) {

                LiveData<java.lang.String> productModelPhoneText = null;
                if (productModel != null) {
                    productModelPhoneText = productModel.phoneText;
                }
                updateLiveDataRegistration(3, productModelPhoneText);


                if (productModelPhoneText != null) {
                    productModelPhoneTextGetValue = productModelPhoneText.getValue();
                }
            }
            // Same pattern for the email: bit 0x10, slot 4.
            if ((dirtyFlags & 0x51L) != 0) {

                LiveData<java.lang.String> productModelEmailText = null;
                if (productModel != null) {
                    productModelEmailText = productModel.emailText;
                }
                updateLiveDataRegistration(4, productModelEmailText);


                if (productModelEmailText != null) {
                    productModelEmailTextGetValue = productModelEmailText.getValue();
                }
            }
        }
        // 0x60 is the product-code bit or full rebind; a null code counts as not "3rd".
        if ((dirtyFlags & 0x60L) != 0) {


            is3rdParty = productCode != null ? productCode.equals("3rd") : false;
            if ((dirtyFlags & 0x60L) != 0) {
                if (is3rdParty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // account views are hidden for "3rd" members
            productCodeInt3rdInt0 = is3rdParty ? 8 : 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivAccountIcon.setVisibility(productCodeInt3rdInt0);
            this.ivAccountEdit.setVisibility(productCodeInt3rdInt0);
            this.tvAccountLabel.setVisibility(productCodeInt3rdInt0);
        }
        // The listeners are final and never replaced, so attaching them on a full rebind is
        // enough.
        if ((dirtyFlags & 0x40L) != 0) {
            app.utils.ViewUtils.setThrottledClickListener(ivAccountEdit, firstClickListener);
            app.utils.ViewUtils.setThrottledClickListener(tvEditInfo, secondClickListener);
        }
        // Each text view is written only when its own bit, the model bit or the full-rebind bit is
        // set. The value passed is null when the model or its LiveData is missing.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvEmail, productModelEmailTextGetValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvName, productModelNameTextGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPhone, productModelPhoneTextGetValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvAddress, productModelAddressTextGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means some view has not caught up with its inputs.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough because every mask tested in
            // executeBindings() includes it.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the object was registered (0 for the model, 1–4 for
        // the LiveData). Returning true makes the base class schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeProductModel((MyInfoViewModel2) object, fieldId);
            case 1:
                return onChangeNameText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeAddressText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangePhoneText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeEmailText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProductModel(MyInfoViewModel2 productModel, int fieldId) {
        // Field id 0 stands for a change to the whole object. A change reported under any other
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameText(androidx.lifecycle.MutableLiveData nameText, int fieldId) {
        // LiveData changes arrive with field id 0, so each name update sets bit 0x2 and the name
        // is re-read on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressText(androidx.lifecycle.MutableLiveData addressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneText(androidx.lifecycle.MutableLiveData phoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailText(androidx.lifecycle.MutableLiveData emailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
