/*
 * Holds shared popup UI pieces. Static click listeners are attached by the dialogs to their
 * buttons, and each instance loads, at construction, two arrow bitmaps and a text map for the
 * device's default language. The close listener goes through PopupManager.dismiss, so the
 * current-dialog reference is cleared. The back and forward factories bind each listener to one
 * specific WebView.
 */
package com.igaworks.v2.core.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.igaworks.v2.core.push.notification.ImageLoader;

import java.util.Locale;
import java.util.Map;

public class PopupResources {

    public static final String ARROW_LEFT_ICON = "ic_arrow_left";
    public static final String ARROW_RIGHT_ICON = "ic_arrow_right";

    public static final String BLUE_COLOR = "#3c9fe2";
    public static final String WHITE_COLOR = "#ffffff";
    public static final String GRAY_COLOR = "#777777";

    public static WebView webView;
    private Activity activity;
    private String language = "";
    private Locale locale;
    private Bitmap leftArrow;
    private Bitmap rightArrow;
    private Map<String, String> strings;

    /**
     * Shared by the close button of every dialog.
     */
    public static View.OnClickListener CLOSE_LISTENER = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PopupManager.dismiss();
        }
    };

    public static View.OnClickListener NO_OP_LISTENER = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public PopupResources(Activity activity) {
        this.activity = activity;
        loadResources();
    }

    /**
     * The language is read from the default Locale at construction time; a later locale change is
     * not picked up by this instance.
     */
    private void loadResources() {
        leftArrow = ImageLoader.loadResourceBitmap(getActivity(), ARROW_LEFT_ICON);
        rightArrow = ImageLoader.loadResourceBitmap(getActivity(), ARROW_RIGHT_ICON);
        locale = Locale.getDefault();
        language = locale.getLanguage();
        strings = PopupTexts.getTexts(language);
    }

    public Activity getActivity() {
        return this.activity;
    }

    /**
     * Each call returns a new listener bound to the given WebView. A null view or an empty back
     * history makes a click do nothing, and exceptions are printed instead of thrown.
     */
    public static View.OnClickListener createGoBackListener(final WebView webView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
    }

    /**
     * Mirror of createGoBackListener for forward navigation, with the same null, empty-history and
     * exception handling.
     */
    public static View.OnClickListener createGoForwardListener(final WebView webView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (webView != null && webView.canGoForward()) {
                        webView.goForward();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
    }
}
