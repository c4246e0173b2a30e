/*
 * Connects the app's WebViews to the real HTTP server, because Robolectric's WebView renders
 * nothing. web finds the visible WebView on the topmost window. page and fetch request the address
 * and headers the app last gave it, and report redirects instead of following them. bridge calls
 * the app's JavaScript interface as a page script would, and go passes a navigation through the
 * app's WebViewClient.
 */
package com.talverex.simsale.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.talverex.simsale.AppDriver;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.robolectric.Shadows;

/**
 * The host's part for the app's web screens: Robolectric's WebView loads nothing, so the page the app asked for is
 * fetched here with the address and headers the app gave its WebView, and a page's next address is handed to the
 * app's WebViewClient as the WebView would.
 */
public final class WebPages {
    /** The WebView the app shows on the top screen. */
    public static WebView web(AppDriver app) {
        // Windows are walked from the last one, the top, down, so a dialog's WebView wins over one
        // beneath it.
        for (int i = app.windows().size() - 1; i >= 0; i--) {
            WebView w = find(app.windows().get(i));
            if (w != null) return w;
        }
        throw new AssertionError("no web page on " + app.screen());
    }

    private static WebView find(View v) {
        // A hidden view hides its whole subtree, so the search stops there.
        if (!v.isShown()) return null;
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    public static String url(WebView w) {
        return Shadows.shadowOf(w).getLastLoadedUrl();
    }

    /** The page as the WebView loads it: the app's address and headers. */
    public static String page(WebView w) throws Exception {
        // A GET with the headers the app passed to loadUrl.
        return fetch(url(w), Shadows.shadowOf(w).getLastAdditionalHttpHeaders(), null);
    }

    /** A GET (form null) or a form POST with the page's headers; a redirect's address is returned as "-> address". */
    public static String fetch(String url, Map<String, String> headers, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the caller sees the address the page sends the app to.
        c.setInstanceFollowRedirects(false);
        if (headers != null) headers.forEach(c::setRequestProperty);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (c.getResponseCode() / 100 == 3) return "-> " + new URL(new URL(url), c.getHeaderField("Location"));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The page calls the app's bridge, window.Native.onJsResponse(type, message). */
    public static void bridge(AppDriver app, WebView w, int type, String msg) throws Exception {
        // The app registered this object under the name "Native". Reflection calls it without its
        // class being visible here.
        Object bridge = Shadows.shadowOf(w).getJavascriptInterface("Native");
        bridge.getClass().getMethod("onJsResponse", int.class, String.class).invoke(bridge, type, msg);
        app.settle();
    }

    /** The page goes to the address (a link, a form's answer, a redirect): the app's WebViewClient decides. */
    public static void go(AppDriver app, WebView w, String url) {
        // When the app's client does not take the address, the WebView loads it itself, just as a
        // real WebView does when the client returns false.
        if (!Shadows.shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, url)) w.loadUrl(url);
        // settle runs whatever the client or the load posted.
        app.settle();
    }
}
