/*
 * Brackets a block with updates and restores of context elements. updateThreadContext returns an
 * opaque state, and restoreThreadContext must later receive that same state together with the same
 * context. The state is EMPTY_MARKER when the fold counts no elements, a ThreadState holding
 * several elements with their saved values, or the value returned by a single element's update.
 */
package unnamed;

public abstract class ThreadContextState {
    public static final MarkerSymbol EMPTY_MARKER = new MarkerSymbol("NO_THREAD_ELEMENTS", (byte) 5);
    public static final FoldOperation STATE_KEY = new FoldOperation((byte) 6);
    public static final FoldOperation UPDATE_KEY = new FoldOperation((byte) 7);
    public static final FoldOperation RESTORE_KEY = new FoldOperation((byte) 8);

    public static final void restoreThreadContext(ContextStore context, Object state) {
        // EMPTY_MARKER means the update did nothing, so there is nothing to restore.
        if (state != EMPTY_MARKER) {
            if (!(state instanceof ThreadState)) {
                Object element = context.fold(UPDATE_KEY, null);
                element.getClass();
                ((ThreadElement) element).restore(state);
                return;
            }
            ThreadState threadState = (ThreadState) state;
            ThreadElement[] elements = threadState.elements;
            // Walks from the last index down to 0, so with three elements the order is 2, 1, 0.
            int i = elements.length - 1;
            if (i >= 0) {
                // Restore elements in reverse order
                while (true) {
                    int next = i - 1;
                    ThreadElement element = elements[i];
                    element.getClass();
                    element.restore(threadState.values[i]);
                    if (next < 0) {
                        return;
                    }
                    i = next;
                }
            }
        }
    }

    public static final Object readThreadContext(ContextStore context) {
        Integer zero = 0;
        Object count = context.fold(STATE_KEY, zero);
        count.getClass();
        return count;
    }

    public static final Object updateThreadContext(ContextStore context, Object state) {
        // A null state means no count has been taken yet, so the fold over STATE_KEY, starting at
        // 0, supplies it.
        if (state == null) {
            state = readThreadContext(context);
        }
        if (state == Integer.valueOf(0)) {
            return EMPTY_MARKER;
        }
        if (state instanceof Integer) {
            ThreadState threadState = new ThreadState(((Number) state).intValue(), context);
            return context.fold(RESTORE_KEY, threadState);
        }
        return ((ThreadElement) state).update();
    }
}
