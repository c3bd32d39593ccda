// Replaces JsInterfaceHolder of AgentWeb (com.just.agentweb), not served on Maven Central: adds
// Java objects to the page's JavaScript.
package com.just.agentweb;

import android.webkit.WebView;

public class JsInterfaceHolder {

    private final WebView mWebView;

    JsInterfaceHolder(WebView webView) {
        mWebView = webView;
    }

    /** The object's @JavascriptInterface methods are callable from the page as window[name]. */
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        // Nothing is checked here, whereas AgentWeb throws when the object has no
        // @JavascriptInterface method.
        mWebView.addJavascriptInterface(object, name);
        return this;
    }
}
