/*
 * Node support tied to one Owner: it reports and hashes by that owner's node, while equality is by
 * identity.
 */
package unnamed;

public final class NodeAdapter extends NodeSupport {

    public final Owner owner;

    public NodeAdapter(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final Node getNode() {
        return owner.node;
    }

    @Override
    public final void attach(Node node) {
        // The cast only checks the argument: a node that is not a LayoutNode throws
        // ClassCastException, and nothing else happens.
        LayoutNode layoutNode = (LayoutNode) node;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return owner.node.hashCode();
    }
}
