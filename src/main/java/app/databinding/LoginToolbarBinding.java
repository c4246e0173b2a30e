/*
 * Binds a toolbar layout with left, title, right and action text views to six variables. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the mask, then derives the left text's visibility from loading, the toolbar
 * background, action text color and back icon from url and showBack, and the visibility of the
 * title and right texts from title. Two throttled click listeners route through onClick: a root
 * click navigates depending on title and loading, and a left-text click always opens the simple
 * login action. fragment and launcher are read only at click time.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.R;
import com.talverex.simsale.extension.DataBinding;
import app.generated.callback.ClickListener;

public class LoginToolbarBinding extends ToolbarFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Source id 1 is attached to rootLayout and id 2 to tvLeft in executeBindings.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Bits are 1 loading, 2 fragment, 4 showBack, 8 url, 0x10 launcher, 0x20 title and 128 full
     * invalidate; higher bits record branches during executeBindings. The -1 start is replaced by
     * 128 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public LoginToolbarBinding(DataBindingComponent component, View root) {
        // A null id map means mapBindings fills all six slots without looking views up by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null));
    }

    private LoginToolbarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[5], (Toolbar) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);

        this.rootLayout.setTag(null);
        this.tvLeft.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvRight.setTag(null);
        this.tvAction.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 128, so a full invalidate recomputes all
            // views and reinstalls both click listeners.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable.
        if (72 == variableId) {
            setLoading((Boolean) variable);
        } else if (41 == variableId) {
            setFragment((Fragment) variable);
        } else if (55 == variableId) {
            setShowBack((Boolean) variable);
        } else if (15 == variableId) {
            setUrl((String) variable);
        } else if (119 == variableId) {
            // The cast is unchecked, so the launcher's type argument is not verified at run time.
            setLauncher((androidx.activity.result.ActivityResultLauncher<Intent>) variable);
        } else {
            if (139 != variableId) {
                return false;
            }
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
        synchronized (this) {
            // Bit 8 falls in masks 136 and 140, so a new url refreshes the toolbar colors, the
            // action text color and the back icon.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setFragment(Fragment mFragment) {
        this.mFragment = mFragment;
        synchronized (this) {
            // Bit 2 is in no executeBindings mask, so the fragment matters only when a click
            // navigates.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setShowBack(Boolean mShowBack) {
        this.mShowBack = mShowBack;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean mLoading) {
        this.mLoading = mLoading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public void setLauncher(androidx.activity.result.ActivityResultLauncher<Intent> mLauncher) {
        this.mLauncher = mLauncher;
        synchronized (this) {
            // Like bit 2, bit 0x10 triggers no view update; the launcher is passed only to
            // navigation calls.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        androidx.activity.result.ActivityResultLauncher<Intent> launcher;
        // Id 1 comes from the root layout and id 2 from the left text.
        if (sourceId == 1) {
            Boolean loading = this.mLoading;
            Fragment fragment = this.mFragment;
            launcher = this.mLauncher;
            String title = this.mTitle;
            int notNull = 0;
            if (title != null) {
                notNull = 1;
            }
            // A null or empty title makes a root click do nothing. Otherwise a null mLoading
            // unboxes to false.
            if (notNull != 0 && title.length() > 0) {
                // For example, a title of "Home" with loading true calls navigateToLogin, while
                // loading false navigates to action_simple_login.
                if (ViewDataBinding.safeUnbox(loading)) {
                    DataBinding.Companion.navigateToLogin(fragment, launcher);
                } else {
                    DataBinding.Companion.navigateToAction(fragment, R.id.action_simple_login, launcher);
                }
            }
        } else if (sourceId == 2) {
            launcher = this.mLauncher;
            Fragment fragment2 = this.mFragment;
            // The left text ignores title and loading and always navigates to action_simple_login.
            DataBinding.Companion.navigateToAction(fragment2, R.id.action_simple_login, launcher);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Clearing under the lock lets setters that run during this pass mark bits for the
            // next one.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean mLoading = this.mLoading;
        Boolean mShowBack = this.mShowBack;
        String mUrl = this.mUrl;
        String mTitle = this.mTitle;
        int tvLeftVisibility;
        // The mask 129 is loading (1) or full invalidate (128). For example, loading true gives
        // GONE, while false or null gives VISIBLE.
        if ((flags & 129L) != 0L) {
            boolean tvLeftNotLoading = !ViewDataBinding.safeUnbox(mLoading);
            if ((flags & 129L) != 0L) {
                flags |= tvLeftNotLoading ? 131072L : 65536L;
            }
            tvLeftVisibility = tvLeftNotLoading ? View.VISIBLE : View.GONE;
        } else {
            tvLeftVisibility = 0;
        }
        boolean showBack = false;
        // The mask 140 covers showBack, url or full invalidate. When showBack is false, bit
        // 0x40000 is set, and that bit later gates building the back icon.
        if ((flags & 140L) != 0L) {
            showBack = ViewDataBinding.safeUnbox(mShowBack);
            if ((flags & 140L) != 0L) {
                flags |= showBack ? 0x80000L : 0x40000L;
            }
        }
        int toolbarBackground;
        int tvActionTextColor;
        // The mask 136 is url or full invalidate. equals returns false for a null url, so null
        // counts as not white and gives a main_color background with white action text. A url
        // equal to the theme_white string gives a white background and mainBlackColor text.
        if ((flags & 136L) != 0L) {
            String toolbarResStr = this.toolbar.getResources().getString(R.string.theme_white);
            boolean toolbarNotWhiteTheme = !toolbarResStr.equals(mUrl);
            String tvActionResStr = this.tvAction.getResources().getString(R.string.theme_white);
            boolean tvActionNotWhiteTheme = !tvActionResStr.equals(mUrl);
            if ((flags & 0x40000L) != 0L) {
                flags |= toolbarNotWhiteTheme ? 0x8000L : 0x4000L;
            }
            if ((flags & 136L) != 0L) {
                flags |= toolbarNotWhiteTheme ? 0x200000L : 0x100000L;
            }
            if ((flags & 136L) != 0L) {
                flags |= tvActionNotWhiteTheme ? 2048L : 1024L;
            }
            toolbarBackground = toolbarNotWhiteTheme ? ViewDataBinding.getColorFromResource(this.toolbar, R.color.main_color) : ViewDataBinding.getColorFromResource(this.toolbar, R.color.white);
            tvActionTextColor = tvActionNotWhiteTheme ? ViewDataBinding.getColorFromResource(this.tvAction, R.color.white) : ViewDataBinding.getColorFromResource(this.tvAction, R.color.mainBlackColor);
        } else {
            toolbarBackground = 0;
            tvActionTextColor = 0;
        }
        boolean titleIsLong = false, titleIsNonEmpty = false;
        // The mask 160 is title or full invalidate, and a null title has length 0. For example, a
        // 12-character title is both long (over 11) and non-empty.
        if ((flags & 160L) != 0L) {
            int titleLength = mTitle != null ? mTitle.length() : 0;
            titleIsLong = titleLength > 11;
            titleIsNonEmpty = titleLength > 0;
            if ((flags & 160L) != 0L) {
                flags |= titleIsLong ? 0x800000L : 0x400000L;
            }
            if ((flags & 160L) != 0L) {
                flags |= titleIsNonEmpty ? 0x200L : 0x100L;
            }
        }
        Drawable toolbarNavigationIcon = null;
        // Reached only when showBack is false: a non-white url picks ico_back, and the white theme
        // picks ico_back_black.
        if ((flags & 0x40000L) != 0L) {
            String themeWhite = this.toolbar.getResources().getString(R.string.theme_white);
            boolean toolbarNotWhite = !themeWhite.equals(mUrl);
            if ((flags & 0x40000L) != 0L) {
                flags |= toolbarNotWhite ? 0x8000L : 0x4000L;
            }
            if ((flags & 136L) != 0L) {
                flags |= toolbarNotWhite ? 0x200000L : 0x100000L;
            }
            Drawable drawable = toolbarNotWhite ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ico_back) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ico_back_black);
            toolbarNavigationIcon = drawable;
        }
        boolean tvRightNotRequireLogin = false;
        // Bit 0x800000 is set only for titles longer than 11 characters. The right text then shows
        // unless the title equals the title_require_login string.
        if ((flags & 0x800000L) != 0L) {
            String tvRightResStr = this.tvRight.getResources().getString(R.string.title_require_login);
            tvRightNotRequireLogin = !(mTitle != null && mTitle.equals(tvRightResStr));
        }
        boolean tvTitleNotRequireLogin = false;
        // Bit 0x200 is set only for non-empty titles. The title text then shows unless it equals
        // title_require_login.
        if ((flags & 0x200L) != 0L) {
            String resString = this.tvTitle.getResources().getString(R.string.title_require_login);
            tvTitleNotRequireLogin = !(mTitle != null && mTitle.equals(resString));
        }
        int tvRightVisibilityValue;
        int tvTitleVisibilityValue;
        if ((flags & 160L) != 0L) {
            // These resets keep the rules even when the branch bits were not set. For example, a
            // 5-character title that differs from title_require_login makes tvTitle VISIBLE and
            // tvRight GONE, and a title equal to that string hides both.
            if (!titleIsNonEmpty) {
                tvTitleNotRequireLogin = false;
            }
            if (!titleIsLong) {
                tvRightNotRequireLogin = false;
            }
            if ((flags & 160L) != 0L) {
                flags |= tvTitleNotRequireLogin ? 0x2000000L : 0x1000000L;
            }
            if ((flags & 160L) != 0L) {
                flags |= tvRightNotRequireLogin ? 0x2000L : 0x1000L;
            }
            tvRightVisibilityValue = tvRightNotRequireLogin ? View.VISIBLE : View.GONE;
            tvTitleVisibilityValue = tvTitleNotRequireLogin ? View.VISIBLE : View.GONE;
        } else {
            tvTitleVisibilityValue = 0;
            tvRightVisibilityValue = 0;
        }
        if ((flags & 140L) != 0L) {
            // With showBack true the toolbar gets no navigation icon; outside mask 140 the icon is
            // never applied.
            if (showBack) {
                toolbarNavigationIcon = null;
            }
        } else {
            toolbarNavigationIcon = null;
        }
        if ((flags & 128L) != 0L) {
            app.utils.ViewUtils.setThrottledClickListener(this.rootLayout, this.mCallback1);
            app.utils.ViewUtils.setThrottledClickListener(this.tvLeft, this.mCallback2);
        }
        if ((flags & 129L) != 0L) {
            this.tvLeft.setVisibility(tvLeftVisibility);
        }
        if ((flags & 136L) != 0L) {
            // A new ColorDrawable is built on each bind that touches mask 136.
            this.toolbar.setBackground(new ColorDrawable(toolbarBackground));
            this.tvAction.setTextColor(tvActionTextColor);
        }
        if ((flags & 140L) != 0L) {
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
        }
        if ((flags & 160L) != 0L) {
            this.tvTitle.setVisibility(tvTitleVisibilityValue);
            this.tvRight.setVisibility(tvRightVisibilityValue);
            // The title string is written into tvAction, while tvTitle and tvRight only receive
            // visibility here.
            TextViewBindingAdapter.setText(this.tvAction, mTitle);
        }
    }
}
