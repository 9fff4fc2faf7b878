package unnamed;

/** kotlin.jvm.internal.Ref.BooleanRef, under the name its callers use (element read as `value`). */
public final class Flag {
    public boolean value;
}
