/*
 * Abstract data-binding base for a screen shown after an ID search: it stores the header binding,
 * info layout and text views it receives, holds the fragment plus ID and email strings, and leaves
 * the two text setters to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.fragment.auth.login.SearchIdCompleteFragment;

public abstract class SearchIdCompleteBinding extends ViewDataBinding {

   public final ConstraintLayout rootLayout;
   /**
    * Binding of an included toolbar layout.
    */
   public final ToolbarHomeBinding headerBinding;
   public final View divider;
   public final LinearLayout infoLayout;
   public final TextView titleText;
   public final TextView label1;
   public final TextView label2;
   public final TextView label3;
   public final TextView label4;
   public final TextView label5;
   public final TextView label6;
    public final TextView label7;

    public SearchIdCompleteFragment mFragment;

    /**
     * Values for the ID and email lines; a subclass's setIdText and setEmailText decide how they
     * reach the labels.
     */
    public String mIdText;

    public String mEmailText;

    public static final int sIncludeId = 0;

    public SearchIdCompleteBinding(Object bindingComponent, View root, int localFieldId,
                                   ConstraintLayout rootLayout,
                                   ToolbarHomeBinding headerBinding,
                                   View divider, ImageView navigationMenu,
                                   LinearLayout infoLayout, TextView titleText,
                                   TextView label1, TextView label2, TextView label3,
                                   TextView label4, TextView label5,
                                   TextView label6, TextView label7) {
        // The third argument goes to ViewDataBinding as its number of observed local fields; every
        // view is stored as passed, without null checks.
        super(bindingComponent, root, localFieldId);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }

    public abstract void setIdText(String idText);

    public abstract void setEmailText(String emailText);
}
