package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for emoji2 EmojiCompatInitializer.BackgroundDefaultLoader's `() -> doLoad(callback, executor)`
 * (merged lambda, kind 9): the emoji metadata loading is left to the real EmojiCompat; this runs on
 * the loader thread and releases the executor, as doLoad does when it finishes.
 */
public final class InitializationTask implements Runnable {
    public final Object loader;
    public final Object callback;
    public final ThreadPoolExecutor executor;
    public final byte kind;

    public InitializationTask(Object loader, Object callback, ThreadPoolExecutor executor, byte kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
