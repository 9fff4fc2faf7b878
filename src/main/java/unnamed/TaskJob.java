package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job, under the name its callers use (a context element). */
public interface TaskJob extends Job, ContextElement {
}
