/*
 * Abstract binding for the login screen. It keeps the layout containers, the tab layout, an
 * included SimpleTextBinding and a message view, plus a phone string and a LoginFragment field.
 * The two TabItem arguments are taken but not stored, so tabs are reached through tabLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.ui.fragment.auth.login.LoginFragment;

public abstract class LoginBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final View dimView;
    public final LinearLayout emailLayout;
    public final LinearLayout passwordLayout;
    public final ScrollView scrollView;
    public final TabLayout tabLayout;
    public final SimpleTextBinding simpleText;
    public final TextView messageView;

    /**
     * Arguments are matched by position, so a concrete subclass must pass views in this order;
     * swapping two of the same type would compile but bind the wrong views.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout, View dimView, LinearLayout emailLayout
            , LinearLayout passwordLayout, ScrollView scrollView
            , TabItem tabItem, TabItem pushTab
            , TabLayout tabLayout, SimpleTextBinding simpleText, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.dimView = dimView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.simpleText = simpleText;
        this.messageView = messageView;
    }

    public final static int sViewIdFlag = 0;
    /**
     * phone backs setPhone; fragment has no setter here and is assigned directly.
     */
    public String phone;
    public LoginFragment fragment;

    public abstract void setPhone(String phoneNumber);
}
