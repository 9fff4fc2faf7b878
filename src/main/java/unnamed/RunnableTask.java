/*
 * Runnable that runs its timeout task when kind is 0 and otherwise cancels the task's future,
 * allowing interruption of a running thread.
 */
package unnamed;

public final class RunnableTask implements Runnable
{
    public final byte kind;
    public final TimeoutTask task;

    public RunnableTask(TimeoutTask task, byte kind) {
        this.kind = kind;
        this.task = task;
    }
    @Override
    public final void run()
    {
        switch (this.kind) {
            case 0:
                task.execute();
                break;
            default:
                task.future.cancel(true);
                break;
        }
    }
}
