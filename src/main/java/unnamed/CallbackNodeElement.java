/*
 * Wraps one SuspendFunction2 as a node element. create builds a new CallbackNode holding the
 * function, and update copies it into an existing node. Equality compares the function by
 * reference, so two elements holding the same instance count as equal.
 */
package unnamed;

final class CallbackNodeElement extends NodeElement {
    public final SuspendFunction2 factory;

    public CallbackNodeElement(SuspendFunction2 factory) {
        this.factory = factory;
    }

    @Override // unnamed.NodeElement
    public final AttachableNode create() {
        CallbackNode node = new CallbackNode();
        node.callback = this.factory;
        return node;
    }

    /**
     * Assumes the node came from create; any other node type fails the cast.
     */
    @Override
    public final void update(AttachableNode node) {
        ((CallbackNode) node).callback = this.factory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallbackNodeElement)) {
            return false;
        }
        return this.factory == ((CallbackNodeElement) other).factory;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
