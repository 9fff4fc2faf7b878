package unnamed;

/** Stand-in for compose-runtime-retain ManagedRetainedValuesStore: X = isDisposed, Y = isContentComposed, a() = start retaining. */
public final class RetainedValuesStore {
    public boolean X;
    public boolean Y;
    public boolean retaining;

    public void a() {
        retaining = true;
    }
}
