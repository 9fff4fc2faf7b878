package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Node under its decompiled name (= AttachableNode). */
public abstract class cf2 extends Modifier.Node {
}
