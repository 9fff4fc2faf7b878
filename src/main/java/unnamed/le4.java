package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its decompiled name. */
public final class le4 {
    public static final Unit a = Unit.INSTANCE;

    private le4() {}
}
