package unnamed;

import android.window.OnBackInvokedCallback;

/** Stands in for the androidx.activity / Compose OnBackInvokedCallback implementation (kind 1) forwarding to its target. */
public final class BackCallbackBridge implements OnBackInvokedCallback {
    public final BackEventTarget target;
    public final byte kind;

    public BackCallbackBridge(BackEventTarget target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        target.handleOnBackPressed();
    }
}
