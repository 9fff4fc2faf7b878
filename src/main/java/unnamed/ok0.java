package unnamed;

import androidx.compose.animation.core.Easing;

/** androidx.compose.animation.core.Easing under its decompiled name. */
public interface ok0 extends Easing {
}
