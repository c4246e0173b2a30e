/*
 * Binds the footer layout to a Company and a Fragment: the company's fields fill seven text views,
 * and six link views open footer pages through DataBinding.navigateFooterLink. Setters store their
 * value, set a dirty bit and request a rebind; executeBindings later snapshots and clears the bits
 * and updates only what those bits cover. Bit 1 is the fragment, bit 2 the company and bit 4 the
 * full refresh from invalidateAll, which is also the only bit that attaches the throttled click
 * listeners. The fragment is read only when a link is tapped, inside onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Company;
import com.talverex.simsale.extension.DataBinding;
import app.utils.ViewUtils;

public class CompanyFooterBinding extends CompanyInfoBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public final TextView companyInfoTitle;
    public final TextView nameText;
    public final TextView bizNumText;
    public final TextView bizSerialText;
    public final TextView contactText;
    public final TextView purchaseContactText;
    public final TextView csText;
    public final TextView copyRightText;
    public final TextView privacyText;
    public final TextView termsText;
    public final TextView youthText;

    //
    // constructors
    //

    public CompanyFooterBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // the layout's views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * Slots 14 and 15 are found by id through sViewsWithIds; the other slots are tagged views
     * whose tags are cleared below, and the cast order must match the superclass constructor's
     * parameters.
     */
    private CompanyFooterBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[14],
            (LinearLayout) bindings[15],
            (TextView) bindings[2],
            (TextView) bindings[6],
            (TextView) bindings[4],
            (TextView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[11],
            (TextView) bindings[12],
            (TextView) bindings[7],
            (TextView) bindings[13],
            (TextView) bindings[9],
            (TextView) bindings[8],
            (TextView) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each public field is a second name for a superclass view field, so both names refer to
        // the same TextView; onClick and executeBindings use these names.
        this.companyInfoTitle = phoneText;
        this.nameText = faxText;
        this.bizNumText = emailText;
        this.bizSerialText = textOne;
        this.contactText = textTwo;
        this.purchaseContactText = textThree;
        this.csText = textFour;
        this.copyRightText = textFive;
        this.privacyText = textSix;
        this.termsText = textSeven;
        this.youthText = textEight;
        // Clearing the tags removes the markers data binding used to find these views.
        this.rootLayout.setTag(null);
        this.ceoText.setTag(null);
        this.addressText.setTag(null);
        this.companyInfoTitle.setTag(null);
        this.nameText.setTag(null);
        this.bizNumText.setTag(null);
        this.bizSerialText.setTag(null);
        this.contactText.setTag(null);
        this.purchaseContactText.setTag(null);
        this.csText.setTag(null);
        this.copyRightText.setTag(null);
        this.privacyText.setTag(null);
        this.termsText.setTag(null);
        this.youthText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        contactListener = new ClickListener(this, 5);
        // The second argument is the id onClick switches on; for example 5 pairs with contactText
        // and 6 with purchaseContactText.
        companyInfoListener = new ClickListener(this, 1);
        privacyListener = new ClickListener(this, 3);
        purchaseContactListener = new ClickListener(this, 6);
        termsListener = new ClickListener(this, 2);
        youthSafeguardListener = new ClickListener(this, 4);
        // Called last, so the full-refresh bit 4 replaces the field's initial -1 and the first
        // pass attaches the listeners and fills the texts.
        invalidateAll();
    }

    //
    // variable binding
    //

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 41 is the fragment and 17 the company; any other id returns false, and a value of the
        // wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (41 == variableId) {
            setFragment((Fragment) variable);
        } else if (17 == variableId) {
            setCompany((Company) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompany(Company company) {
        // The company is stored before the bit is set, so the requested rebind reads the new
        // value; bit 2 falls inside mask 6, which drives the text updates.
        this.company = company;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setFragment(Fragment fragment) {
        // Bit 1 is set, but executeBindings updates no view for it; onClick reads companyFragment
        // directly when a link is tapped.
        this.companyFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    //
    // immutable array
    //

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLine, 14);
        sViewsWithIds.put(R.id.llFooterTerms, 15);
    }

    //
    // click listeners
    //

    public final View.OnClickListener contactListener;
    public final View.OnClickListener companyInfoListener;
    public final View.OnClickListener privacyListener;
    public final View.OnClickListener purchaseContactListener;
    public final View.OnClickListener termsListener;
    public final View.OnClickListener youthSafeguardListener;

    @Override
    public final void onClick(int viewId, View view) {
        // Each case loads its page title from resources through the matching TextView and passes
        // the current fragment, the tapped view and that title to navigateFooterLink; an id
        // outside 1 to 6 does nothing.
        switch (viewId) { // 1 2 3 4 5 6
            case 1:
                DataBinding.navigateFooterLink(
                    companyFragment, view, companyInfoTitle.getResources().getString(R.string.title_company_information)
                );
                return;
            case 2:
                DataBinding.navigateFooterLink(
                    companyFragment, view, termsText.getResources().getString(R.string.title_terms_and_services)
                );
                return;
            case 3:
                DataBinding.navigateFooterLink(
                    companyFragment, view, privacyText.getResources().getString(R.string.title_personal_Information_policy)
                );
                return;
            case 4:
                DataBinding.navigateFooterLink(
                    companyFragment, view, youthText.getResources().getString(R.string.footer_youth_safeguard)
                );
                return;
            case 5:
                DataBinding.navigateFooterLink(
                    companyFragment, view, contactText.getResources().getString(R.string.footer_contact)
                );
                return;
            case 6:
                DataBinding.navigateFooterLink(
                    companyFragment, view, purchaseContactText.getResources().getString(R.string.footer_contact_purchase)
                );
            default:
                // do nothing
        }
    }

    //
    // flags
    //

    public long mDirtyFlags = -1L;

    //
    // executions
    //

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final Company company = this.company;
        // Mask 6 is company (2) or full refresh (4); a fragment-only change with flags 1 skips
        // every text update.
        boolean isDirty6 = (dirtyFlags & 6L) != 0L;

        String ceo = null;
        String address = null;
        String companyName = null;
        String bizNum = null;
        String bizSerial = null;
        String csText = null;
        String copyRight = null;

        // With a null company every local stays null, so the seven views below are given null text
        // instead of keeping their old values.
        if (isDirty6 && company != null) {
            // fields that should be evaluated
            ceo = company.getCeo();
            address = company.getAddr();
            companyName = company.getName();
            bizNum = company.getBizNum();
            bizSerial = company.getBizSerial();
            csText = company.getCs();
            copyRight = company.getCopyRight();
        }

        // The listeners are final fields, so they are attached only when the full-refresh bit 4 is
        // set.
        if ((dirtyFlags & 4L) != 0L) {
            // listener assign
            ViewUtils.setThrottledClickListener(this.companyInfoTitle, companyInfoListener);
            ViewUtils.setThrottledClickListener(this.contactText, contactListener);
            ViewUtils.setThrottledClickListener(this.purchaseContactText, purchaseContactListener);
            ViewUtils.setThrottledClickListener(this.privacyText, privacyListener);
            ViewUtils.setThrottledClickListener(this.termsText, termsListener);
            ViewUtils.setThrottledClickListener(this.youthText, youthSafeguardListener);
        }

        // update views
        if (isDirty6) {
            // ceoText and addressText are superclass fields; the other five views are this class's
            // aliases.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ceoText, ceo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bizNumText, bizNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bizSerialText, bizSerial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.csText, csText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyRightText, copyRight);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 4 alone is enough to refresh the company texts too,
            // because mask 6 includes it.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int scopedFieldId) { return false; }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll bit has not yet been cleared by
            // executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public static CompanyFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_footer, root, attachToRoot);
    }

    /**
     * Returns the fragment stored by setFragment.
     */
    public Fragment getFragment() {
        return companyFragment;
    }
}
