package unnamed;

import android.os.IBinder;
import kotlin.Result;
import kotlin.ResultKt;

/** Stands in for the IBinder.DeathRecipient that fails the waiting continuation when the binder dies. */
public final class DeathWatcher implements IBinder.DeathRecipient {
    public final Resumable waiter;

    public DeathWatcher(Resumable waiter) {
        this.waiter = waiter;
    }

    @Override
    public void binderDied() {
        if (waiter.isActive()) {
            waiter.resumeWith(ResultKt.createFailure(new IllegalStateException("binder died")));
        }
    }
}
