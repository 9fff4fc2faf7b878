package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * kotlinx.coroutines.ThreadContextElement, under the name its callers use: the real element with the
 * context it was found in, which its update/restore calls pass on.
 */
public final class ThreadElement {
    public final ThreadContextElement element;
    public final CoroutineContext context;

    public ThreadElement(ThreadContextElement element, CoroutineContext context) {
        this.element = element;
        this.context = context;
    }

    /** updateThreadContext(context): installs the element's value, returns the previous one. */
    public Object update() {
        return element.updateThreadContext(context);
    }

    /** restoreThreadContext(context, state). */
    @SuppressWarnings("unchecked")
    public void restore(Object state) {
        element.restoreThreadContext(context, state);
    }
}
