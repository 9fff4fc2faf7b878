package unnamed;

/** Stands in for androidx.compose.ui.text.font.TypefaceRequestCache: a lock and an LRU of 16 resolved typefaces. */
public class TypefaceCache {
    public final Object lock = new MonitorLock();
    public final Object entries = new BoundedCache(16);
}
