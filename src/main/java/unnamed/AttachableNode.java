package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Node, under the name its callers use. */
public abstract class AttachableNode extends Modifier.Node {
}
