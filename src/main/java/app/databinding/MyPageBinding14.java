/*
 * Holds the views of a my-page layout: a root and a menu ConstraintLayout, an ImageView, and text
 * views for the name, level, following, follower and post counts and a bio. It also keeps the
 * MyPageViewModel and the fragment the layout binds. setFragment is left to subclasses, and
 * getIvNew returns the ImageView under the name other code uses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public abstract class MyPageBinding14 extends ViewDataBinding {

    public static final int ZERO;

    /**
     * Assigned directly; this class declares no setter for it.
     */
    public MyPageViewModel viewModel;

    public final ConstraintLayout root;

    public final ConstraintLayout menuLayout;
    public final ImageView avatar;

    public final TextView nameView;
    public final TextView levelView;
    public final TextView followingCount;
    public final TextView followerCount;
    public final TextView postCount;
    public final TextView bioView;

    static {
        ZERO = 0;
    }

    /**
     * Hands the component, root and observed local field count to ViewDataBinding before the final
     * view fields are set.
     */
    public MyPageBinding14(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, ConstraintLayout root, ConstraintLayout menuLayout, ConstraintLayout menuLine3, ImageView avatar, TextView menuLine1, TextView nameView, TextView menuLine2, TextView levelView, TextView followingCount, TextView followerCount, TextView postCount, TextView bioView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.menuLayout = menuLayout;
        this.avatar = avatar;
        this.nameView = nameView;
        this.levelView = levelView;
        this.followingCount = followingCount;
        this.followerCount = followerCount;
        this.postCount = postCount;
        this.bioView = bioView;
    }
    public abstract void setFragment(@Nullable Fragment fragment);


    /** The fragment as the adapter hands it (the layout binds nothing to it). */
    public Fragment fragment;

    /** The new-notice mark (R.id.ivNew, slot 10). */
    public ImageView getIvNew() {
        // Returns the same ImageView as the avatar field, so both names read one view.
        return avatar;
    }
}
