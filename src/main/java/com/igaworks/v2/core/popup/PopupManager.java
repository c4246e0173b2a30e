/*
 * Keeps one popup in view at a time through the static currentDialog reference. showPopup posts
 * its work through AdBrixCore; when that work runs, it checks SDK state, dismisses any visible
 * popup, builds the dialog class matching the popup type and shows it. dismiss and dismissCurrent
 * both close the current dialog and leave the reference null. The close buttons use dismiss and
 * the back key uses dismissCurrent.
 */
package com.igaworks.v2.core.popup;

import android.app.Activity;
import android.util.Log;

import com.igaworks.v2.core.AdBrixCore;
import com.igaworks.v2.core.SdkStateChecker;
import com.igaworks.v2.core.popup.model.BasePopupConfig;
import com.igaworks.v2.core.popup.model.CarouselPopupData;
import com.igaworks.v2.core.popup.model.ImagePopupData;
import com.igaworks.v2.core.popup.model.ModalPopupData;
import com.igaworks.v2.core.popup.model.PopupConfig;
import com.igaworks.v2.core.popup.model.WebPopupData;

public class PopupManager {

    public static PopupDialog currentDialog;

    /**
     * config must be the model class matching type; for example, BAR needs a PopupConfig. A
     * mismatch throws ClassCastException, the catch below logs it, and nothing new is shown.
     */
    public static void showPopup(final Activity ctx, final PopupTexts.PopupType type, final BasePopupConfig config) {
        AdBrixCore.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // When the SDK is not initialized, any open popup is closed and no new one is
                // shown.
                if (!AdBrixCore.getInstance().isInitialized) {
                    dismissCurrent();
                    return;
                }

                try {
                    // A stopped SDK returns here without touching the current popup.
                    if (SdkStateChecker.isSdkStopped()) {
                        return;
                    }

                    // A dialog that exists but is no longer showing is replaced without being
                    // dismissed.
                    if (currentDialog != null && currentDialog.isShowing()) {
                        currentDialog.dismiss();
                    }

                    switch (type) {
                        case BAR:
                            currentDialog = new PopupDialog.BarDialog(ctx, (PopupConfig) config);
                            break;
                        case FULL_IMAGE:
                            currentDialog = new PopupDialog.ModalDialog(ctx, (ImagePopupData) config);
                            break;
                        case FULL_WEB_VIEW:
                            currentDialog = new PopupDialog.WebViewDialog(ctx, (WebPopupData) config);
                            break;
                        case MODAL:
                            currentDialog = new PopupDialog.ImageDialog(ctx, (ModalPopupData) config);
                            break;
                        case CAROUSEL:
                            currentDialog = new PopupDialog.CarouselDialog(ctx, (CarouselPopupData) config);
                            break;
                        // Unknown types get a plain, empty PopupDialog.
                        default:
                            currentDialog = new PopupDialog(ctx);
                            break;
                    }

                    // Initialization is checked again just before showing.
                    if (currentDialog != null && AdBrixCore.getInstance().isInitialized) {
                        currentDialog.show();
                    } else {
                        Log.d("Adbrix_QA", "ERROR : Invaild State");
                    }
                } catch (Exception e) {
                    Log.w("Adbrix_QA", new StringBuilder().append("Error: ").append(e.getMessage()).toString());
                    e.printStackTrace();
                }
            }
        });
    }

    public static void dismiss() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    public static void dismissCurrent() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }
}
