// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which no registry here serves: only the members
// this app uses.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public class WebViewBridgeInterface {
    // The SDK's handler for messages from its own ad web view, reached only from a branch of a merged
    // lambda class that the SDK itself registers; with no SDK web view there is nothing for it to do.
    // The message and reply proxy (androidx.webkit types, not on the class path) are taken as Objects.
    public void onHandleInvocation(WebView view, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) throws JSONException {
    }
}
