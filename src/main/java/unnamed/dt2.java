package unnamed;

import kotlin.Pair;

/**
 * kotlin.Pair under its decompiled name. kotlin.Pair is final and the callers read first/second as
 * fields W and X, so this holds them itself; toPair() gives the real one.
 */
public final class dt2 {
    public final Object W;
    public final Object X;

    public dt2(Object first, Object second) {
        this.W = first;
        this.X = second;
    }

    public Pair toPair() { return new Pair(W, X); }

    @Override public boolean equals(Object o) {
        return o instanceof dt2 && ls1.g(W, ((dt2) o).W) && ls1.g(X, ((dt2) o).X);
    }
    @Override public int hashCode() { return (W == null ? 0 : W.hashCode()) * 31 + (X == null ? 0 : X.hashCode()); }
    @Override public String toString() { return "(" + W + ", " + X + ')'; }
}
