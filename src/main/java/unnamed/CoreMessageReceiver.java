/*
 * Receives package-local broadcasts on ACTION_SERVICE and acts on the int under "key" for the
 * current core service host. register installs one receiver for a host and keeps it in a static
 * field, unregistering any earlier receiver first. unregister clears that field before calling the
 * platform, so a second call finds null and does nothing. onReceive broadcasts the running state
 * to the UI for a register-client message, stops or reloads the core, or starts a connection probe
 * with the message's request id.
 */
package unnamed;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * The core service's side of the message protocol (ACTION_SERVICE): 1 register a client (answered
 * with 11 running / 12 not running), 4 stop, 6 measure the connection, 7 restart the core.
 */
public final class CoreMessageReceiver extends BroadcastReceiver {
    /**
     * The single live receiver, read and written only under the class lock of register and
     * unregister; null when none is installed.
     */
    private static CoreMessageReceiver registered;

    private final CoreServiceHost host;

    private CoreMessageReceiver(CoreServiceHost host) {
        this.host = host;
    }

    /** Registers a receiver for host (replacing an earlier one). */
    public static synchronized void register(CoreServiceHost host) {
        unregister();
        CoreMessageReceiver receiver = new CoreMessageReceiver(host);
        // RECEIVER_NOT_EXPORTED lets only this app's own broadcasts reach the receiver.
        ContextCompat.registerReceiver(host.getService(), receiver, new IntentFilter(CoreServiceControl.ACTION_SERVICE),
            ContextCompat.RECEIVER_NOT_EXPORTED);
        registered = receiver;
    }

    public static synchronized void unregister() {
        CoreMessageReceiver receiver = registered;
        registered = null;
        if (receiver != null) {
            try {
                receiver.host.getService().unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // Already unregistered.
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Service service = host.getService();
        // An intent without "key" reads 0, which matches no case, so it falls to default and is
        // ignored.
        switch (intent.getIntExtra("key", 0)) {
            case CoreServiceControl.MSG_REGISTER_CLIENT:
                CoreServiceControl.broadcast(service, CoreHolder.ACTION_ACTIVITY,
                    CoreHolder.controller.getIsRunning() ? CoreHolder.MSG_STATE_RUNNING : CoreHolder.MSG_STATE_NOT_RUNNING, null, null);
                break;
            case CoreServiceControl.MSG_STATE_STOP:
                host.stopCoreService();
                break;
            case CoreServiceControl.MSG_STATE_RESTART:
                CoreServiceControl.reload(service);
                break;
            case CoreServiceControl.MSG_MEASURE_DELAY:
                ConnectionProbeRunner.run(service, intent.getStringExtra("requestId"));
                break;
            default:
                break;
        }
    }
}
