package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation, under the name its callers use (the argument of a suspend function reference). */
public interface ResumeHandle extends Continuation {
}
