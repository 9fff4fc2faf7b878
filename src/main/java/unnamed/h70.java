package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under its decompiled name: e(value) resumes with the value (resumeWith). */
public interface h70 extends Continuation {
    default void e(Object value) {
        resumeWith(value);
    }
}
