package unnamed;

/** Stands in for the callback that resumes the waiting continuation with the result of BinderClient.register. */
public final class ResultCallback {
    public final Resumable waiter;

    public ResultCallback(Resumable waiter) {
        this.waiter = waiter;
    }

    public void onResult(Object result) {
        if (waiter.isActive()) {
            waiter.resumeWith(result);
        }
    }
}
