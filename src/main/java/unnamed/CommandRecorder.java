package unnamed;

import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.Applier (as RecordingApplier implements it), under the name its callers use;
 * the Applier members forward to the recorder's: getCurrent = getRoot, up = beginGroup,
 * down = pushNode, remove = moveNode, move = copyNode, insertBottomUp = insertNode,
 * insertTopDown = updateNode, apply = recordPair, reuse = endNode.
 */
public interface CommandRecorder extends Applier {
    Object getRoot();

    void beginGroup();

    void pushNode(Object instance);

    void moveNode(int index, int count);

    void copyNode(int from, int to, int count);

    void insertNode(int index, Object instance);

    void updateNode(int index, Object instance);

    void recordPair(BinaryCallback block, Object value);

    void endNode();

    @Override default Object getCurrent() { return getRoot(); }
    @Override default void up() { beginGroup(); }
    @Override default void down(Object node) { pushNode(node); }
    @Override default void remove(int index, int count) { moveNode(index, count); }
    @Override default void move(int from, int to, int count) { copyNode(from, to, count); }
    @Override default void insertBottomUp(int index, Object instance) { insertNode(index, instance); }
    @Override default void insertTopDown(int index, Object instance) { updateNode(index, instance); }
    @Override default void apply(Function2 block, Object value) { recordPair(BinaryCallback.of(block), value); }
    @Override default void reuse() { endNode(); }

    /** The recorder has no clear; it is not recorded. */
    @Override default void clear() {
        throw new UnsupportedOperationException("clear is not recorded");
    }
}
