package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its decompiled holder name (as le4). */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {}
}
