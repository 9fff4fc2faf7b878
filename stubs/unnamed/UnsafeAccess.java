package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/** Stand-in for the Unsafe reads of JobSupport's lowered atomicfu fields; only the parent-handle slot is read. */
public final class UnsafeAccess {
    public static final UnsafeAccess UNSAFE = new UnsafeAccess();

    private UnsafeAccess() {}

    /** JobSupport.getParentHandle of the job, as a ChildLink when it links to a JobSupport parent. */
    public Object getObjectVolatile(Object job, long offset) {
        if (offset != StateNode.PARENT_OFFSET) throw new IllegalArgumentException("Unknown field offset " + offset);
        JobSupport support = job instanceof ChildLink.ParentView ? ((ChildLink.ParentView) job).job : (JobSupport) job;
        ChildHandle handle = support.getParentHandle$kotlinx_coroutines_core();
        Job parent = handle == null ? null : handle.getParent();
        return parent instanceof JobSupport ? new ChildLink((JobSupport) parent) : handle;
    }
}
