package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * MainActivity's activity-result callbacks: 0 the VPN consent (connects when given), 1 a screen
 * that may change the selection (re-read it), 2 subscription settings / About / a server editor
 * closed (reload the list, subscriptions may have changed; restart the core if the editor asks).
 */
public final class MainResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PermissionActivity activity;
    public final byte kind;

    public MainResultCallback(PermissionActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 0:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The consent is read again first: startConnection checks the view model's
                    // copy of it, taken before the consent dialog.
                    MainScreenHost.viewModel(activity).checkVpnState();
                    activity.startConnection();
                }
                break;
            case 1:
                MainScreenHost.viewModel(activity).refreshSelectedServer();
                break;
            default:
                MainScreenHost.viewModel(activity).dispatch(ServerEvent.Reload.INSTANCE);
                // A server editor asks for a restart when the running server was saved.
                if (result.getData() != null && result.getData().getBooleanExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", false)) {
                    AppLogger.reload(activity);
                }
                break;
        }
    }
}
