package unnamed;

/** kotlin.jvm.internal.Ref.FloatRef, under the name its callers use (element read as `value`). */
public final class FloatBox {
    public float value;
}
