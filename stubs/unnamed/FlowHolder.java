package unnamed;

/** Stand-in for coil3 ViewTargetRequestManager: entry = the current request delegate. */
public class FlowHolder {
    public ObserverEntry entry;
}
