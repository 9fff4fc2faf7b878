package unnamed;

/** Stands in for the inner Runnable of androidx.core.provider.RequestExecutor.ReplyRunnable: hands the result to the consumer. */
public final class PostedTask implements Runnable {
    private final ResultConsumer consumer;
    private final Object result;

    public PostedTask(ResultConsumer consumer, Object result, byte kind) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        consumer.accept(result);
    }
}
