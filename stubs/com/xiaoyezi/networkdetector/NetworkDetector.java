// Replaces com.xiaoyezi.networkdetector.NetworkDetector (NetworkDetector): listens, through the
// framework ConnectivityManager, for networks with internet coming and going, and tells the
// observers on the main thread when the device goes offline (last network lost) or online again.
package com.xiaoyezi.networkdetector;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkDetector {
    private static final NetworkDetector INSTANCE = new NetworkDetector();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<NetStateObserver> observers = new CopyOnWriteArrayList<>();
    private final Set<Network> networks = new HashSet<>();
    private ConnectivityManager cm;
    private ConnectivityManager.NetworkCallback callback;

    private NetworkDetector() {
    }

    public static NetworkDetector getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (callback != null) return;
        cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                boolean wasOffline;
                synchronized (networks) {
                    wasOffline = networks.isEmpty();
                    networks.add(network);
                }
                if (wasOffline) notifyConnected();
            }

            @Override
            public void onLost(Network network) {
                boolean offline;
                synchronized (networks) {
                    networks.remove(network);
                    offline = networks.isEmpty();
                }
                if (offline && !activeConnected()) notifyDisconnected();
            }
        };
        cm.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback);
    }

    public synchronized void deInit(Application application) {
        if (callback == null) return;
        cm.unregisterNetworkCallback(callback);
        callback = null;
        synchronized (networks) {
            networks.clear();
        }
    }

    public void addObserver(NetStateObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    @SuppressWarnings("deprecation")
    private boolean activeConnected() {
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The app reads no network type: observers are told UNKNOWN. */
    private void notifyConnected() {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (NetStateObserver o : observers) o.onConnected(NetworkType.UNKNOWN);
            }
        });
    }

    private void notifyDisconnected() {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (NetStateObserver o : observers) o.onDisconnected();
            }
        });
    }
}
