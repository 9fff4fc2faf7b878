package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** Stands in for okio.AsyncTimeout (its queue is internal): a node of the watchdog's timeout queue, sorted by timeoutAt behind the sentinel head. */
public class TimeoutEntry {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static TimeoutEntry head;

    public TimeoutEntry next;
    /** System.nanoTime() at which this entry times out. */
    public long timeoutAt;

    /** AsyncTimeout.timedOut(): called by the watchdog, outside the lock, once the entry has timed out. */
    public void onTimeout() {
    }
}
