package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (internal): node = its root focus-target node. */
public class Owner {
    public final Node node;

    public Owner(Node node) {
        this.node = node;
    }
}
