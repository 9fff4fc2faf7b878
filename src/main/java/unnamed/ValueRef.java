package unnamed;

/** kotlin.jvm.internal.Ref.ObjectRef under its decompiled name; its element is {@code value}. */
public final class ValueRef {
    public Object value;
}
