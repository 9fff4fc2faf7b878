package unnamed;

/** kotlin.jvm.internal.Ref.IntRef under its decompiled name (element read as `value`). */
public final class IntBox {
    public int value;
}
