/*
 * Declares the abstract base for one screen's binding: it holds the screen's variables (two
 * strings, a MyInfoViewModel2 and a Fragment) and the views and included bindings that a concrete
 * subclass passes to the constructor. The toolbar, auth, product info and select item parts are
 * held as their own binding objects, so their views are reached through them. Subclasses must
 * implement setFirstText and setSecondText.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.account.viewmodel.MyInfoViewModel2;

public abstract class ContentBinding2 extends ViewDataBinding{

    public static final int bindingVersion;

    static {
        bindingVersion = 0;
    }

    public String subtitle;
    public String title;
    public MyInfoViewModel2 viewModel;
    public Fragment fragment;

    /**
     * The unreadHeader and authentication arguments are stored as headerView and authBinding;
     * argument order must match what the subclass passes.
     */
    public ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount, ToolbarHomeBinding toolbarBinding, View unreadHeader, AbstractAuthBinding authentication, ProductInfoBinding productInfo, SelectItemBinding selectItem, ConstraintLayout contentLayout, ScrollView scrollView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.headerView = unreadHeader;
        this.authBinding = authentication;
        this.productInfoBinding = productInfo;
        this.selectItemBinding = selectItem;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }
    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);

    public final ToolbarHomeBinding toolbarBinding;
    public final View headerView;
    public final AbstractAuthBinding authBinding;
    public final ProductInfoBinding productInfoBinding;
    public final SelectItemBinding selectItemBinding;
    public final ConstraintLayout contentLayout;
    public final ScrollView scrollView;
}
