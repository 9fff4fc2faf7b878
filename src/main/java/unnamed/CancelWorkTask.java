/*
 * Runs a WorkDatabaseTask for the named work inside a database transaction, then calls
 * WorkerSchedulers.schedule with the manager's configuration, database and schedulers. The
 * constructor's parameter order sets type, and type picks the mode byte handed to
 * WorkDatabaseTask.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class CancelWorkTask implements ValueSupplier {

    /**
     * The value is 0 when built with (workManager, workName) and 1 when built with (workName,
     * workManager). Type 0 passes mode byte 1 to the task, and type 1 passes mode byte 0.
     */
    public final byte type;
    public final WorkManagerState workManager;
    public final String workName;

    public CancelWorkTask(WorkManagerState workManager, String workName) {
        this.type=(byte)0;
        this.workManager = workManager;
        this.workName = workName;
    }

    public CancelWorkTask(String workName, WorkManagerState workManager) {
        this.type=(byte)1;
        this.workName = workName;
        this.workManager = workManager;
    }

    @Override
    public final Object invoke() {
    	Object result;

    	final Object emptyValue = EmptyValue.INSTANCE;

    	switch (this.type) {
        case 0:
            WorkDatabase workDatabase = this.workManager.workDatabase;
            workDatabase.runInTransaction(new WorkDatabaseTask(workDatabase, this.workName, this.workManager, (byte)1));

            // Scheduling runs only after runInTransaction returns, so it sees the database after
            // the task's changes.
            WorkerSchedulers.schedule(this.workManager.configuration, this.workManager.workDatabase, this.workManager.schedulers);

    		result = emptyValue;
            break;
        default:
            workDatabase = this.workManager.workDatabase;
            workDatabase.runInTransaction(new WorkDatabaseTask(workDatabase, this.workName, this.workManager, (byte)0));

            WorkerSchedulers.schedule(this.workManager.configuration, workDatabase, this.workManager.schedulers);

    		result = emptyValue;
    		break;
    	}
        return result;
    }
}
