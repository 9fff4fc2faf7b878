/*
 * Builds work requests around a mutable spec. The class constructor seeds a random id, a spec for
 * the worker class and a tag set holding its name; buildRequest then validates the spec and fixes
 * its trace tag after creating the result. Subclasses supply createResult and serialize. A second
 * constructor reuses the same three fields to hold an executor, a spec reference and a scheduler,
 * and only objects built that way can call enqueue.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class WorkRequestBuilder {

    // When built from an executor, these hold the executor, the spec reference and the scheduler.
    public Object id;
    public Object workSpec;
    public final Object tags;

    public WorkRequestBuilder(Class workerClass) {
    	  id = UUID.randomUUID();

    	  workSpec = new ConstraintsListener(
            Objects.requireNonNull(((UUID)this.id).toString()),
            null,
            workerClass.getName(),
            null, null, null,
				(long)0,
				(long)0,
				(long)0,
				null,
				0, null,
				(long)0,
				(long)0,
				(long)0,
				(long)0,
				false,
				null, 0, (long)0, 0, 0, null, null,
				33554426);
    	String[] names = new String[] { workerClass.getName() };
    	// An insertion-ordered set sized for one entry, so tags start with just the worker class
    	// name.
    	LinkedHashSet set = new LinkedHashSet<>(MapHelpers.mapCapacity(1));
    	ArrayHelpers.addAllTo(names, set);
    	this.tags = set;
    }

    public final BuiltRequest buildRequest() {
    	// createResult runs before validation, so it is called even when the checks below make the
    	// method return null.
    	BuiltRequest request = createResult();

        ConstraintsListener spec = (ConstraintsListener)this.workSpec;
        WorkConstraints constraints = spec.constraints;
        boolean hasConstraints = constraints.hasTriggers()
                || constraints.requiresBatteryNotLow
                || constraints.requiresCharging
                || constraints.requiresDeviceIdle;

        spec = (ConstraintsListener)this.workSpec;

        // Expedited specs reject battery, charging, idle or trigger constraints and any positive
        // initial delay, logging a warning and returning null.
        if (spec.expedited) {

            if (hasConstraints) {
               WorkLog.warning("Expedited jobs only support network and storage constraints");
                return null;
            }

            if (spec.initialDelay > (long)0) {

                WorkLog.warning("Expedited jobs cannot be delayed");

                return null;
            }
        }

        String traceTag = spec.traceTag;

        // With no trace tag, the last dot-separated piece of the worker class name is used, cut to
        // 127 characters, so a.b.SyncWorker becomes SyncWorker.
        if (traceTag == null) {
            String[] parts = new String[] { "." };

            List result = StringHelpers.split(spec.workerClassName, parts, 6);

            String classNameToUse;

            if (result.size() == 1) {
                classNameToUse = (String)result.get(0);
            }
            else {
            	classNameToUse = (String)ListHelpers.last(result);
            }

            int MAX_TAG_LENGTH = 127;
            String tag = classNameToUse;

            if (classNameToUse.length() > MAX_TAG_LENGTH) {
                tag = StringHelpers.take(MAX_TAG_LENGTH, classNameToUse);
            }

            spec.traceTag = tag;
        }
        else {
        	// An explicit tag is kept, but truncated to its first 127 characters when longer.
        	int MAX_TAG_LENGTH = 127;

            if (traceTag.length() > MAX_TAG_LENGTH) {
                ((ConstraintsListener)this.workSpec).traceTag =
                		StringHelpers.take(MAX_TAG_LENGTH, traceTag);
            }
        }

        // A built request gets a fresh id and a copy of the current spec.
        this.id = UUID.randomUUID();

        // The result already exists, so replacing the id and spec here only affects later builds.
        // Those builds get a new id and fresh WorkData and WorkConstraints objects built from the
        // old ones, instead of sharing them.
        spec = (ConstraintsListener)this.workSpec;
        Object tagInit = ConstraintsListener.TAG;

        String newId = ((UUID)this.id).toString();

        String workerClassName = spec.workerClassName;
        WorkState state = spec.state;
        String inputMergerClassName = spec.inputMergerClassName;

        Object emptyData = WorkData.EMPTY;
        WorkData inputCopy = new WorkData(spec.input);
        WorkData outputCopy = new WorkData(spec.output);

        long initialDelay = spec.initialDelay;
        long intervalDuration = spec.intervalDuration;
        long flexDuration = spec.flexDuration;

        Object noConstraints = WorkConstraints.NONE;
        WorkConstraints constraintsCopy = new WorkConstraints(spec.constraints);

        BackoffMode backoffPolicy = spec.backoffPolicy;

        this.workSpec = new ConstraintsListener(
				newId,
				state,
				workerClassName,
				inputMergerClassName,
				inputCopy,
				outputCopy,
				initialDelay,
				intervalDuration,
				flexDuration,
				constraintsCopy,
				spec.runAttemptCount,
				backoffPolicy,
				spec.backoffDelayDuration,
				spec.lastEnqueueTime,
				spec.periodCount,
				spec.scheduleRequestedAt,
				spec.expedited,
				spec.outOfQuotaPolicy,
				spec.stopReason,
				spec.periodStartTime,
				spec.priority,
				spec.generation,
				spec.traceTag,
				spec.wasFromUser,
				524288);

        return request;
    }

    public abstract BuiltRequest createResult();

    public abstract byte[] serialize(Object o);

    /**
     * Casts tags to TaskScheduler and id to Executor, so it needs the executor constructor; on a
     * class-built instance the casts throw ClassCastException.
     */
    public final void enqueue() {
        ((TaskScheduler) tags).schedule(new EnqueueCallback(this), (Executor) id);
    }

	public WorkRequestBuilder(Executor backgroundExecutor, WorkSpecRef specIdsRef, TaskScheduler scheduler) {
		this.id = backgroundExecutor;
		this.workSpec = specIdsRef;
		this.tags = scheduler;
	}
}
