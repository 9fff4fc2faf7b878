package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.SendChannel;

/**
 * One name for two library internals: androidx.compose.runtime.SnapshotFlowManager as
 * snapshotFlow uses it (handle is its implementation, an ObserverHandle; readValue(ch, block) runs
 * block and sends to ch when a state it read changes), and the unidentified owner of a suspend
 * execute() whose state machine RestrictedContinuation is (subclasses supply execute). Made with
 * kind 5 (TypefaceLoader) it is Compose text's PlatformFontFamilyTypefaceAdapter: {@link #loader}
 * holds its PlatformTypefaces.
 */
public class SuspendBody {
    public Object handle;
    public Object loader;

    public SuspendBody() {}

    public SuspendBody(byte kind) {
        if (kind != 5) throw new IllegalArgumentException("SuspendBody kind " + kind);
        loader = new SystemTypefaceLoader();
    }

    public Object readValue(SendChannel channel, Function0 block) {
        return ((ObserverHandle) handle).real.runAndWatch$runtime(channel, block);
    }

    /** The suspend function: returns its result or COROUTINE_SUSPENDED. */
    public Object execute(Continuation continuation) {
        throw new UnsupportedOperationException("no suspend body given");
    }
}
