package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Stands in for coil3.request.ViewTargetRequestManagerKt: one request manager per view. */
public final class ViewRequestManagers {
    /**
     * A weak map, not a view tag as in coil, holds managers.
     */
    private static final Map<View, ViewRequestManager> MANAGERS = new WeakHashMap<>();

    private ViewRequestManagers() {}

    public static ViewRequestManager of(View view) {
        synchronized (MANAGERS) {
            ViewRequestManager manager = MANAGERS.get(view);
            if (manager == null) {
                manager = new ViewRequestManager();
                MANAGERS.put(view, manager);
            }
            return manager;
        }
    }
}
