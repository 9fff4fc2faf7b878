package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Stand-in for kotlinx.coroutines.JobSupport as the JobImpl copy (EmptyListHead) sees it.
 * It is a real JobSupport: attach = initParentJob, isTerminal = handlesException, isHead = onCancelComplete.
 */
public class StateNode extends JobSupport {
    /** Marks the parent-handle slot (the lowered atomicfu field _parentHandle) for UnsafeAccess. */
    public static final long PARENT_OFFSET = 1L;

    public StateNode(boolean active) {
        super(active);
    }

    public final void attach(Job parent) {
        initParentJob(parent);
    }

    /** JobSupport's default handlesException: true. */
    public boolean isTerminal() {
        return true;
    }

    /** JobSupport's default onCancelComplete: false. */
    public boolean isHead() {
        return false;
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return isTerminal();
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return isHead();
    }
}
