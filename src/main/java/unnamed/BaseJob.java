package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** kotlinx.coroutines.DisposableHandle under its decompiled name. */
public interface BaseJob extends DisposableHandle {
}
