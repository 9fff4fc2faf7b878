package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for the androidx.navigationevent dispatcher a Registration belongs to: its members and its processor state. */
public class Group {
    public final LinkedHashSet members = new LinkedHashSet();
    public final GroupState state = new GroupState();
}
