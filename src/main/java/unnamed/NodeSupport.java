package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * androidx.compose.ui.node.ModifierNodeElement, under the name its callers use, with the
 * member names: getNode() = create(), attach(node) = update(node).
 */
public abstract class NodeSupport extends ModifierNodeElement<Modifier.Node> {
    public abstract Node getNode();

    public abstract void attach(Node node);

    @Override
    public final Modifier.Node create() {
        return getNode();
    }

    @Override
    public final void update(Modifier.Node node) {
        attach((Node) node);
    }
}
