package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** kotlinx.coroutines.DisposableHandle, under the name its callers use. */
public interface BaseJob extends DisposableHandle {
}
