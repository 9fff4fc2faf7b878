/*
 * Registers one connectivity callback for networks that have internet and are not restricted. It
 * turns every availability, loss or capability change into a single listener call once changes
 * stop for DEBOUNCE_MS. All three callback methods go through changed(), which reschedules one
 * shared Runnable on a main-looper Handler, so the listener runs on the main thread. start() and
 * stop() are synchronized and both check the callback field, so the callback is registered at most
 * once and stop() both cancels a pending notice and unregisters.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the device's internet-capable networks and tells the listener once they have been quiet
 * for one second (network changes come in bursts).
 */
public final class NetworkMonitor {
    public static final long DEBOUNCE_MS = 1000L;

    public final UpstreamListener listener;
    private final ConnectivityManager connectivity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the post made earlier.
     */
    private final Runnable notifyListener = this::fire;
    private ConnectivityManager.NetworkCallback callback;

    public NetworkMonitor(Context context, UpstreamListener listener) {
        this.listener = listener;
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public synchronized void start() {
        // A second start() while registered, or a context with no connectivity service, does
        // nothing.
        if (callback != null || connectivity == null) return;
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                changed();
            }

            @Override
            public void onLost(Network network) {
                changed();
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                changed();
            }
        };
        NetworkRequest request = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .build();
        try {
            connectivity.registerNetworkCallback(request, callback);
        } catch (RuntimeException e) {
            AppLogger.log(6, "org.kxant.kbkovpn", "NetworkMonitor: cannot watch networks", e);
            // Clearing the callback after a failed registration lets a later start() try again.
            callback = null;
        }
    }

    public synchronized void stop() {
        // The pending notice is dropped first, so no listener call arrives after stop().
        handler.removeCallbacks(notifyListener);
        if (callback != null) {
            try {
                connectivity.unregisterNetworkCallback(callback);
            } catch (RuntimeException ignored) {
                // Already unregistered.
            }
            callback = null;
        }
    }

    /** The currently active network, or null. */
    public Network activeNetwork() {
        // Null when the connectivity service is unavailable, and also when the platform reports no
        // active network.
        return connectivity != null ? connectivity.getActiveNetwork() : null;
    }

    private void changed() {
        // Removing before posting restarts the wait: changes at 0, 300 and 800 ms give one
        // listener call at about 1800 ms.
        handler.removeCallbacks(notifyListener);
        handler.postDelayed(notifyListener, DEBOUNCE_MS);
    }

    private void fire() {
        // A throwing listener is logged at level 6 rather than propagating out of the Handler's
        // message.
        try {
            listener.onUpstreamChanged();
        } catch (RuntimeException e) {
            AppLogger.log(6, "org.kxant.kbkovpn", "NetworkMonitor: Failed to handle upstream change", e);
        }
    }
}
