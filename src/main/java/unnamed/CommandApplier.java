package unnamed;

import androidx.compose.runtime.Applier;

/**
 * androidx.compose.runtime.Applier, under the name its callers use, forwarding to a real applier:
 * beginGroup = up, pushNode = down, moveNode = remove(index, count), copyNode = move,
 * removeNode = clear, insertNode = insertBottomUp, updateNode = insertTopDown, recordPair = apply, endNode = reuse,
 * cleanup = onEndChanges. The field `current` mirrors getCurrent() after every call.
 */
public class CommandApplier {
    public final Applier applier;
    public Object current;

    public CommandApplier(Applier applier) {
        this.applier = applier;
        this.current = applier.getCurrent();
    }

    private void sync() {
        current = applier.getCurrent();
    }

    public void beginGroup() { applier.up(); sync(); }
    public void pushNode(Object node) { applier.down(node); sync(); }
    public void moveNode(int index, int count) { applier.remove(index, count); sync(); }
    public void copyNode(int from, int to, int count) { applier.move(from, to, count); sync(); }
    public void removeNode() { applier.clear(); sync(); }
    public void insertNode(int index, Object instance) { applier.insertBottomUp(index, instance); sync(); }
    public void updateNode(int index, Object instance) { applier.insertTopDown(index, instance); sync(); }
    public void recordPair(BinaryCallback block, Object value) { applier.apply(block, value); sync(); }
    public void endNode() { applier.reuse(); sync(); }
    public void cleanup() { applier.onEndChanges(); sync(); }
}
