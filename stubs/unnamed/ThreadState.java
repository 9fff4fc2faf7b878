package unnamed;

/** Stands in for kotlinx.coroutines.internal.ThreadState: the thread context elements of a context and their previous values. */
public final class ThreadState {
    public final ContextStore context;
    public final Object[] values;
    public final ThreadElement[] elements;
    private int i;

    public ThreadState(int n, ContextStore context) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new ThreadElement[n];
    }

    public void append(ThreadElement element, Object value) {
        values[i] = value;
        elements[i++] = element;
    }
}
