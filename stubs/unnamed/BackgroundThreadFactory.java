package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Stand-in for emoji2 ConcurrencyHelpers' background-priority ThreadFactory: named threads at THREAD_PRIORITY_BACKGROUND. */
public final class BackgroundThreadFactory implements ThreadFactory {
    private final String name;

    public BackgroundThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
