/*
 * Inflates the activity_auth layout and keeps its root ConstraintLayout for getRoot; the nav host
 * container looked up by id is passed to the constructor but not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.talverex.simsale.R;

public final class LayoutHolder {
    public final ConstraintLayout rootView;

    public LayoutHolder(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_auth: the root and the nav_auth host.
     */
    public static LayoutHolder inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the returned root itself.
        View root = inflater.inflate(R.layout.activity_auth, null, false);
        return new LayoutHolder((ConstraintLayout) root, root.findViewById(R.id.nav_host_auth_fragment));
    }
}
