package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Logger;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.OverwritingInputMerger;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

/**
 * Stands in for androidx.work.impl.model.WorkSpec (final, RestrictTo) as WorkRequestBuilder uses it:
 * the spec fields under the names its callers use, and the Kotlin default-argument constructor.
 */
public final class ConstraintsListener {
    public static final String TAG = Logger.tagWithPrefix("WorkSpec");

    public final String id;
    public WorkState state;
    public String workerClassName;
    public String inputMergerClassName;
    public WorkData input;
    public WorkData output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints;
    public int runAttemptCount;
    public BackoffMode backoffPolicy;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    /** WorkSpec.minimumRetentionDuration. */
    public long periodCount;
    public long scheduleRequestedAt;
    public boolean expedited;
    public OutOfQuotaPolicy outOfQuotaPolicy;
    /** WorkSpec.periodCount. */
    public int stopReason;
    /** WorkSpec.nextScheduleTimeOverride. */
    public long periodStartTime;
    /** WorkSpec.nextScheduleTimeOverrideGeneration. */
    public int priority;
    /** WorkSpec.stopReason. */
    public int generation;
    public String traceTag;
    /** WorkSpec.backOffOnSystemInterruptions. */
    public Boolean wasFromUser;

    /** The default-argument constructor: each parameter whose bit is set in mask takes its default. */
    public ConstraintsListener(String id, WorkState state, String workerClassName, String inputMergerClassName,
            WorkData input, WorkData output, long initialDelay, long intervalDuration, long flexDuration,
            WorkConstraints constraints, int runAttemptCount, BackoffMode backoffPolicy, long backoffDelayDuration,
            long lastEnqueueTime, long periodCount, long scheduleRequestedAt, boolean expedited,
            OutOfQuotaPolicy outOfQuotaPolicy, int stopReason, long periodStartTime, int priority, int generation,
            String traceTag, Boolean wasFromUser, int mask) {
        this.id = id;
        this.state = (mask & 1 << 1) != 0 ? new WorkState(WorkInfo.State.ENQUEUED) : state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = (mask & 1 << 3) != 0 ? OverwritingInputMerger.class.getName() : inputMergerClassName;
        this.input = (mask & 1 << 4) != 0 ? WorkData.EMPTY : input;
        this.output = (mask & 1 << 5) != 0 ? WorkData.EMPTY : output;
        this.initialDelay = (mask & 1 << 6) != 0 ? 0L : initialDelay;
        this.intervalDuration = (mask & 1 << 7) != 0 ? 0L : intervalDuration;
        this.flexDuration = (mask & 1 << 8) != 0 ? 0L : flexDuration;
        this.constraints = (mask & 1 << 9) != 0 ? WorkConstraints.NONE : constraints;
        this.runAttemptCount = (mask & 1 << 10) != 0 ? 0 : runAttemptCount;
        this.backoffPolicy = (mask & 1 << 11) != 0 ? new BackoffMode(BackoffPolicy.EXPONENTIAL) : backoffPolicy;
        this.backoffDelayDuration = (mask & 1 << 12) != 0 ? WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS : backoffDelayDuration;
        this.lastEnqueueTime = (mask & 1 << 13) != 0 ? -1L : lastEnqueueTime;
        this.periodCount = (mask & 1 << 14) != 0 ? 0L : periodCount;
        this.scheduleRequestedAt = (mask & 1 << 15) != 0 ? -1L : scheduleRequestedAt;
        this.expedited = (mask & 1 << 16) == 0 && expedited;
        this.outOfQuotaPolicy = (mask & 1 << 17) != 0 ? OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST : outOfQuotaPolicy;
        this.stopReason = (mask & 1 << 18) != 0 ? 0 : stopReason;
        this.periodStartTime = (mask & 1 << 19) != 0 ? Long.MAX_VALUE : periodStartTime;
        this.priority = (mask & 1 << 20) != 0 ? 0 : priority;
        // Bit 21 sets this field, which stands for WorkSpec.stopReason, to 0 here, while WorkSpec
        // defaults stopReason to WorkInfo.STOP_REASON_NOT_STOPPED (-256).
        this.generation = (mask & 1 << 21) != 0 ? 0 : generation;
        this.traceTag = (mask & 1 << 22) != 0 ? null : traceTag;
        this.wasFromUser = (mask & 1 << 23) != 0 ? null : wasFromUser;
    }

    // ---- added for TaskDispatcher ----
    /** WorkSpec.WORK_INFO_MAPPER (WorkInfoPojo rows to WorkInfo), as an ItemHandler. */
    @SuppressWarnings("unchecked")
    public static final ItemHandler INFO_MAPPER = input -> androidx.work.impl.model.WorkSpec.WORK_INFO_MAPPER.apply((java.util.List) input);
}
