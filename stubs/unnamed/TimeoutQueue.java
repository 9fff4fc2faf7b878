package unnamed;

import java.util.concurrent.TimeUnit;

/** Stands in for okio.AsyncTimeout.Companion.awaitTimeout (internal): the watchdog's wait for the next timed-out entry. */
public final class TimeoutQueue {
    private static final long IDLE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(60);

    private TimeoutQueue() {}

    /**
     * With the lock held: removes and returns the first entry once it has timed out; returns null
     * after waiting for it or for a new entry; returns head when the queue stayed empty for the idle
     * timeout (the watchdog then ends).
     */
    public static TimeoutEntry awaitNext() throws InterruptedException {
        TimeoutEntry node = TimeoutEntry.head.next;
        if (node == null) {
            long start = System.nanoTime();
            TimeoutEntry.condition.await(IDLE_TIMEOUT_NANOS, TimeUnit.NANOSECONDS);
            return TimeoutEntry.head.next == null && System.nanoTime() - start >= IDLE_TIMEOUT_NANOS
                    ? TimeoutEntry.head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            TimeoutEntry.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        TimeoutEntry.head.next = node.next;
        node.next = null;
        return node;
    }
}
