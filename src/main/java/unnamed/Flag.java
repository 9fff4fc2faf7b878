package unnamed;

/** kotlin.jvm.internal.Ref.BooleanRef under its decompiled name (element read as `value`). */
public final class Flag {
    public boolean value;
}
