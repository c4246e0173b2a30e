// Stand-in for the adbrix SDK's popup web client (com.igaworks.v2.core.popup.PopupWebViewClient):
// pages open inside the popup's WebView.
package com.igaworks.v2.core.popup;

import android.webkit.WebViewClient;

public class PopupWebViewClient extends WebViewClient {
}
