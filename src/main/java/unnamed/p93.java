package unnamed;

/** kotlin.Result.Failure (internal) under its decompiled name: the runCatching failure marker. */
public final class p93 {
    public final Throwable exception;

    public p93(Throwable exception) {
        this.exception = exception;
    }

    @Override public String toString() { return "Failure(" + exception + ')'; }
}
