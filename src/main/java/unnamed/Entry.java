package unnamed;

import androidx.compose.runtime.State;

/** androidx.compose.runtime.State under its decompiled name (derived states such as {@link aq0} are one). */
public interface Entry extends State {
}
