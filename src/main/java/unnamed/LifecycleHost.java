package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle.LifecycleOwner, under the name its callers use. */
public interface LifecycleHost extends LifecycleOwner {
}
