package unnamed;

import androidx.compose.runtime.State;

/** androidx.compose.runtime.State under its decompiled name. */
public interface Entry extends State {
}
