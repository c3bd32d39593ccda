// Replaces PreAgentWeb of AgentWeb (com.just.agentweb), not served on Maven Central: the built
// AgentWeb before its first page is loaded.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    /**
     * Does nothing here, whereas in AgentWeb ready() applies the settings; this stub already
     * applied them while building.
     */
    public PreAgentWeb ready() {
        return this;
    }

    /** Loads the url once the current message is done, so JS objects added right after are in place. */
    public AgentWeb go(final String url) {
        mAgentWeb.getWebView().post(() -> {
            if (url != null) mAgentWeb.getWebView().loadUrl(url);
        });
        return mAgentWeb;
    }
}
