package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job under its decompiled name (a context element). */
public interface TaskJob extends Job, ContextElement {
}
