package unnamed;

/** Stand-in for a merged library Function1; kind 7 is the no-op default onValueChange {}. */
public final class NoOpCallback implements sc1 {
    public final byte kind;

    public NoOpCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
