package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** com.google.common.util.concurrent.ListenableFuture under its decompiled name (= MappedValue); raw as in qc1. */
public interface j42 extends MappedValue {

    /** Wraps a real ListenableFuture under this name, forwarding every member. */
    static j42 of(ListenableFuture future) {
        return future instanceof j42 ? (j42) future : new Of(future);
    }

    final class Of implements j42 {
        private final ListenableFuture real;

        Of(ListenableFuture real) { this.real = real; }

        @Override public void addListener(Runnable listener, Executor executor) { real.addListener(listener, executor); }
        @Override public boolean cancel(boolean mayInterrupt) { return real.cancel(mayInterrupt); }
        @Override public boolean isCancelled() { return real.isCancelled(); }
        @Override public boolean isDone() { return real.isDone(); }
        @Override public Object get() throws InterruptedException, ExecutionException { return real.get(); }
        @Override public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException { return real.get(timeout, unit); }
        @Override public String toString() { return real.toString(); }
    }
}
