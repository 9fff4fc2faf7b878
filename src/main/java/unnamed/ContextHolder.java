package unnamed;

import android.content.Context;

/** Holds the context used to check whether the system VPN settings screen can be opened. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
