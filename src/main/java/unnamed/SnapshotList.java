/*
 * Adapts a Compose SnapshotStateList to java.util.AbstractList. Each of the five overridden
 * methods forwards to the one list held in real, so a change made through this view also shows in
 * real and the reverse.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.RandomAccess;

/** androidx.compose.runtime.snapshots.SnapshotStateList (final), under the name its callers use: forwards to a real one. */
public final class SnapshotList extends AbstractList<Object> implements RandomAccess {
    /**
     * Starts empty and is never replaced. AbstractList's add(Object), clear and iteration reach it
     * through the overrides below.
     */
    public final SnapshotStateList<Object> real = new SnapshotStateList<>();

    @Override public Object get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); }
    @Override public Object remove(int index) { return real.remove(index); }
}
