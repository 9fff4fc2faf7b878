package unnamed;

/** kotlin.jvm.internal.Ref.IntRef (final) under its decompiled name; W = element. */
public final class r53 {
    public int W;

    @Override public String toString() { return String.valueOf(W); }
}
