package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.belvetec.ang.service.CoreVpnService;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Starts, stops and reloads the core service and carries messages between it and the UI (the
 * service-control part of AppLogger, which forwards here). Messages are package-local broadcasts:
 * to the UI on ACTION_ACTIVITY, to the core service on ACTION_SERVICE, with the code under "key",
 * the payload under "content" and a request id under "requestId".
 */
public final class CoreServiceControl {
    public static final String ACTION_ACTIVITY = CoreHolder.ACTION_ACTIVITY;
    public static final String ACTION_SERVICE = "org.kxant.kbkovpn.action.service";
    public static final String ROOT_SERVICE = "com.belvetec.ang.service.CoreRootService";

    public static final int MSG_REGISTER_CLIENT = 1;
    public static final int MSG_STATE_STOP = 4;
    public static final int MSG_START_SERVICE = 5;
    public static final int MSG_MEASURE_DELAY = 6;
    public static final int MSG_STATE_RESTART = 7;

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "core-control");
        t.setDaemon(true);
        return t;
    });

    private CoreServiceControl() {}

    /**
     * Starts the core service of the current mode (pref_mode "VPN" or missing = the VPN service,
     * anything else = root mode) for the given server, or the selected one when guid is null.
     */
    public static void startVpn(Context context, String guid) {
        if (guid != null && !guid.isEmpty()) {
            MmkvManager.setSelectServer(guid);
        }
        if (MmkvManager.getSelectServer() == null) {
            AppLogger.log(5, "org.kxant.kbkovpn", "startVpn: no server selected", null);
            broadcast(context, ACTION_ACTIVITY, CoreHolder.MSG_STATE_START_FAILURE, "No server selected", null);
            return;
        }
        Intent intent = CoreConfigWriter.isRootMode()
            ? new Intent().setClassName(context, ROOT_SERVICE)
            : new Intent(context, CoreVpnService.class);
        ContextCompat.startForegroundService(context, intent);
    }

    public static void startCore(Context context) {
        startVpn(context, null);
    }

    /** Stops the running core service (directly when it runs in this process). */
    public static void stopVpn(Context context) {
        Service service = CoreHolder.service();
        if (service instanceof CoreServiceHost) {
            ((CoreServiceHost) service).stopCoreService();
        } else {
            sendMessage(context, MSG_STATE_STOP, null, null);
        }
    }

    public static void stopCore(Context context) {
        stopVpn(context);
    }

    /** Restarts the running core with the now selected server (off the main thread). */
    public static void reload(Context context) {
        if (CoreHolder.service() != null) {
            worker.execute(CoreHolder::reload);
        } else if (CoreHolder.controller.getIsRunning()) {
            sendMessage(context, MSG_STATE_RESTART, null, null);
        }
    }

    /**
     * Runs a task for a request code: MSG_START_SERVICE (5) on the main thread, where activities
     * may be started; MSG_MEASURE_DELAY (6) and others on the control worker, off the main thread.
     * The task is a Runnable or a Function0.
     */
    public static void execute(Context context, int code, Object task) {
        Runnable run = () -> {
            try {
                if (task instanceof Runnable) {
                    ((Runnable) task).run();
                } else if (task instanceof Function0) {
                    ((Function0<?>) task).invoke();
                }
            } catch (RuntimeException e) {
                AppLogger.log(6, "org.kxant.kbkovpn", "execute(" + code + ") failed", e);
            }
        };
        if (code == MSG_START_SERVICE) {
            new Handler(Looper.getMainLooper()).post(run);
        } else {
            worker.execute(run);
        }
    }

    /** A message to the UI (the core-test service's progress 73 and finish 74, ...). */
    public static void sendMessage(Context context, int what, Object payload, String requestId) {
        String action = what == MSG_STATE_STOP || what == MSG_STATE_RESTART || what == MSG_MEASURE_DELAY
            || what == MSG_REGISTER_CLIENT ? ACTION_SERVICE : ACTION_ACTIVITY;
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("key", what);
        putContent(intent, "content", payload);
        if (requestId != null) intent.putExtra("requestId", requestId);
        send(context, intent, action);
    }

    /** A message on any action: code under "key", message under "content", extra under "extra". */
    public static void broadcast(Context context, String action, int code, String message, Object extra) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("key", code);
        if (message != null) intent.putExtra("content", message);
        putContent(intent, "extra", extra);
        send(context, intent, action);
    }

    private static void putContent(Intent intent, String name, Object value) {
        if (value instanceof String) {
            intent.putExtra(name, (String) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(name, (Serializable) value);
        } else if (value != null) {
            intent.putExtra(name, value.toString());
        }
    }

    private static void send(Context context, Intent intent, String action) {
        try {
            context.sendBroadcast(intent);
        } catch (Exception e) {
            AppLogger.log(6, "org.kxant.kbkovpn", "Failed to send message with action: " + action, e);
        }
    }
}
