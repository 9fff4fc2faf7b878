/*
 * Runs task on the calling thread and posts its result through handler to callback, or null if the
 * task threw. All three fields must be set before run.
 */
package unnamed;

import android.os.Handler;

public final class CallableResultPoster implements Runnable {
    public ResultConsumer callback;
    public Handler handler;
    public ResultCallable task;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = this.task.call();
        } catch (Exception e) {
            // a failed call delivers null
        }
        this.handler.post(new PostedTask(this.callback, result, (byte) 9));
    }
}
