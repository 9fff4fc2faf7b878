/*
 * Static forwarder to WorkManager's Schedulers.schedule; its three arguments are the same
 * configuration, database and scheduler list that WorkManagerState keeps as fields.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** androidx.work.impl.Schedulers, under the name its callers use. */
public final class WorkerSchedulers {
    private WorkerSchedulers() {}

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, workDatabase, schedulers);
    }
}
