package unnamed;

import java.util.concurrent.CountDownLatch;

/** Stand-in for CameraX Threads.runOnMainSync's Runnable: runs the task, then counts the latch down. */
public final class LatchedRunnable implements Runnable {
    private final Runnable task;
    private final CountDownLatch latch;
    public final byte kind;

    public LatchedRunnable(Runnable task, CountDownLatch latch, byte kind) {
        this.task = task;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
