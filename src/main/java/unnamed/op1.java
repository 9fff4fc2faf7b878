package unnamed;

import androidx.compose.animation.core.InfiniteTransition;

/** androidx.compose.animation.core.InfiniteTransition (final) under its decompiled name: holds the real one. */
public final class op1 {
    public final InfiniteTransition real;

    public op1(InfiniteTransition real) {
        this.real = real;
    }

    @Override public boolean equals(Object other) { return other instanceof op1 && real.equals(((op1) other).real); }
    @Override public int hashCode() { return real.hashCode(); }
}
