/*
 * Reports an RxJava error in one of two ways after printing its stack trace. Mode 0 shows the
 * network error message in an update dialog built from a CommonAPIRepository's context. The
 * repository field holds either type, so the mode and the object passed in must match, or the cast
 * throws a ClassCastException.
 */
package unnamed;

import android.content.Context;

import app.dialog.DialogUtil;

import com.talverex.simsale.R;
import com.talverex.simsale.repository.CommonAPIRepository;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class NetworkErrorConsumer<T> implements Consumer<T> {

    public final int mode;

    public final Object repository;

    @Override
    public final void accept(Object error) {
        switch (mode) {
            case 0:
                ((Throwable) error).printStackTrace();
                DialogUtil.Companion companion = DialogUtil.Companion;
                Context context = ((CommonAPIRepository) repository).getContext();
                companion.showUpdateDialog(context, context.getString(R.string.msg_network_error), null, null);
                return;
            // In mode 1 the repository must be a MutableLiveData, and null is posted to it in place of a
            // result.
            case 1:
                ((Throwable) error).printStackTrace();
                ((MutableLiveData) repository).postValue(null);
                return;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException here.
                throw null;
        }
    }

    public NetworkErrorConsumer(int mode, Object repository) {
        this.mode = mode;
        this.repository = repository;
    }
}
