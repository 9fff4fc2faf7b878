package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job under its decompiled name (field type). */
public interface lt1 extends Job {
}
