package unnamed;

import android.window.OnBackInvokedDispatcher;

/** android.view.View (API 33) under its decompiled name, as far as used: any View declaring it already implements it. */
public interface BackAwareView {
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
