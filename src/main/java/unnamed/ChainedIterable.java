package unnamed;

/** Iterable.asSequence() (the stdlib's merged Sequence class, kind 1 = MappedIterable kind 1). */
public final class ChainedIterable extends MappedIterable {
    public ChainedIterable(Iterable source, byte kind) {
        super(source, kind);
    }
}
