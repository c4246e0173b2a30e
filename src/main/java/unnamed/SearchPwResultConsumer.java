/*
 * Routes text input on the password search screen. Mode 0 posts the submitted string to the view
 * model's phoneTrigger or emailTrigger, depending on the selected tab. Modes 1 and 2 both pass the
 * string to handleInputChanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment;

public final class SearchPwResultConsumer<T> implements Observer {

    public final int mode;

    public final Object fragment;

    @Override
    public final void onChanged(Object it) {
        String string;
        switch (mode) {
            case 0:
                string = (String) it;
                SearchPwFragment searchPwFragment = (SearchPwFragment) fragment;
                Integer selectedTab = searchPwFragment.getViewModel().selectedTab.getValue();
                // An unset tab value defaults to 0, so a string submitted before any tab is chosen
                // goes to phoneTrigger.
                if (selectedTab == null) {
                    selectedTab = 0;
                }
                // Tab 0 searches by phone, any other tab by e-mail
                if (selectedTab == 0) {
                    ((SearchPwFragment) fragment).getViewModel().phoneTrigger.postValue(string);
                    return;
                }
                ((SearchPwFragment) fragment).getViewModel().emailTrigger.postValue(string);
                return;
            case 1:
                string = (String) it;
                ((SearchPwFragment) fragment).handleInputChanged(string);
                return;
            case 2:
                string = (String) it;
                ((SearchPwFragment) fragment).handleInputChanged(string);
                return;
            default:
                throw null;
        }
    }

    public SearchPwResultConsumer(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
