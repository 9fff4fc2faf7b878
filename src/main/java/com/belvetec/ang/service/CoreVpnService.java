package com.belvetec.ang.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Network;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.lang.ref.SoftReference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;

import org.kxant.kbkovpn.R;

import unnamed.AppLogger;
import unnamed.CoreConfigWriter;
import unnamed.CoreHolder;
import unnamed.CoreMessageReceiver;
import unnamed.CoreNotificationType;
import unnamed.CoreServiceControl;
import unnamed.HttpClient;
import unnamed.LocaleHelper;
import unnamed.MmkvManager;
import unnamed.NetworkMonitor;
import unnamed.NotificationHelper;
import unnamed.RootProxyManager;
import unnamed.ServiceHelper;
import unnamed.ShellResult;
import unnamed.ShellRunner;
import unnamed.TunService;
import unnamed.VpnDeviceStandIn;

/**
 * The VPN service: sets up the TUN interface, runs the core on it, keeps a foreground
 * notification, follows network changes (underlying networks) and answers the UI's messages
 * (CoreMessageReceiver). Optionally shares the VPN with LAN clients (root).
 */
public final class CoreVpnService extends TunService {
    private static final byte[] TUN_ADDRESS = {10, 10, 14, 1};
    private static final byte[] TUN_DNS = {1, 1, 1, 1};
    private static final int TUN_PREFIX = 30;
    private static final int TUN_MTU = 1500;

    private NetworkMonitor networkMonitor;
    private ParcelFileDescriptor tun;
    private boolean stopping;
    private boolean lanShared;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase != null ? LocaleHelper.wrapContext(newBase) : null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceHelper.onServiceCreated(this);
        CoreHolder.setRef(new SoftReference<>(this));
        networkMonitor = new NetworkMonitor(this, this);
        CoreMessageReceiver.register(this);
        AppLogger.log(Log.INFO, "org.kxant.kbkovpn", "StartCore-VPN: Service created", null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        HttpClient.initialize();
        stopping = false;
        showNotification();
        if (CoreHolder.controller.getIsRunning()) {
            AppLogger.log(Log.INFO, "org.kxant.kbkovpn", "StartCore-VPN: Core is already running", null);
            return START_STICKY;
        }
        tun = establishTun();
        if (tun == null) {
            CoreServiceControl.broadcast(this, CoreHolder.ACTION_ACTIVITY, CoreHolder.MSG_STATE_START_FAILURE,
                getString(R.string.toast_vpn_not_established), null);
            stopCoreService();
            return START_NOT_STICKY;
        }
        if (!CoreHolder.startCore(this, tun, false)) {
            stopCoreService();
            return START_NOT_STICKY;
        }
        showNotification();
        networkMonitor.start();
        onUpstreamChanged();
        if (CoreConfigWriter.isLanSharing()) {
            new Thread(this::shareWithLan, "lan-sharing").start();
        }
        return START_STICKY;
    }

    @Override
    public Service getService() {
        return this;
    }

    @Override
    public void stopCoreService() {
        if (stopping) return;
        stopping = true;
        if (networkMonitor != null) networkMonitor.stop();
        CoreHolder.stopCore(this);
        if (lanShared) {
            lanShared = false;
            new Thread(() -> RootProxyManager.teardown(this), "lan-sharing-off").start();
        }
        closeTun();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        stopSelf();
    }

    @Override
    public void onRevoke() {
        stopCoreService();
    }

    @Override
    public void onDestroy() {
        CoreMessageReceiver.unregister();
        if (networkMonitor != null) networkMonitor.stop();
        closeTun();
        CoreHolder.clear();
        super.onDestroy();
    }

    /** The core's traffic goes out over the device's current network. */
    @Override
    public void onUpstreamChanged() {
        Network active = networkMonitor != null ? networkMonitor.activeNetwork() : null;
        setUnderlyingNetworks(active != null ? new Network[] {active} : null);
    }

    private ParcelFileDescriptor establishTun() {
        try {
            Builder builder = new Builder()
                .setMtu(TUN_MTU)
                .addAddress(InetAddress.getByAddress(TUN_ADDRESS), TUN_PREFIX)
                .addRoute(InetAddress.getByAddress(new byte[] {0, 0, 0, 0}), 0)
                .addDnsServer(InetAddress.getByAddress(TUN_DNS))
                .setSession(getString(R.string.app_name));
            // Per-app proxy: only the chosen apps use the VPN, or (bypass) all but them. Otherwise
            // the app's own traffic (the core's outbound connections) bypasses the VPN.
            Set<String> apps = MmkvManager.settingsStorage().decodeBool("pref_per_app_proxy")
                ? MmkvManager.settingsStorage().decodeStringSet("pref_per_app_proxy_set", new HashSet<>()) : new HashSet<>();
            boolean allowOnly = !apps.isEmpty() && !MmkvManager.settingsStorage().decodeBool("pref_bypass_apps");
            if (!allowOnly) {
                apps = new HashSet<>(apps);
                apps.add(getPackageName());
            }
            for (String app : apps) {
                try {
                    if (allowOnly) {
                        builder.addAllowedApplication(app);
                    } else {
                        builder.addDisallowedApplication(app);
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    // An app removed since it was chosen.
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                builder.setMetered(false);
            }
            ParcelFileDescriptor descriptor = builder.establish();
            return descriptor == null && VpnDeviceStandIn.needed() ? standInTun() : descriptor;
        } catch (RuntimeException | UnknownHostException e) {
            if (VpnDeviceStandIn.needed()) {
                return standInTun();
            }
            AppLogger.log(Log.ERROR, "org.kxant.kbkovpn", "StartCore-VPN: failed to establish the VPN interface", e);
            return null;
        }
    }

    /** The host has no VPN device (Robolectric): a stand-in descriptor. */
    private ParcelFileDescriptor standInTun() {
        try {
            return VpnDeviceStandIn.open(this);
        } catch (java.io.IOException | RuntimeException e) {
            AppLogger.log(Log.ERROR, "org.kxant.kbkovpn", "StartCore-VPN: no VPN device stand-in", e);
            return null;
        }
    }

    private void closeTun() {
        ParcelFileDescriptor descriptor = tun;
        tun = null;
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (Exception ignored) {
                // Already closed.
            }
        }
    }

    private void showNotification() {
        ProfileItem profile = MmkvManager.decodeProfile(MmkvManager.getSelectServer());
        String text = profile != null ? getString(R.string.connection_connected_to, profile.getRemarks()) : null;
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent content = open != null
            ? PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
            : null;
        NotificationHelper.startForeground(this, CoreNotificationType.CORE_SERVICE, getString(R.string.app_name), text, content);
    }

    /** Redirects LAN clients' TCP to the core; on failure the rules are removed and the VPN stays. */
    private void shareWithLan() {
        RootProxyManager.teardown(this);
        String script = RootProxyManager.buildScript(this, false, true);
        if (script == null) return;
        ShellResult result = ShellRunner.runScript(this, "setup_rules.sh", script);
        if (result.exitCode != 0) {
            AppLogger.log(Log.ERROR, "org.kxant.kbkovpn", "RootProxyManager: client sharing setup failed:\n" + result.output, null);
            RootProxyManager.teardown(this);
        } else {
            lanShared = true;
            AppLogger.log(Log.INFO, "org.kxant.kbkovpn", "RootProxyManager: LAN client sharing installed", null);
        }
    }
}
