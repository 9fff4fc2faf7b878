package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;

import java.lang.reflect.Method;

/**
 * MainActivity's effect on the banner and running keys: while a blocking notice (or a detected
 * tamper) is shown, a running VPN is stopped. It completes without suspending.
 */
public final class z implements gd1 {
    public final boolean bannerActive;
    public final PermissionActivity activity;
    public final State uiState;

    public z(boolean bannerActive, PermissionActivity activity, State uiState, Object completion) {
        this.bannerActive = bannerActive;
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        Object value = uiState.getValue();
        if (bannerActive && value instanceof MainUiState && ((MainUiState) value).vpnRunning) {
            stopVpn(activity);
        }
        return EmptyValue.INSTANCE;
    }

    /**
     * AppLogger.stopVpn(Context), the service controller's stop (written with the service layer);
     * looked up by name so that this class builds before it.
     */
    static void stopVpn(Context context) {
        try {
            Method stop = AppLogger.class.getMethod("stopVpn", Context.class);
            stop.invoke(null, context);
        } catch (ReflectiveOperationException e) {
            AppLogger.log(5, "org.kxant.kbkovpn", "stopVpn not available", e);
        }
    }
}
