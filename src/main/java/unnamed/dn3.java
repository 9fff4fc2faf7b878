package unnamed;

import androidx.compose.ui.graphics.Shape;

/** androidx.compose.ui.graphics.Shape under its decompiled name. */
public interface dn3 extends Shape {
}
