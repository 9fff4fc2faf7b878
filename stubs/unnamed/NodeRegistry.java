package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Stands in for the unidentified lock-guarded registry of ProxyUriParser case 13. */
public class NodeRegistry {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map nodes = new LinkedHashMap();
}
