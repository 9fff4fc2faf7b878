package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.navigationevent's NavigationEventProcessor: current = the handler of the
 * event in progress, flag = its direction, owner = its input; update() recomputes whether any
 * registration is active (enabled).
 */
public class GroupState {
    public Object current;
    public int flag;
    public Object owner;
    public final List registrations = new ArrayList();
    public final List pending = new ArrayList();
    public boolean enabled;

    public void update() {
        boolean any = false;
        for (Object registration : registrations) {
            if (((Registration) registration).active) {
                any = true;
                break;
            }
        }
        enabled = any;
    }
}
