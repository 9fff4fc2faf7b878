package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Stand-in for androidx.compose.runtime.SnapshotFlowManager as snapshotFlow uses it: handle is its
 * implementation (an ObserverHandle); readValue(ch, block) runs block and sends to ch when a state
 * it read changes (runAndWatch).
 */
public final class SuspendBody {
    public Object handle;

    public Object readValue(SendChannel channel, Function0 block) {
        return ((ObserverHandle) handle).real.runAndWatch$runtime(channel, block);
    }
}
