package unnamed;

/** Stands in for the unidentified Compose Modifier.Node that CallbackNodeElement creates: it holds one callback. */
public final class CallbackNode extends AttachableNode {
    public SuspendFunction2 callback;
}
