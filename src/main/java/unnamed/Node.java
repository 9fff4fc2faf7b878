package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Node under its decompiled name. */
public abstract class Node extends Modifier.Node {
}
