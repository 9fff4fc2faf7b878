package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/** androidx.compose.ui.semantics.SemanticsConfiguration (final) under its decompiled name: Z = isClearingSemantics. */
public final class ti3 {
    public final SemanticsConfiguration real;
    public final boolean Z;

    public ti3(SemanticsConfiguration real) {
        this.real = real;
        this.Z = real.isClearingSemantics();
    }
}
