/*
 * Shares a ready-made text from a dialog. Each click dismisses the AlertDialog. Mode 0 then passes
 * the text to shareToFacebook, and mode 1 copies it to the clipboard with a null label. Unlike
 * ShareClickListener, no link is built; the text is used exactly as given.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talverex.simsale.util.Util;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

public final class ShareTextClickListener implements View.OnClickListener {

    public final int mode;

    public final Object callback;

    public final Object context;

    public final Object dialog;

    public final Object text;

    @Override
    public final void onClick(View view) {
        Function1 function1;
        switch (mode) {
            case 0:
                ((AlertDialog) dialog).dismiss();
                Util.Companion.shareToFacebook((Context) context, (String) text);
                function1 = (Function1) callback;
                // The callback may be null and is then skipped. Otherwise it receives "2" here,
                // and "0" after the clipboard copy in mode 1.
                if (function1 != null) {
                    function1.invoke("2");
                }
                return;
            case 1:
                ((AlertDialog) dialog).dismiss();
                Util.Companion.copyToClipboard((Context) context, null, (String) text);
                function1 = (Function1) callback;
                if (function1 != null) {
                    function1.invoke("0");
                }
                return;
            default:
                throw null;
        }
    }

    public ShareTextClickListener(int mode, Object dialog, Object context, Object text, Object callback) {
        this.mode = mode;
        this.dialog = dialog;
        this.context = context;
        this.text = text;
        this.callback = callback;
    }
}
