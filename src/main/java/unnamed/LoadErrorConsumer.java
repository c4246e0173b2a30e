/*
 * Handles a failed RxJava load by printing the Throwable's stack trace and then reacting by mode.
 * Mode 0 shows an update dialog with the network error message, using a CommonAPIRepository's
 * context. Mode 1 posts null to a MutableLiveData.
 */
package unnamed;

import android.content.Context;

import app.dialog.DialogUtil;

import com.talverex.simsale.R;
import com.talverex.simsale.repository.CommonAPIRepository;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer<T> implements Consumer<T> {

    public final int mode;

    public final Object repository;

    @Override
    public final void accept(Object error) {
        switch (mode) {
            case 0:
                ((Throwable) error).printStackTrace();
                DialogUtil.Companion companion = DialogUtil.Companion;
                Context context = ((CommonAPIRepository) repository).getContext();
                // The same context both resolves R.string.msg_network_error and hosts the dialog.
                companion.showUpdateDialog(context, context.getString(R.string.msg_network_error), null, null);
                return;
            case 1:
                ((Throwable) error).printStackTrace();
                ((MutableLiveData) repository).postValue(null);
                return;
            default:
                throw null;
        }
    }

    public LoadErrorConsumer(int mode, Object repository) {
        this.mode = mode;
        this.repository = repository;
    }
}
