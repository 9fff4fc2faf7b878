package unnamed;

/** kotlin.jvm.internal.Ref.ObjectRef, under the name its callers use; its element is {@code value}. */
public final class ValueRef {
    public Object value;
}
