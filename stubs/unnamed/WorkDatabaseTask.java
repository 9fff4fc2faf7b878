package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Stands in for WorkManager's CancelWorkRunnable inner Runnable: cancels every unfinished WorkSpec
 * with the given name (kind 1) or tag (kind 0), with its dependents, as CancelWorkRunnable.cancel does.
 */
public final class WorkDatabaseTask implements Runnable {
    private final WorkDatabase db;
    private final String key;
    private final WorkManagerState workManager;
    private final byte kind;

    public WorkDatabaseTask(WorkDatabase db, String key, WorkManagerState workManager, byte kind) {
        this.db = db;
        this.key = key;
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        WorkSpecDao dao = db.workSpecDao();
        // Unlike WorkManager, which runs this loop in a database transaction and then reschedules
        // pending work, this stub does neither.
        List<String> ids = kind == 1 ? dao.getUnfinishedWorkWithName(key) : dao.getUnfinishedWorkWithTag(key);
        for (String id : ids) {
            cancelWithDependents(id);
            workManager.impl.getProcessor().stopAndCancelWork(id, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
            for (Scheduler scheduler : workManager.schedulers) {
                scheduler.cancel(id);
            }
        }
    }

    private void cancelWithDependents(String id) {
        WorkSpecDao dao = db.workSpecDao();
        ArrayDeque<String> queue = new ArrayDeque<>();
        queue.add(id);
        while (!queue.isEmpty()) {
            String current = queue.remove();
            WorkInfo.State state = dao.getState(current);
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                dao.setCancelledState(current);
            }
            queue.addAll(db.dependencyDao().getDependentWorkIds(current));
        }
    }
}
