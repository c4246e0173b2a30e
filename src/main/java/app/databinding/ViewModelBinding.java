/*
 * Binding base that holds only its root view and a MenuItem, which subclasses set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog.DialogUtil.Companion.MenuItem;

public abstract class ViewModelBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public MenuItem viewModel;

    public ViewModelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(MenuItem menuItem2);
}
