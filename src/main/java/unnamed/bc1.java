package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job under its decompiled name. */
public interface bc1 extends Job {
}
