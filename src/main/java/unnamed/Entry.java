package unnamed;

import androidx.compose.runtime.State;

/** androidx.compose.runtime.State, under the name its callers use. */
public interface Entry extends State {
}
