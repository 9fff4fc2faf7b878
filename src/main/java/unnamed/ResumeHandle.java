package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under its decompiled name (the argument of a suspend function reference). */
public interface ResumeHandle extends Continuation {
}
