// Replaces com.xiaoyezi.networkdetector.NetStateObserver (NetworkDetector): told on the main thread
// when the device goes offline or comes back online.
package com.xiaoyezi.networkdetector;

public interface NetStateObserver {
    void onDisconnected();

    void onConnected(NetworkType networkType);
}
