package unnamed;

import kotlinx.coroutines.JobSupport;

/** Stand-in for kotlinx.coroutines.ChildHandleNode (internal) as read by the JobImpl copy: owner() is the parent job. */
public final class ChildLink {
    private final JobSupport parent;

    ChildLink(JobSupport parent) {
        this.parent = parent;
    }

    public StateNode owner() {
        return parent instanceof StateNode ? (StateNode) parent : new ParentView(parent);
    }

    /** A parent that is not a StateNode, seen through the StateNode members the copy reads. */
    static final class ParentView extends StateNode {
        final JobSupport job;

        ParentView(JobSupport job) {
            super(true);
            this.job = job;
        }

        @Override
        public boolean isTerminal() {
            return job.getHandlesException$kotlinx_coroutines_core();
        }
    }
}
