package unnamed;

import android.window.OnBackInvokedDispatcher;

/** android.view.View (API 33), under the name its callers use, as far as used: any View declaring it already implements it. */
public interface BackAwareView {
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
