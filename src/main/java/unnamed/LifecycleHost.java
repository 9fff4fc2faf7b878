package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle.LifecycleOwner under its decompiled name. */
public interface LifecycleHost extends LifecycleOwner {
}
