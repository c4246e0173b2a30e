/*
 * Shares a product link from a share dialog. On click it closes the dialog and builds the link
 * from the land URL stored in AppPrefs plus the product idx and code. Mode 0 hands the link to
 * shareToFacebook, and mode 1 copies it to the clipboard with a caption. An optional one-argument
 * callback then receives "2" or "0" for the path that ran. All constructor arguments are stored as
 * Object and cast on each click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.prefs.AppPrefs;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.ProductDetail;
import com.talverex.simsale.util.Util;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

public final class ShareClickListener implements View.OnClickListener {

    public final int mode;

    public final Object callback;

    public final Object code;

    public final Object context;

    public final Object dialog;

    public final Object product;

    @Override
    public final void onClick(View view) {
        StringBuilder builder;
        ProductDetail productDetail;
        String url;
        Function1 function1;
        switch (mode) {
            case 0:
                ((AlertDialog) dialog).dismiss();
                builder = new StringBuilder().append(AppPrefs.Access.getLink((Context) context).getLandUrl())
                        .append("?idx=");
                productDetail = (ProductDetail) product;
                // A null product puts the text null after idx=, since StringBuilder appends a null
                // Object as "null". A null code is appended the same way. For land URL L, idx 15
                // and code AB, the link reads L?idx=15&code=AB&mode=9&gubun=2.
                url = builder.append(productDetail != null ? productDetail.getIdx() : null).append("&code=")
                        .append((String) code).append("&mode=9&gubun=2").toString();
                Util.Companion.shareToFacebook((Context) context, url);
                function1 = (Function1) callback;
                if (function1 != null) {
                    function1.invoke("2");
                }
                return;
            case 1:
                ((AlertDialog) dialog).dismiss();
                builder = new StringBuilder().append(AppPrefs.Access.getLink((Context) context).getLandUrl())
                        .append("?idx=");
                productDetail = (ProductDetail) product;
                // This link matches the mode 0 one except that it ends in gubun=4.
                url = builder.append(productDetail != null ? productDetail.getIdx() : null).append("&code=")
                        .append((String) code).append("&mode=9&gubun=4").toString();
                // The clip label is a fixed prefix plus the app name. The clip text repeats that
                // label, adds a blank line and a second fixed line, then the link.
                Util.Companion.copyToClipboard((Context) context,
                        "\uc624\ub298\uc758 " + ((Context) context).getString(R.string.app_name),
                        "\uc624\ub298\uc758 " + ((Context) context).getString(R.string.app_name)
                        + "\n\n\uc0c1\ud488\ud655\uc778\u25bc\u25bc\n" + url);
                function1 = (Function1) callback;
                if (function1 != null) {
                    function1.invoke("0");
                }
                return;
            default:
                throw null;
        }
    }

    public ShareClickListener(int mode, Object dialog, Object context, Object product, Object code, Object callback) {
        this.mode = mode;
        this.dialog = dialog;
        this.context = context;
        this.product = product;
        this.code = code;
        this.callback = callback;
    }
}
