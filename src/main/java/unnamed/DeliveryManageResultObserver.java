/*
 * Refreshes the delivery management screen's view model after an operation succeeds. The observed
 * Response is checked for resultCode 200, and refresh() is called only then. Modes 0 and 1 run the
 * same check.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talverex.simsale.data.model.Response;
import com.talverex.simsale.ui.fragment.auth.myInfo.DeliveryManageFragment;

public final class DeliveryManageResultObserver<T> implements Observer {

    public final int mode;

    public final Object fragment;

    @Override
    public final void onChanged(Object it) {
        Response response;
        Integer resultCode;
        switch (mode) {
            case 0:
                response = (Response) it;
                // A null response yields a null code, and testing for null before the comparison
                // keeps unboxing from throwing. Any code other than 200, such as 404, leaves the
                // screen unchanged.
                resultCode = response == null ? null : response.getResultCode();
                if (resultCode != null && resultCode == 200) {
                    ((DeliveryManageFragment) fragment).getViewModel().refresh();
                }
                return;
            case 1:
                response = (Response) it;
                resultCode = response == null ? null : response.getResultCode();
                if (resultCode != null && resultCode == 200) {
                    ((DeliveryManageFragment) fragment).getViewModel().refresh();
                }
                return;
            default:
                throw null;
        }
    }

    public DeliveryManageResultObserver(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
