package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stands in for androidx.concurrent.futures.AbstractResolvableFuture: its ATOMIC_HELPER (b0), whose putThread is G. */
public abstract class ResolvableFutures {
    public static final AtomicHelper b0 = new AtomicHelper();

    private ResolvableFutures() {}

    /** The field-updater atomic helper; only putThread is used. */
    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<ThreadAnchor, Thread> THREAD =
                AtomicReferenceFieldUpdater.newUpdater(ThreadAnchor.class, Thread.class, "thread");

        /** putThread(waiter, thread). */
        public void G(ThreadAnchor waiter, Thread thread) {
            THREAD.lazySet(waiter, thread);
        }
    }
}
