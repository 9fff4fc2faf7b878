package unnamed;

/** Stands in for the unidentified entry type of NodeRegistry.nodes (ProxyUriParser case 13). */
public final class NodeHandle {
}
