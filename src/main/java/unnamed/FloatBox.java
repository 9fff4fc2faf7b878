package unnamed;

/** kotlin.jvm.internal.Ref.FloatRef under its decompiled name (element read as `value`). */
public final class FloatBox {
    public float value;
}
