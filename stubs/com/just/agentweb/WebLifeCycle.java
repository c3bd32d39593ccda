// Replaces WebLifeCycle of AgentWeb (com.just.agentweb), not served on Maven Central: passes the
// activity's pause, resume and destroy on to the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {

    private final WebView mWebView;

    WebLifeCycle(WebView webView) {
        mWebView = webView;
    }

    /**
     * Only the WebView itself pauses, whereas AgentWeb also pauses JavaScript timers, which
     * affects every WebView in the app.
     */
    public void onPause() {
        mWebView.onPause();
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onDestroy() {
        if (mWebView.getParent() instanceof ViewGroup) ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        mWebView.destroy();
    }
}
