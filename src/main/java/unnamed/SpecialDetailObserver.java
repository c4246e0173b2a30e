/*
 * Applies an observed Response to the special detail screen and then reloads the special it shows.
 * In both modes applyResponse runs first and loadSpecial second. The response is therefore handled
 * before the reload is requested. Modes 0 and 1 are identical.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talverex.simsale.data.model.Response;
import com.talverex.simsale.ui.fragment.home.SpecialDetailFragment;

import app.data.viewmodel.SpecialViewModel;

public final class SpecialDetailObserver<T> implements Observer {

    public final int mode;

    public final Object fragment;

    @Override
    public final void onChanged(Object it) {
        Response response;
        SpecialViewModel specialViewModel;
        String specialIdx;
        switch (mode) {
            case 0:
                response = (Response) it;
                ((SpecialDetailFragment) fragment).applyResponse(response);
                specialViewModel = ((SpecialDetailFragment) fragment).getViewModel();
                specialIdx = ((SpecialDetailFragment) fragment).getSpecialIdx();
                // A missing specialIdx falls back to the string "0", so loadSpecial never receives
                // null.
                specialViewModel.loadSpecial(specialIdx != null ? specialIdx : "0");
                return;
            case 1:
                response = (Response) it;
                ((SpecialDetailFragment) fragment).applyResponse(response);
                specialViewModel = ((SpecialDetailFragment) fragment).getViewModel();
                specialIdx = ((SpecialDetailFragment) fragment).getSpecialIdx();
                specialViewModel.loadSpecial(specialIdx != null ? specialIdx : "0");
                return;
            default:
                throw null;
        }
    }

    public SpecialDetailObserver(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
