package androidx.camera.core.internal.compat.quirk;

import unnamed.StateHolder;

/**
 * Stand-in for androidx.camera.core.internal.compat.quirk.BackportedFixQuirk (CameraX is not
 * here). SwitchProvider case 21 only reads `a` for class initialisation; it holds nothing.
 */
public final class BackportedFixQuirk {
    public static final StateHolder a = null;

    private BackportedFixQuirk() {}
}
