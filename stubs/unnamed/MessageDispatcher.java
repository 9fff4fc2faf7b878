package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for the unidentified library receiver of ProxyUriParser case 12: a scope and a reset. */
public class MessageDispatcher {
    public final CoroutineScope scope;
    public int resets;
    public Object lastResetCause;

    public MessageDispatcher(CoroutineScope scope) {
        this.scope = scope;
    }

    public void reset(Object cause) {
        resets++;
        lastResetCause = cause;
    }
}
