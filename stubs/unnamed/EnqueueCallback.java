package unnamed;

/** Stands in for the unidentified callback WorkRequestBuilder.enqueue() schedules; its original body is not known, so it only keeps the builder. */
public final class EnqueueCallback implements Runnable {
    public final WorkRequestBuilder builder;

    public EnqueueCallback(WorkRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
    }
}
