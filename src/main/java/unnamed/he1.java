package unnamed;

import androidx.compose.runtime.DerivedStateObserver;

/** androidx.compose.runtime.DerivedStateObserver under its decompiled name. */
public interface he1 extends DerivedStateObserver {
}
