package unnamed;

import android.app.Service;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.core.app.NotificationCompat;

import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.ui.userasset.UserAssetActivity;

import java.lang.ref.SoftReference;

import libv2ray.CoreCallbackHandler;
import libv2ray.CoreController;
import libv2ray.Libv2ray;

/**
 * The one core controller of the app and the state of the running core: the service that hosts
 * it, the TUN descriptor, the running profile and the reload flag. controller, coreController and
 * manager are the same controller under the names the callers use.
 */
public final class CoreHolder {
    public static final String ACTION_ACTIVITY = "org.kxant.kbkovpn.action.activity";
    public static final int MSG_STATE_RUNNING = 11;
    public static final int MSG_STATE_NOT_RUNNING = 12;
    public static final int MSG_STATE_START_SUCCESS = 31;
    public static final int MSG_STATE_START_FAILURE = 32;
    public static final int MSG_STATE_STOP_SUCCESS = 41;

    public static final CoreController controller = Libv2ray.newCoreController(new Callback());
    public static final CoreController coreController = controller;
    public static final CoreController manager = controller;

    /** The profile the core was last started with. */
    public static final RunningConfig config = new RunningConfig();

    public static volatile boolean reloading;
    public static volatile SoftReference<? extends Service> serviceRef;
    public static volatile ParcelFileDescriptor pfd;

    private CoreHolder() {}

    public static final class RunningConfig {
        public volatile String guid;
        public volatile ProfileItem profile;
        public volatile String json;
    }

    public static void setRef(SoftReference<? extends Service> ref) {
        serviceRef = ref;
    }

    /** The service hosting the core, or null when none is attached or it was collected. */
    public static Service service() {
        SoftReference<? extends Service> ref = serviceRef;
        return ref != null ? ref.get() : null;
    }

    /**
     * Starts the core for the selected server (guid null) or the given one, without a TUN
     * descriptor (root mode), with the service in the foreground and answering messages. False when nothing is selected, no config could be built or the loop
     * failed to start.
     */
    public static boolean start(String guid) {
        Service service = service();
        if (service == null) {
            AppLogger.log(6, "org.kxant.kbkovpn", "StartCore-Manager: no service attached", null);
            return false;
        }
        if (guid != null) {
            MmkvManager.setSelectServer(guid);
        }
        // The root-mode service is started as a foreground service and answers messages too.
        ProfileItem profile = MmkvManager.decodeProfile(MmkvManager.getSelectServer());
        NotificationHelper.startForeground(service, CoreNotificationType.CORE_SERVICE, service.getString(org.kxant.kbkovpn.R.string.app_name),
            profile != null ? service.getString(org.kxant.kbkovpn.R.string.connection_connected_to, profile.getRemarks()) : null, null);
        if (service instanceof CoreServiceHost) {
            CoreMessageReceiver.register((CoreServiceHost) service);
        }
        return startCore(service, null, false);
    }

    /**
     * Builds the config of the selected server and starts the loop on the TUN descriptor (null =
     * none). The UI is told 31 on success and 32 with the reason on failure (not on a reload).
     */
    public static boolean startCore(Service service, ParcelFileDescriptor descriptor, boolean reload) {
        if (controller.getIsRunning()) {
            return true;
        }
        String guid = MmkvManager.getSelectServer();
        String failure = null;
        try {
            if (guid == null || guid.isEmpty()) {
                failure = "No server selected";
            } else {
                Libv2ray.initCoreEnv(UserAssetActivity.assetDir(service).getAbsolutePath(), "");
                CoreConfigContext context = CoreConfigBuilder.buildConfig(service, guid);
                String json = context != null ? CoreConfigWriter.generate(context) : null;
                if (json == null) {
                    failure = "Cannot build a core config for the selected server";
                } else {
                    controller.startLoop(json, fdOf(descriptor));
                    pfd = descriptor;
                    config.guid = guid;
                    config.profile = MmkvManager.decodeProfile(guid);
                    config.json = json;
                    if (!reload) {
                        // A fresh start applies every setting: no change waits for a restart.
                        SettingsChange.dirty.set(false);
                        CoreServiceControl.broadcast(service, ACTION_ACTIVITY, MSG_STATE_START_SUCCESS, null, null);
                    }
                    AppLogger.log(4, "org.kxant.kbkovpn", "StartCore-Manager: core started for " + guid, null);
                    return true;
                }
            }
        } catch (Exception e) {
            AppLogger.log(6, "org.kxant.kbkovpn", "StartCore-Manager: failed to start the core", e);
            failure = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
        }
        CoreServiceControl.broadcast(service, ACTION_ACTIVITY, MSG_STATE_START_FAILURE, failure, null);
        return false;
    }

    /** The descriptor's number; -1 for none, or where the host cannot read it (the VPN device stand-in). */
    private static int fdOf(ParcelFileDescriptor descriptor) {
        if (descriptor == null) return -1;
        try {
            return descriptor.getFd();
        } catch (RuntimeException e) {
            if (VpnDeviceStandIn.needed()) return -1;
            throw e;
        }
    }

    /** Stops the loop (if running) and tells the UI 41. */
    public static void stopCore(Context context) {
        try {
            controller.stopLoop();
        } catch (Exception e) {
            AppLogger.log(6, "org.kxant.kbkovpn", "StartCore-Manager: Failed to stop V2Ray loop", e);
        }
        if (context != null) {
            CoreServiceControl.broadcast(context, ACTION_ACTIVITY, MSG_STATE_STOP_SUCCESS, null, null);
        }
    }

    /**
     * Restarts the running core with the current descriptor and the now selected server
     * (LocalProviderDefault case 25), then names that server in the core service's notification.
     */
    public static void reload() {
        new LocalProviderDefault((byte) 25).get();
        Service service = service();
        int id = CoreNotificationType.CORE_SERVICE.importance;
        NotificationCompat.Builder builder = NotificationHelper.builders.get(id);
        ProfileItem profile = config.profile;
        if (service != null && builder != null && profile != null && controller.getIsRunning()) {
            builder.setContentText(service.getString(org.kxant.kbkovpn.R.string.connection_connected_to, profile.getRemarks()));
            NotificationHelper.getManager(service).notify(id, builder.build());
        }
    }

    /** Forgets the service, the descriptor and the running profile (the loop must be stopped). */
    public static void clear() {
        try {
            if (controller.getIsRunning()) controller.stopLoop();
        } catch (Exception e) {
            AppLogger.log(6, "org.kxant.kbkovpn", "StartCore-Manager: Failed to stop V2Ray loop", e);
        }
        CoreMessageReceiver.unregister();
        serviceRef = null;
        pfd = null;
        config.guid = null;
        config.profile = null;
        config.json = null;
    }

    private static final class Callback implements CoreCallbackHandler {
        @Override
        public long startup() {
            return 0;
        }

        @Override
        public long shutdown() {
            return 0;
        }

        @Override
        public long onEmitStatus(long code, String message) {
            AppLogger.log(3, "org.kxant.kbkovpn", "core: " + message, null);
            return 0;
        }
    }
}
