package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for three unrelated library classes under one name: the androidx.navigationevent
 * dispatcher a Registration belongs to (members, state); material3's BasicAlertDialogOverrideScope
 * (callback = onDismissRequest, options = properties; PageContent); androidx.work.WorkQuery (ids,
 * tags, names = unique work names, states; TaskDispatcher case 18).
 */
public class Group {
    public final LinkedHashSet members = new LinkedHashSet();
    public final GroupState state = new GroupState();

    // ---- added for PageContent (BasicAlertDialogOverrideScope) ----
    public Object callback;
    public Object options;
    public Object content;

    // ---- added for TaskDispatcher (WorkQuery) ----
    public final java.util.ArrayList ids = new java.util.ArrayList();
    public final java.util.ArrayList tags = new java.util.ArrayList();
    public final java.util.ArrayList names = new java.util.ArrayList();
    public final java.util.ArrayList states = new java.util.ArrayList();
}
