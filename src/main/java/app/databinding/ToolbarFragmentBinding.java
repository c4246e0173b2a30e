/*
 * Abstract binding for a toolbar layout with title, left, right and action text views, carrying
 * six variables: title, url, loading, back visibility, fragment and an activity result launcher.
 * The fields hold current values, and storing and marking them dirty is left to subclasses through
 * the abstract setters. The constructor only keeps the six views.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
    public String mTitle;
    public String mUrl;
    /**
     * Both flags are boxed Boolean, so they start as null rather than false.
     */
    public Boolean mLoading;
    public Boolean mShowBack;
    public Fragment mFragment;
    public ActivityResultLauncher<Intent> mLauncher;
    public final ConstraintLayout rootLayout;
    public final TextView tvAction;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvTitle;
    public final Toolbar toolbar;

    public abstract void setFragment(Fragment fragment);

    public abstract void setLauncher(ActivityResultLauncher<Intent> launcher);

    public abstract void setLoading(Boolean loading);

    public abstract void setShowBack(Boolean showBack);

    public abstract void setTitle(String title);

    public abstract void setUrl(String url);

    public ToolbarFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView tvLeft, Toolbar toolbar, TextView tvTitle, TextView tvRight, TextView tvAction) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvLeft = tvLeft;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
        this.tvAction = tvAction;
    }
}
