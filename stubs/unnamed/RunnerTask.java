package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the unidentified case-5 payload of MultiCaseContinuation: a scheduled flag and the task it runs. */
public class RunnerTask {
    public final AtomicBoolean scheduled = new AtomicBoolean();
    private final Runnable body;

    public RunnerTask(Runnable body) {
        this.body = body;
    }

    public void execute() {
        scheduled.set(false);
        body.run();
    }
}
