package unnamed;

/** kotlin.jvm.internal.Ref.IntRef, under the name its callers use (element read as `value`). */
public final class IntBox {
    public int value;
}
