/*
 * Closes an AlertDialog on click and then runs a no-argument callback. Mode 0 checks the callback
 * for null and skips it when absent. Mode 1 calls invoke() directly, so it needs a non-null
 * callback or it throws.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AlertDialog;

public final class DismissAndCallListener implements View.OnClickListener {

    public final int mode;

    public final Object callback;

    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((AlertDialog) dialog).dismiss();
                Function0 function0 = (Function0) callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            case 1:
                ((AlertDialog) dialog).dismiss();
                ((Function0) callback).invoke();
                return;
            default:
                throw null;
        }
    }

    public DismissAndCallListener(int mode, Object dialog, Object callback) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }
}
