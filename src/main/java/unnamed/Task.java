package unnamed;

import com.belvetec.ang.AngApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tasks handed to AppLogger.execute (a Runnable and a Function0). Kind 2: run the wrapped function
 * (the main screen's bound requestVpnStart). Kind 14: ask the running core service to test the
 * connection (message 6); the result comes back as message 61 (ReportTask).
 */
public final class Task implements Runnable, Function0<Unit> {
    public final Object target;
    public final byte kind;

    public Task(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((Function0<?>) target).invoke();
                break;
            case 14:
                AppLogger.sendMessage(AngApplication.application, CoreServiceControl.MSG_MEASURE_DELAY, null, null);
                break;
            default:
                throw new IllegalStateException("Task kind " + kind);
        }
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
