/*
 * Handles the result of saving delivery details during sign-up. A Response with resultCode 200
 * pops the fragment off the navigation back stack. Any other non-null Response that has a
 * resultType passes that type to the fragment's static showError. Modes 0 and 1 run identical
 * logic.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talverex.simsale.data.model.Response;
import com.talverex.simsale.ui.fragment.auth.myInfo.SignUpDeliveryFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class SignUpResultObserver<T> implements Observer {

    public final int mode;

    public final Object fragment;

    @Override
    public final void onChanged(Object it) {
        Response response;
        Integer resultCode;
        String resultType;
        switch (mode) {
            case 0:
                response = (Response) it;
                // A null response gives a null code, which fails the success test without
                // unboxing. It then also fails the response != null test, so nothing happens.
                resultCode = response == null ? null : response.getResultCode();
                // Only resultCode 200 counts as success and leaves the screen through
                // NavHostFragment.findNavController(...).popBackStack().
                if (resultCode != null && resultCode == 200) {
                    NavHostFragment.findNavController((SignUpDeliveryFragment) fragment).popBackStack();
                } else if (response != null) {
                    resultType = response.getResultType();
                    // A failed response without a resultType, such as code 500 with a null type,
                    // shows no error and leaves the screen open.
                    if (resultType != null) {
                        SignUpDeliveryFragment.showError((SignUpDeliveryFragment) fragment, resultType);
                    }
                }
                return;
            case 1:
                response = (Response) it;
                resultCode = response == null ? null : response.getResultCode();
                if (resultCode != null && resultCode == 200) {
                    NavHostFragment.findNavController((SignUpDeliveryFragment) fragment).popBackStack();
                } else if (response != null) {
                    resultType = response.getResultType();
                    if (resultType != null) {
                        SignUpDeliveryFragment.showError((SignUpDeliveryFragment) fragment, resultType);
                    }
                }
                return;
            default:
                throw null;
        }
    }

    public SignUpResultObserver(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
