/*
 * A head node that attaches to the given parent on construction and decides once whether it is
 * terminal, keeping the answer for isTerminal.
 */
package unnamed;

public class EmptyListHead extends StateNode {
    public final boolean terminal;

    public EmptyListHead(NodeParent list) {
        super(true);
        this.attach(list);
        // After attaching, it walks up through each node's volatile parent slot. Reaching an owner
        // whose isTerminal is true gives terminal = true, and any slot that does not hold a
        // ChildLink ends the walk with false.
        Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, PARENT_OFFSET);

        ChildLink prev;
        if (next instanceof ChildLink) {
            prev = (ChildLink) next;
        } else {
            prev = null;
        }

        // If this node's own slot does not hold a ChildLink, terminal is false without any walk.
        if (prev != null) {
            for (StateNode node = prev.owner(); !node.isTerminal(); node = prev.owner()) {
                Object o = UnsafeAccess.UNSAFE.getObjectVolatile(node, PARENT_OFFSET);

                if (o instanceof ChildLink) {
                    prev = (ChildLink) o;
                } else {
                    prev = null;
                }

                if (prev == null) {
                    this.terminal = false;
                    return;
                }
            }

            this.terminal = true;
        } else {
            this.terminal = false;
        }
    }

    @Override
    public boolean isTerminal() {
        return this.terminal;
    }

    @Override
    public boolean isHead() {
        return true;
    }
}
